/*
 * Data holder for an optional identity id, null when built with no argument.
 */
package com.taltalia.app.entity

data class ExtraResultEntity(var identityId: String? = null)
