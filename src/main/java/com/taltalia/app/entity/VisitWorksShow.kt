/*
 * Passes module 10 and action 3 to LogModuleNAction unless overridden.
 */
package com.taltalia.app.entity

class VisitWorksShow(
    module: Int = 10, action: Int = 3,
) : LogModuleNAction(module, action)
