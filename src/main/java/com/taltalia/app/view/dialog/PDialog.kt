/*
 * Shows a consent dialog with cancel and confirm buttons. In its body text, the user-agreement and
 * privacy-policy phrases become coloured links that open web pages. The primary constructor is
 * private, so callers must use the one-argument constructor, which applies the dialog style and
 * runs init. The listeners are read only when a button is tapped, so they can be attached at any
 * time before then. Each button calls its listener, if one is set, and then dismisses the dialog.
 */
package com.taltalia.app.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltalia.app.R
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.PathUtils
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.utils.ScreenUtil

class PDialog private constructor(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    private var onConfirmClickListener: OnConfirmClickListener? = null
    /**
     * Uses the same single-method interface as the confirm listener.
     */
    private var onCancelClickListener: OnConfirmClickListener? = null


    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener?) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    fun setOnCancelClickListener(onConfirmClickListener: OnConfirmClickListener?) {
        this.onCancelClickListener = onConfirmClickListener
    }

    constructor(context: Context) : this(context, R.style.dialog_style) {
        init(context)
    }

    private fun init(context: Context) {
        // The width is a fixed fraction of the screen width using integer division; for example,
        // 1080 px gives 1080 * 152 / 187 = 877.
        val lp =
            ViewGroup.LayoutParams(
                ScreenUtil.getScreenWidth(context) * 152 / 187,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_p, null)
        this.setContentView(view, lp)
        // 失去焦点不可dismiss dialog
        this.setCanceledOnTouchOutside(false)

        view.findViewById<TextView>(R.id.tvContent).apply {

            // Needed so that taps on a ClickableSpan reach onClick; the transparent highlight
            // below hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            val srcText = text.toString()
            highlightColor = Color.TRANSPARENT

            // Takes the last occurrence of each phrase, and each span covers six characters from
            // that index. The text must contain both phrases, because an index of -1 makes setSpan
            // throw.
            val userProtocol1 = srcText.lastIndexOf(context.getString(R.string.user_protocol2))

            val privacyPolicyProtocol1 = srcText.lastIndexOf(context.getString(R.string.privacy_policy2))

            val spanString = SpannableStringBuilder(srcText)

            spanString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#177CF9")
                ),  // 设置颜色
                userProtocol1,  // 起始位置
                userProtocol1 + 6,  // 结束位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#177CF9")
                ),  // 设置颜色
                privacyPolicyProtocol1,  // 起始位置
                privacyPolicyProtocol1 + 6,  // 结束位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        WebActivity.startWeb(
                            context,
                            PathUtils.getUrl("/userAgreement")
                        )
                    }

                    // Left empty so the default link colour and underline are not applied and the
                    // ForegroundColorSpan colour shows instead.
                    override fun updateDrawState(ds: TextPaint) {}
                },
                userProtocol1,  // 起始位置
                userProtocol1 + 6,  // 结束位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        WebActivity.startWeb(
                            context,
                            PathUtils.getUrl("/privacyPolicy")
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {}
                },
                privacyPolicyProtocol1,  // 起始位置
                privacyPolicyProtocol1 + 6,  // 结束位置
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The spans only appear once the built text is assigned back to the view.
            text = spanString
        }



        view.findViewById<TextView>(R.id.tvMessage).run {
            paint.isFakeBoldText = true
        }

        view.findViewById<TextView>(R.id.tvCancel).run {
            paint.isFakeBoldText = true
            this.avoidDoubleClick {
                // The listener runs before dismiss, so the dialog is still showing when it is
                // called.
                onCancelClickListener?.onClick()
                dismiss()
            }
        }


        view.findViewById<TextView>(R.id.tvSure).run {
            paint.isFakeBoldText = true
            this.avoidDoubleClick {
                onConfirmClickListener?.onClick()
                dismiss()
            }
        }
    }


    /**
     * A no-argument callback used by both the confirm and cancel buttons.
     */
    interface OnConfirmClickListener {
        fun onClick()
    }
}
