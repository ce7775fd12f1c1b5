// Stand-in for the unavailable Android Image Cropper library (com.canhub.cropper), written from
// this app's calls.
package com.canhub.cropper

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

/** A plain FrameLayout: no image or crop window is drawn. */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }

    /** The outcome of a crop: the cropped image's uri, or the error. */
    open class CropResult(
        val originalUri: Uri?,
        val uriContent: Uri?,
        val error: Exception?,
    ) {
        val isSuccessful: Boolean
            get() = error == null && uriContent != null

        /**
         * A file path for the cropped image; a content uri is first copied into the cache
         * directory. Null when there is no image or it can't be read.
         */
        fun getUriFilePath(context: Context, uniqueName: Boolean = false): String? {
            val uri = uriContent ?: return null
            if (uri.scheme == null || uri.scheme == "file") return uri.path
            return try {
                val name = if (uniqueName) "cropped_${System.currentTimeMillis()}.jpg" else "cropped.jpg"
                val file = File(context.cacheDir, name)
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }
    }
}
