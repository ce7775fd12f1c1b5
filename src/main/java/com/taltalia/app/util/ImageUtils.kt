/*
 * Decodes, downsamples, rotates, recompresses and saves Android bitmaps, and copies, checks or
 * downloads image files. The decode paths first read only the bounds with inJustDecodeBounds. They
 * then pick an inSampleSize from fixed target boxes and decode again with the same options object,
 * so these steps must stay in that order. compressBitmapFromFile uses getExifOrientation to decide
 * whether to rotate. The save and copy methods write to a millisecond-based or caller-given name,
 * ask the media scanner to index the result and return the new path, or null when writing fails.
 */
package com.taltalia.app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log

import com.taltalia.app.FilePathConstant

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import org.valdarix.common.core.AbstractBaseApp

object ImageUtils {

    /**
     * Decodes the file in ARGB_8888, downsampled to fit roughly a 270 by 480 box with the aspect
     * ratio kept; the sample size is never below one, so nothing is scaled up.
     */
    fun compressImageFromFile(srcPath: String?): Bitmap {
        var newOpts = BitmapFactory.Options()
        newOpts.inJustDecodeBounds = true// 只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts)

        newOpts.inJustDecodeBounds = false
        var w = newOpts.outWidth
        var h = newOpts.outHeight
        var hh = 480f// 这里设置高度为480f
        var ww = 270f// 这里设置宽度为270f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be = 1// be=1表示不缩放
        // A square image is sampled by its width.
        if (w >= h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            // Example: a 4000x3000 photo gives 4000 / 270 = 14.8, truncated to a sample size of
            // 14.
            be = (newOpts.outWidth / ww).toInt()
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            // Example: a 1080x1920 photo gives 1920 / 480 = 4.
            be = (newOpts.outHeight / hh).toInt()
        }
        if (be <= 0)
            be = 1
        newOpts.inSampleSize = be// 设置缩放比例

        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        // 其实是一个像素只有在这两种编码中才可以选
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888
        newOpts.inPurgeable = true// 当系统内存不够时候图片自动被回收
        newOpts.inInputShareable = true

        // This second decode returns real pixels only because inJustDecodeBounds was cleared
        // above; with the flag still set it would return no bitmap.
        var bitmap = BitmapFactory.decodeFile(srcPath, newOpts)
        return bitmap
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality in steps of 10 until the data is small
     * enough, then decodes it back; pixel dimensions stay the same and only JPEG loss is added,
     * and null is returned if the bytes cannot be decoded.
     */
    fun compressBmpFromBmp(image: Bitmap): Bitmap? {
        var baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        // Integer division means the loop runs while the data is 101 KB (103424 bytes) or more;
        // e.g. 250 KB at quality 100 is retried at 90, 80 and so on until it drops below that.
        while (baos.toByteArray().size / 1024 > 100 && options > 0) {  // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset()// 重置baos即清空baos
            // The quality stops at zero, so an image that stays over the limit at the lowest
            // quality is returned as it is.
            options -= 10// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)// 这里压缩options%，把压缩后的数据存放到baos中
        }

        var isBm = ByteArrayInputStream(baos.toByteArray())// 把压缩后的数据baos存放到ByteArrayInputStream中
        var bitmap = BitmapFactory.decodeStream(isBm, null, null)// 把ByteArrayInputStream数据生成图片
        return bitmap
    }

    /**
     * Decodes the file, re-encodes it as JPEG with quality lowered by 10 until the data is under
     * 501 integer kilobytes, and overwrites the same path with the result, whatever format the
     * file had.
     */
    fun compressBmpToFile(imagePath: String?) {
        var image = BitmapFactory.decodeFile(imagePath)
        var baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        while (baos.toByteArray().size / 1024 > 500) {  // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset()// 重置baos即清空baos
            options -= 10// 每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)// 这里压缩options%，把压缩后的数据存放到baos中
        }
        try {
            // Opening this stream truncates the source file, so from here on the image exists only
            // in baos; a write error is only printed.
            var fos = FileOutputStream(imagePath)
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        image.recycle()
    }

    /**
     * Decodes the file in RGB_565, downsampled to about a 480 by 800 box, applies a 90-degree EXIF
     * rotation when present, and returns the result as PNG bytes after recycling the bitmap.
     */
    fun compressBitmapFromFile(srcPath: String?): ByteArray {
        var newOpts = BitmapFactory.Options()
        newOpts.inJustDecodeBounds = true// 只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts)

        newOpts.inJustDecodeBounds = false
        var w = newOpts.outWidth
        var h = newOpts.outHeight
        val hh = 800f// 这里设置高度为800f
        val ww = 480f// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be = 1// be=1表示不缩放
        // Both comparisons are strict, so a square image takes neither branch and keeps sample
        // size 1; e.g. 1000x1000 decodes at full size, while 1200x900 gives 1200 / 480 = 2.5,
        // truncated to 2.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (newOpts.outWidth / ww).toInt()
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (newOpts.outHeight / hh).toInt()
        }
        if (be <= 0)
            be = 1
        newOpts.inSampleSize = be// 设置缩放比例

        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        // 其实是一个像素只有在这两种编码中才可以选
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        newOpts.inPurgeable = true// 当系统内存不够时候图片自动被回收
        newOpts.inInputShareable = true

        var bitmap = BitmapFactory.decodeFile(srcPath, newOpts)
        // Only a 90-degree orientation is applied; for 180 and 270 the bitmap is left as decoded.
        val photoDegree = getExifOrientation(srcPath)
        if (photoDegree == 90) {
            val matrix = Matrix()
            matrix.postRotate(photoDegree.toFloat())
            // createBitmap with the matrix returns a new bitmap with width and height swapped;
            // passing true filters the resampled pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        var baos: ByteArrayOutputStream

        baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 75 does not shrink the output; the size comes
        // from the sample size and the RGB_565 decode.
        bitmap!!.compress(Bitmap.CompressFormat.PNG, 75, baos)
        var datas = baos.toByteArray()

        try {
            bitmap!!.recycle()
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return datas
    }

    /**
     * Decodes the whole file at full size in RGB_565, always rotates it 90 degrees clockwise
     * regardless of EXIF, and returns lossless PNG bytes.
     */
    fun degreeBitmap(filepath: String?): ByteArray {


        var newOpts = BitmapFactory.Options()
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        newOpts.inPurgeable = true// 当系统内存不够时候图片自动被回收
        newOpts.inInputShareable = true

        var bitmap = BitmapFactory.decodeFile(filepath, newOpts)
        val matrix = Matrix()
        matrix.postRotate(90f)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        var baos: ByteArrayOutputStream

        baos = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var datas = baos.toByteArray()

        return datas
    }


    /**
     * Works like degreeBitmap, but first downsamples to about a 320 by 240 box and recycles the
     * rotated bitmap after encoding.
     */
    fun degreeBitmapDec(srcPath: String?): ByteArray {
        var newOpts = BitmapFactory.Options()
        newOpts.inJustDecodeBounds = true// 只读边,不读内容
        BitmapFactory.decodeFile(srcPath, newOpts)

        newOpts.inJustDecodeBounds = false
        var w = newOpts.outWidth
        var h = newOpts.outHeight
        val hh = 240f// 这里设置高度为240f
        val ww = 320f// 这里设置宽度为320f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be = 1// be=1表示不缩放
        // Example: a 4000x3000 photo gives 4000 / 320 = 12.5, truncated to 12; as above, a square
        // image keeps sample size 1.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (newOpts.outWidth / ww).toInt()
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (newOpts.outHeight / hh).toInt()
        }
        if (be <= 0)
            be = 1
        newOpts.inSampleSize = be// 设置缩放比例

        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        // 其实是一个像素只有在这两种编码中才可以选
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565
        newOpts.inPurgeable = true// 当系统内存不够时候图片自动被回收
        newOpts.inInputShareable = true

        var bitmap = BitmapFactory.decodeFile(srcPath, newOpts)
        val matrix = Matrix()
        matrix.postRotate(90f)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        var baos: ByteArrayOutputStream

        baos = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var datas = baos.toByteArray()

        try {
            bitmap!!.recycle()
            baos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return datas
    }

    /**
     * 获取图片的旋转角度
     * @param filepath
     * @return
     */
    fun getExifOrientation(filepath: String?): Int {
        // Returns 90, 180 or 270 for the matching EXIF rotation tags, and 0 for anything else,
        // including a missing tag, an unreadable file and the mirrored orientations.
        var degree = 0
        var exif: ExifInterface? = null
        try {
            // A null path throws NullPointerException here, which the IOException handler does not
            // catch.
            exif = ExifInterface(filepath!!)
        } catch (ex: IOException) {
            Log.e("ExifOrientation", "cannot read exif", ex)
        }

        if (exif != null) {
            // "Orientation" is the EXIF tag name; the -1 default marks a missing tag and leaves
            // degree at 0.
            val orientation = exif!!.getAttributeInt("Orientation", -1)
            if (orientation != -1) {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            }
        }

        return degree
    }

    /**
     * 保存bitmap到指定目录
     * @param context
     * @param bitmap
     * @param dir 文件夹路径
     */
    fun saveBitmapToFile(context: Context,
                         bitmap: Bitmap, dir: String, recycleBitmap: Boolean): String? {
        // A failed mkdirs is not checked; it shows up below as FileNotFoundException, which makes
        // the method return null.
        var folder = File(dir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond share
        // one file and the later save replaces the earlier one.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(dir + File.separator + fileName)
        if (file.exists()) {
            file.delete()
        }

        try {
            val out = FileOutputStream(file)
            // If the bitmap is already recycled, the file is created empty and its path is still
            // returned.
            if (!bitmap.isRecycled()) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush()
                    out.close()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // Recycling happens only when no exception occurred; on the early null returns the caller
        // still holds a live bitmap.
        if (recycleBitmap) {
            bitmap.recycle()
        }

        // The scan broadcast asks the media scanner to index the new file so gallery apps can list
        // it.
        context.sendBroadcast(
                Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + dir + File.separator + fileName)
                )
        )
        return dir + File.separator + fileName
    }

    /**
     * 保存bitmap到照片目录
     * @param bitmap
     * @param recycleBitmap 保存后是否回收bitmap
     */
    fun saveBitmap(
            bitmap: Bitmap, recycleBitmap: Boolean
    ): String? {
        // The file name is appended to this path directly, so the file lands inside the folder
        // only when the path ends with a separator.
        val folderPath = FilePathConstant.getPhotoPath()
        var folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(folderPath + fileName)
        if (file.exists()) {
            file.delete()
        }

        try {
            val out = FileOutputStream(file)
            if (!bitmap.isRecycled()) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush()
                    out.close()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        if (recycleBitmap) {
            bitmap.recycle()
        }
        // Uses the application-wide context from AbstractBaseApp, so callers need not pass one.
        AbstractBaseApp.mContext.sendBroadcast(
                Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + folderPath + fileName)
                )
        )
        return folderPath + fileName
    }

    /**
     * Copies the file byte for byte, without decoding it, into a bigImage folder under dir,
     * replacing any file of the same name; it then triggers a media scan and returns the new path,
     * or null on any IOException.
     */
    fun loadHugeBitmapForPrivateData(filePath: String?, fileName: String, dir: String): String? {
        try {


            var folder = File("$dir/bigImage/")
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val file = File(folder.path + "/" + fileName)
            if (file.exists()) {
                file.delete()
            }

            var inputStream = FileInputStream(File(filePath))
            val bytes = ByteArray(2048)
            var len: Int

            val os = FileOutputStream(file)
            while (true) {
                len = inputStream.read(bytes)
                if (len == -1) {//如果等于-1，则到了流的末尾。
                    break
                }
                // Only the len bytes just read are written, because the final read usually fills
                // the 2048-byte buffer only partly.
                os.write(bytes, 0, len)
            }
            os.flush()
            inputStream.close()
            os.close()

            AbstractBaseApp.mContext.sendBroadcast(
                    Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://$dir/bigImage/$fileName")
                    )
            )

            return file.path
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 判断文件是否不是图片，不是图片则删除该文件
     * @param holdImagePath
     * @return
     */
    fun isNotImage(
            holdImagePath: String?
    ): Boolean {
        var bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(holdImagePath, bitmapFactoryOptions)
        // A bounds-only decode leaves both sizes non-positive when BitmapFactory cannot read the
        // file, so such a file is treated as not an image and deleted.
        if (bitmapFactoryOptions.outHeight > 0 && bitmapFactoryOptions.outWidth > 0) {
            return false
        }
        var file = File(holdImagePath)
        file.delete()
        return true
    }

    /**
     * The download runs on a new thread and this waits for it, returning the image or null on
     * failure.
     */
    fun getBitmap(url: String?): Bitmap? {
        // The download thread writes result, and it is read after join, which makes that write
        // visible here; it stays null on a malformed URL, a network error or undecodable data.
        var result: Bitmap? = null
        var download: Runnable = object : Runnable {
            override fun run() {
                var imageUrl: URL? = null
                try {
                    imageUrl = URL(url)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    return
                }
                try {
                    // For a scheme other than http or https this cast throws ClassCastException,
                    // which the catch does not handle; the thread ends and the method returns
                    // null.
                    val conn = imageUrl!!.openConnection() as HttpURLConnection
                    conn.doInput = true // 允许输入
                    conn.connect()
                    // 将得到的数据转化成InputStream
                    val `is` = conn.inputStream
                    // 将InputStream转换成bitmap
                    result = BitmapFactory.decodeStream(`is`)
                    // 关闭InputStream
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        var downloadThread = Thread(download)
        downloadThread.start()
        // join blocks the calling thread until the download ends, so a call from the main thread
        // still stalls it for the whole request.
        downloadThread.join()
        return result
    }

}
