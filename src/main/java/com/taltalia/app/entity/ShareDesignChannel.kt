/*
 * ShareAction subclass defaulting to module 2, action 4; both overridable.
 */
package com.taltalia.app.entity

class ShareDesignChannel(module: Int= 2, action: Int= 4) : ShareAction(module, action)
