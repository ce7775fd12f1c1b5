/*
 * Groups three FilterEntity lists, for type, color and grain, into one non-null holder.
 */
package com.taltalia.app.entity

data class MaterialFilterWrapEntity(
    val itemType: List<FilterEntity>,
    val itemColor: List<FilterEntity>,
    val itemGrain: List<FilterEntity>,
)
