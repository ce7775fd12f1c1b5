/*
 * Shows a modal dialog with an optional title, body text, single-line input and confirm/cancel
 * buttons, all configured through the nested Builder. The secondary constructor copies the
 * listeners and dismiss listener from the builder, then init inflates the layout and applies each
 * builder setting to its view. Confirm runs every condition in order on the input text and stops
 * at the first failure, showing its message in the tip view or a toast. When all conditions pass,
 * or input is off, confirm reports the text, hides the keyboard and dismisses; cancel hides the
 * keyboard, notifies its listener and dismisses.
 */
package com.taltalia.app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Dimension
import com.taltalia.app.R
import com.taltalia.app.util.ScreenUtils
import java.util.regex.Pattern
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.getDp
import org.valdarix.common.utils.InputUtil
import org.valdarix.common.utils.ToastUtil

class MessageDialog private constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var mOnStringInputConfirmListener: OnStringInputConfirmListener? = null
    /**
     * Assigned in the secondary constructor before init runs, since init and both click handlers
     * read it. The click handlers read it again at click time, so changes made to the builder
     * after build() still affect validation.
     */
    private lateinit var builder: Builder

    /**
     * Property initializers, including inputFilter further down, run during the primary
     * constructor call, so they are ready before this body runs and calls init.
     */
    constructor(builder: Builder) : this(builder.context, R.style.dialog_style) {
        this.builder = builder
        mOnCancelClickListener = builder.onCancelClickListener
        mOnStringInputConfirmListener = builder.onStringInputConfirmListener
        setOnDismissListener(builder.onDismissListener)
        init(builder.context)
    }

    private fun init(context: Context) {
        // Inflated with no parent, so the size comes only from the layout params passed to
        // setContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_refuse_reason_input, null)
        // Integer arithmetic gives 152/187 of the screen width. For a 1080 px screen: 1080 * 152 =
        // 164160, and 164160 / 187 = 877 px.
        val w = ScreenUtils.getScreenWidth(context) * 152 / 187
        setContentView(view, ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        val etValue = view.findViewById<EditText>(R.id.etValue)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvErrorTip = view.findViewById<TextView>(R.id.tvErrorTip)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvSure = view.findViewById<TextView>(R.id.tvSure)

        // Empty or null text hides the view so it takes no space.
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = builder.title
        }
        if (TextUtils.isEmpty(builder.content)) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = builder.content
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // one missing the leading '#'.
        if (!TextUtils.isEmpty(builder.contentColor)) {
            tvContent.setTextColor(Color.parseColor(builder.contentColor!!))
        }
        // Always applied, so the builder default of 14 sp overrides any size set in the layout.
        tvContent.setTextSize(Dimension.SP, builder.contentSize.toFloat())
        // Zero acts as "not set" and keeps the layout's gravity.
        if (builder.contentGravity != 0) {
            tvContent.gravity = builder.contentGravity
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            tvSure.text = builder.confirmText
        }
        if (!TextUtils.isEmpty(builder.cancelText)) {
            tvCancel.text = builder.cancelText
        }
        // With cancel gone, confirm takes a background drawn for a lone button.
        if (!builder.cancelVisible) {
            tvCancel.visibility = View.GONE
            tvSure.setBackgroundResource(R.drawable.dialog_single_btn)
        }
        if (!builder.showInput) {
            etValue.visibility = View.GONE
        }
        if (!builder.showErrorTip) {
            tvErrorTip.visibility = View.GONE
        }
        // Zero and the default of -1 both leave the input without a length limit.
        if (builder.inputLength > 0) {
            etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(builder.inputLength))
        }
        // Type limits apply only when the input is shown.
        if (builder.showInput && builder.inputLimit != null) {
            InputUtil.limit(etValue, *builder.inputLimit!!)
        }
        if (builder.showInput && !TextUtils.isEmpty(builder.inputHint)) {
            etValue.hint = builder.inputHint
        }
        if (builder.showInput && !TextUtils.isEmpty(builder.inputValue)) {
            etValue.setText(builder.inputValue)
            // Puts the cursor after the prefilled text.
            etValue.setSelection(etValue.text.length)
        }
        // -1 keeps the layout's height; any other value is read as dp and converted by getDp, with
        // the fraction truncated by toInt.
        if (builder.showInput && builder.inputHeight != -1) {
            val layoutParams = etValue.layoutParams
            layoutParams.height = builder.inputHeight.toFloat().getDp().toInt()
            etValue.layoutParams = layoutParams
        }
        if (builder.limitEmoji) {
            etValue.filters = arrayOf(inputFilter)
        }
        // Once an error tip is shown, the next edit hides it again.
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (builder.showErrorTip && tvErrorTip.visibility == View.VISIBLE) {
                    tvErrorTip.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Nothing in this class re-enables the button after it is disabled here.
        tvSure.isEnabled = builder.confirmEnable
        tvSure.avoidDoubleClick {
            val content = etValue.text.toString()
            // Conditions run only when the input is shown. The first one that fails shows its
            // message and returns, so the listener is not called and the dialog stays open.
            if (builder.showInput && builder.conditionList != null) {
                for (condition in builder.conditionList!!) {
                    if (!condition.pass(content)) {
                        if (builder.showErrorTip) {
                            tvErrorTip.text = condition.msg
                            tvErrorTip.visibility = View.VISIBLE
                        } else {
                            ToastUtil.show(condition.msg)
                        }
                        return@avoidDoubleClick
                    }
                }
            }
            // Called with the raw text, which may be empty, before the keyboard is hidden and the
            // dialog dismissed.
            mOnStringInputConfirmListener?.onClick(content)
            // peekDecorView returns null if the window has no decor view yet, in which case the
            // keyboard step is skipped.
            window!!.peekDecorView()?.let { mView ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mView.windowToken, 0) //强制隐藏键盘
            }
            dismiss()
        }

        // The keyboard is hidden before the cancel listener runs, so the listener sees it already
        // closed.
        tvCancel.avoidDoubleClick {
            window!!.peekDecorView()?.let { mView ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mView.windowToken, 0) //强制隐藏键盘
            }
            mOnCancelClickListener?.onClick()
            dismiss()
        }
    }

    /**
     * This is a nested class, so conditions can be created before any MessageDialog exists.
     */
    abstract class AbsCondition(var msg: String) {
        /**
         * Return true to accept the text; on false, msg becomes the error shown to the user.
         */
        abstract fun pass(content: String): Boolean
    }

    /**
     * Mutable settings holder whose setters all return this for chaining. Defaults give a dialog
     * with no input, no error tip, both buttons visible and confirm enabled.
     */
    class Builder(var context: Context) {
        var title: CharSequence? = null// 标题
        var content: CharSequence? = null// 内容
        var contentColor : String? = null // 颜色
        var contentSize : Int = 14 // 内容字号
        var contentGravity : Int = 0 //内容填充类型
        var inputHint: CharSequence? = null//输入框提示
        /**
         * -1 keeps the layout's own input height.
         */
        var inputHeight = -1
        var inputLength = -1//输入最大长度
        var inputValue: CharSequence? = null
        /**
         * Stays null until conditions() is first called.
         */
        var conditionList: MutableList<AbsCondition>? = null

        var confirmText: CharSequence? = null// 确定按钮
        var onCancelClickListener: OnCancelClickListener? = null //返回点击
        var onStringInputConfirmListener: OnStringInputConfirmListener? = null // 点击接口
        var canceledOnTouchOutside = false

        var confirmEnable: Boolean = true
        var cancelText: CharSequence? = null// 取消按钮
        var cancelVisible: Boolean = true

        var showInput: Boolean = false
        var showErrorTip: Boolean = false
        var limitEmoji: Boolean = false//限制英文数字汉字以外的输入
        var inputLimit: Array<out String>? = null// 限制输入类型
        var onDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Appends to any earlier conditions, so repeated calls add to the list. Even a call with
         * no arguments creates an empty list.
         */
        fun conditions(vararg conditions: AbsCondition): Builder {
            if (conditionList == null) {
                conditionList = mutableListOf()
            }
            for (condition in conditions) {
                conditionList!!.add(condition)
            }
            return this
        }

        fun title(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun content(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun contentColor(color : String) : Builder{
            this.contentColor = color
            return this
        }

        fun contentSize(size : Int) : Builder {
            this.contentSize = size
            return this
        }

        fun contentGravity(gravity : Int) : Builder {
            this.contentGravity = gravity
            return this
        }

        fun inputHint(inputHint: CharSequence?): Builder {
            this.inputHint = inputHint
            return this
        }

        fun inputHeight(inputHeight: Int): Builder {
            this.inputHeight = inputHeight
            return this
        }

        fun inputLength(inputLength: Int): Builder {
            this.inputLength = inputLength
            return this
        }

        fun inputValue(inputValue: CharSequence?): Builder {
            this.inputValue = inputValue
            return this
        }

        fun showInput(showInput: Boolean): Builder {
            this.showInput = showInput
            return this
        }

        fun showErrorTip(showErrorTip: Boolean): Builder {
            this.showErrorTip = showErrorTip
            return this
        }

        fun limitEmoji(limit: Boolean): Builder {
            this.limitEmoji = limit
            return this
        }

        /**
         * Stores the vararg array itself, which init later spreads into InputUtil.limit.
         */
        fun inputLimit(vararg inputLimit: String): Builder {
            this.inputLimit = inputLimit
            return this
        }

        fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun confirmEnable(confirmEnable: Boolean): Builder {
            this.confirmEnable = confirmEnable
            return this
        }

        fun confirmText(confirmText: CharSequence?): Builder {
            this.confirmText = confirmText
            return this
        }

        fun cancelText(cancelText: CharSequence?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun onCancelClickListener(onCancelClickListener: OnCancelClickListener?): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun canceledOnTouchOutside(cancel: Boolean): Builder {
            this.canceledOnTouchOutside = cancel
            return this
        }

        fun cancelVisible(cancelVisible: Boolean) : Builder {
            this.cancelVisible = cancelVisible
            return this
        }

        fun onStringInputConfirmListener(onStringInputConfirmListener: OnStringInputConfirmListener?): Builder {
            this.onStringInputConfirmListener = onStringInputConfirmListener
            return this
        }

        /**
         * Each call creates a new dialog from the current settings. The builder stays shared with
         * every dialog built from it.
         */
        fun build(): MessageDialog {
            return MessageDialog(this)
        }

        /**
         * Builds and shows a new dialog but returns nothing, so the caller keeps no reference it
         * could dismiss.
         */
        fun show() {
            build().show()
        }
    }

    interface OnStringInputConfirmListener {
        fun onClick(value: String)
    }

    interface OnCancelClickListener {
        fun onClick()
    }

    /**
     * Declared after the constructor, but its null initializer runs before the secondary
     * constructor assigns the builder's listener.
     */
    private var mOnCancelClickListener: OnCancelClickListener? = null
    /**
     * If any character in the inserted text is outside the allowed set, returning an empty string
     * drops the whole insert. Returning source keeps it as typed. For example, pasting "ab!"
     * inserts nothing, while "ab_1" is kept.
     */
    private var inputFilter: InputFilter = object : InputFilter {
        // Matches any single character other than ASCII letters, digits, underscore and the CJK
        // range U+4E00 to U+9FA5.
        val pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val matcher = pattern.matcher(source)
            return if (matcher.find()) "" else source
        }
    }
}
