/*
 * Subclass that passes default codes 4 and 6, which callers can override, to the LogModuleNAction
 * constructor.
 */
package com.taltalia.app.entity

class StoneTypeDownloadAction(
    module: Int = 4,
    action: Int = 6
) : LogModuleNAction(module, action)
