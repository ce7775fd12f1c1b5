/*
 * Passes module 9 and action 3 to LogModuleNAction unless overridden.
 */
package com.taltalia.app.entity

class VisitRecommend(
    module: Int = 9, action: Int = 3,
) : LogModuleNAction(module, action)
