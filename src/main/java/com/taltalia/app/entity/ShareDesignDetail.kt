/*
 * ShareAction subclass defaulting to module 6, action 4; both overridable.
 */
package com.taltalia.app.entity

class ShareDesignDetail(module: Int= 6, action: Int= 4) : ShareAction(module, action)
