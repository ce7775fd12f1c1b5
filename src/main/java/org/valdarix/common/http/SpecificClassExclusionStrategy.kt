package org.valdarix.common.http

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out of JSON the fields named fieldName (all of them where it is null) declared in
 * excludedClass; with both null it leaves out nothing.
 */
class SpecificClassExclusionStrategy(
    private val excludedClass: Class<*>?,
    private val fieldName: String?
) : ExclusionStrategy {

    /**
     * The declaring class must equal excludedClass exactly: fields a subclass declares stay in,
     * while fields it inherits from excludedClass are left out.
     */
    override fun shouldSkipField(f: FieldAttributes): Boolean =
        excludedClass != null && f.declaringClass == excludedClass && (fieldName == null || f.name == fieldName)

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
