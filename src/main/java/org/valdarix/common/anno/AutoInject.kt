/*
 * Marker annotation for fields, kept at runtime so reflection can find it.
 */
package org.valdarix.common.anno

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoInject
