/*
 * Passes module 13 and action 3 to LogModuleNAction unless overridden.
 */
package com.taltalia.app.entity

class VisitCustomerService(
    module: Int = 13, action: Int = 3,
) : LogModuleNAction(module, action)
