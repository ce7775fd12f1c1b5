/*
 * A runtime-retained marker annotation for fields that reflection can read.
 */
package org.valdarix.common.adapter

import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DiffFlag
