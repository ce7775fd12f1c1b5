/*
 * Passes module 12 and action 3 to LogModuleNAction unless overridden.
 */
package com.taltalia.app.entity

class VisitFindSample(
    module: Int = 12, action: Int = 3,
) : LogModuleNAction(module, action)
