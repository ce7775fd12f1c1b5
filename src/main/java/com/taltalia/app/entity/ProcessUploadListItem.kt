/*
 * Describes one upload entry: its id, name, cover image and source image, all nullable.
 */
package com.taltalia.app.entity

data class ProcessUploadListItem(
    val uploadId: String? = null,
    val coverImage: String? = null,
    val uploadName: String? = null,
    val sourceImage: String? = null
)
