/*
 * Shows a download progress dialog whose text is replaced on each setCurrentProgress call. Only
 * the one-argument constructor inflates the layout and sets tv. A dialog made through the
 * two-argument constructor has no content, and progress updates on it do nothing.
 */
package com.taltalia.app.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.taltalia.app.R
import com.taltalia.app.databinding.DialogDownloadProgressBinding

class DownloadProgressDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {


    constructor(context: Context) : this(context, R.style.dialog_style) {
        init(context)
    }

    private fun init(context: Context) {
        val mBinding = DialogDownloadProgressBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        this.setContentView(
            mBinding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // 失去焦点不可dismiss dialog
        this.setCanceledOnTouchOutside(false)

        tv = mBinding.tv

    }

    fun setCurrentProgress(process: String) {
        // The given value is appended to a fixed downloading prefix, so "50%" gives "下载中50%".
        val showText = "下载中${process}"
        tv?.text = showText
    }

    override fun dismiss() {
        super.dismiss()
    }

    private var tv: TextView? = null
}
