package com.taltalia.app.print

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.king.zxing.util.CodeUtils
import com.taltalia.app.databinding.ItemPrintLabelBinding
import com.taltalia.app.entity.SkuForPrint
import com.taltalia.app.entity.TestPrintEntity
import org.valdarix.common.core.AbstractBaseApp
import java.io.File

/**
 * Renders print labels (layout item_print_label: name, id and a picture) into bitmaps.
 */
object PrintContent {
    /** Side of the generated QR code, in pixels. */
    private const val QR_CODE_SIZE = 300

    /** The label rendered last, or null before any label has been rendered. */
    private var lastLabel: Bitmap? = null

    /**
     * The label rendered last (by either of the other getBitmap functions), or null when none
     * has been rendered yet.
     */
    fun getBitmap(): Bitmap? = lastLabel

    /**
     * A custom label: the variety name and id, and the picture at imagePath when that is an
     * existing file, otherwise a QR code of imagePath.
     */
    fun getBitmap(activity: Activity, data: TestPrintEntity?): Bitmap {
        val path = data?.imagePath
        val picture = if (!path.isNullOrEmpty() && File(path).isFile) {
            BitmapFactory.decodeFile(path)
        } else {
            qrCode(path)
        }
        return render(activity, data?.varietyName, data?.varietyId, picture)
    }

    /**
     * An item label: the item name and id, and a QR code of the item's link.
     */
    fun getBitmap(skuForPrint: SkuForPrint): Bitmap {
        return render(
            AbstractBaseApp.mContext,
            skuForPrint.itemName,
            skuForPrint.itemId,
            qrCode(skuForPrint.toUrl)
        )
    }

    private fun qrCode(content: String?): Bitmap? =
        if (content.isNullOrEmpty()) null else CodeUtils.createQRCode(content, QR_CODE_SIZE)

    private fun render(context: Context, name: String?, id: String?, picture: Bitmap?): Bitmap {
        val binding = ItemPrintLabelBinding.inflate(LayoutInflater.from(context))
        binding.name.text = name ?: ""
        binding.id.text = id ?: ""
        binding.qrCode.setImageBitmap(picture)
        val root = binding.root
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(unspecified, unspecified)
        val width = root.measuredWidth.coerceAtLeast(1)
        val height = root.measuredHeight.coerceAtLeast(1)
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Printers treat transparent dots as blank, so the label is drawn on white.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        lastLabel = bitmap
        return bitmap
    }
}
