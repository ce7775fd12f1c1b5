/*
 * ShareAction subclass defaulting to module 8, action 4; both overridable.
 */
package com.taltalia.app.entity

class ShareSampleArticle(module: Int= 8, action: Int= 4) : ShareAction(module, action)
