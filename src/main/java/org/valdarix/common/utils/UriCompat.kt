/*
 * Builds a Uri for a local file. Below API 24 it returns a plain file Uri. From API 24 on,
 * createUri asks FileProvider for a content Uri under the authority "<package>.fileProvider", and
 * createImageUri inserts a MediaStore image row that records the file's absolute path and returns
 * that row's Uri.
 */
package org.valdarix.common.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File

object UriCompat {
    fun createUri(context: Context, filePath: String?): Uri {
        // A null path reaches the File(String) constructor, which throws NullPointerException.
        return createUri(context, File(filePath))
    }

    fun createUri(context: Context, filePath: File?): Uri {
        return if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(filePath)
        } else {
            val authority = context.applicationContext.packageName + ".fileProvider"
            FileProvider.getUriForFile(context, authority, filePath!!)
        }
    }

    fun createImageUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(file)
        } else {
            val values = ContentValues(1)
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            // insert can return null, and !! turns that into a NullPointerException.
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values)!!
        }
    }
}
