/*
 * Shows a benefit poster in an untitled dialog that is centred, full width and only as tall as its
 * content, loading the image as a bitmap through Glide. Tapping the poster or the close icon
 * dismisses the dialog and passes the entity to the listener. The listener is set after
 * construction and may be null; then a tap only dismisses.
 */
package com.taltalia.app.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentDialogBenefitsBinding
import com.taltalia.app.entity.BenefitsEntity
import org.valdarix.common.ext.avoidDoubleClick

class BenefitsDialogFragment(
    private var benefitsEntity: BenefitsEntity = BenefitsEntity()
) : DialogFragment() {
    /**
     * Assigned in onCreateDialog before the Glide callback and the click handlers that read it are
     * registered.
     */
    private lateinit var binding: FragmentDialogBenefitsBinding

    private var listener: BenefitsDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system (through the no-argument constructor), it has lost its poster and
        // listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A theme id of 0 makes the dialog use the context's default dialog theme.
        val dialog = Dialog(requireContext(), 0)
        binding = FragmentDialogBenefitsBinding.inflate(layoutInflater)

        // The close button only appears once the poster has loaded
        Glide
            .with(requireContext())
            .asBitmap()
            .priority(Priority.IMMEDIATE)
            .load(benefitsEntity.posterImg)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.rivImage.setImageBitmap(resource)
                    binding.ivClose.visibility = View.VISIBLE
                }
            })

        binding.rivImage.avoidDoubleClick {
            // The dialog is dismissed before the listener is told, so the callback runs while the
            // dialog is already closing.
            dialog.dismiss()
            listener?.onContentClick(benefitsEntity)
        }
        binding.ivClose.avoidDoubleClick {
            dialog.dismiss()
            listener?.onCloseClick(benefitsEntity)
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Only outside touches are blocked; cancellable is left at its default, so the back key
        // can still close the dialog.
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.attributes?.gravity = Gravity.CENTER
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The edited attributes are passed back to the window so that the gravity and size changes
        // take effect.
        window?.setAttributes(window.attributes)

        return dialog
    }

    fun setBenefitsDialogClickListener(l: BenefitsDialogClickListener) {
        this.listener = l
    }


    companion object {
        interface BenefitsDialogClickListener {
            fun onContentClick(bean: BenefitsEntity)
            fun onCloseClick(bean: BenefitsEntity)
        }
    }
}
