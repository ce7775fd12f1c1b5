/*
 * ShareAction subclass defaulting to module 4, action 4; both overridable.
 */
package com.taltalia.app.entity

class ShareStoneType(module: Int= 4, action: Int= 4) : ShareAction(module, action)
