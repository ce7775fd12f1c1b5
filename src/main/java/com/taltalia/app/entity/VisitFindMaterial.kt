/*
 * Passes module 11 and action 3 to LogModuleNAction unless overridden.
 */
package com.taltalia.app.entity

class VisitFindMaterial(
    module: Int = 11, action: Int = 3,
) : LogModuleNAction(module, action)
