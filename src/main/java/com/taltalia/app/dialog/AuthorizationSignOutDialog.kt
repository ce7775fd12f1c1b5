/*
 * Shows a modal prompt with an optional title and message, a text field, a button that requests an
 * SMS code and starts a 60-second countdown, and confirm and cancel buttons. Callers fill a nested
 * Builder through chained setters, then build() hands it to the public constructor, which copies
 * the listeners and calls init to inflate the layout and wire the click handlers. The countdown
 * counter, the view binding and the input filter are dialog state shared by these handlers.
 * Property initializers run before the constructor body, so the countdown task and the filter
 * already exist when init reads them.
 */
package com.taltalia.app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.taltalia.app.R
import com.taltalia.app.databinding.DialogAuthorizationSignOutBinding
import com.taltalia.app.util.ScreenUtils
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast
import org.valdarix.common.utils.InputUtil
import java.util.regex.Pattern

/**
 * Reached only through the Builder-based constructor below, which always supplies the dialog_style
 * theme.
 */
class AuthorizationSignOutDialog private constructor(
        context: Context,
        themeResId: Int
) : Dialog(context, themeResId) {

    /**
     * Called from the cancel button after the keyboard is hidden and before the dialog is
     * dismissed.
     */
    interface OnCancelClickListener {
        fun onClick()
    }

    /**
     * Receives the field text only when it is non-empty, before the keyboard is hidden and the
     * dialog dismissed.
     */
    interface OnStringInputConfirmListener {
        fun onClick(value: String)
    }

    /**
     * Called each time the SMS button is tapped, just before the countdown task is posted.
     */
    interface OnSendSmsCodeListener {
        fun onClick()
    }

    /**
     * Being an inner class, each condition can only be created with an existing dialog instance;
     * pass decides whether a given input satisfies it.
     */
    abstract inner class AbsCondition(var msg: String) {
        abstract fun pass(input: String): Boolean
    }

    /**
     * Each setter stores one value and returns the same Builder so calls can be chained; nothing
     * touches any view until build() creates the dialog.
     */
    class Builder(var context: Context) {
        var title: CharSequence? = null
        var content: CharSequence? = null
        var contentColor: String? = null
        var contentSize = 14
        var confirmText: CharSequence? = null
        var cancelText: CharSequence? = null
        var inputHint: CharSequence? = null
        var inputHeight = -1
        var inputValue: CharSequence? = null
        var onCancelClickListener: OnCancelClickListener? = null
        var onStringInputConfirmListener: OnStringInputConfirmListener? = null
        var mOnSendSmsCodeListener: OnSendSmsCodeListener? = null
        var onDismissListener: DialogInterface.OnDismissListener? = null
        /**
         * A value of zero or less leaves the field without a length filter, because init adds one
         * only when the value is positive.
         */
        var inputLength = -1
        var showInput = false
        var showErrorTip = false
        var limitEmoji = false
        var confirmEnable = true
        var canceledOnTouchOutside = false
        var cancelVisible = true
        var conditionList: MutableList<AbsCondition>? = null
        var inputLimit: Array<out String>? = null
        var contentGravity = 0

        /**
         * The list is created on the first call; later calls append rather than replace, so
         * conditions from several calls accumulate in order, duplicates included.
         */
        fun conditions(vararg conditions: AbsCondition): Builder {
            if (conditionList == null) {
                conditionList = ArrayList()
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

        fun contentColor(color: String): Builder {
            contentColor = color
            return this
        }

        fun contentSize(size: Int): Builder {
            contentSize = size
            return this
        }

        fun contentGravity(contentGravity: Int): Builder {
            this.contentGravity = contentGravity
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
            limitEmoji = limit
            return this
        }

        /**
         * Stored only here; init applies these limits only when showInput is also true.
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
            canceledOnTouchOutside = cancel
            return this
        }

        fun cancelVisible(cancelVisible: Boolean): Builder {
            this.cancelVisible = cancelVisible
            return this
        }

        fun onStringInputConfirmListener(onStringInputConfirmListener: OnStringInputConfirmListener?): Builder {
            this.onStringInputConfirmListener = onStringInputConfirmListener
            return this
        }

        fun onSendSmsCodeListener(l: OnSendSmsCodeListener?) :Builder{
            mOnSendSmsCodeListener = l
            return this
        }

        /**
         * Each call creates a new dialog from the Builder's current values, so one Builder can
         * produce several dialogs.
         */
        fun build(): AuthorizationSignOutDialog {
            return AuthorizationSignOutDialog(this)
        }

        /**
         * Shorthand for build().show(); the created dialog is not returned to the caller.
         */
        fun show() {
            build().show()
        }

    }

    private lateinit var builder: Builder
    private var mOnCancelClickListener: OnCancelClickListener? = null
    private var mOnStringInputConfirmListener: OnStringInputConfirmListener? = null
    private var mOnSendSmsCodeListener: OnSendSmsCodeListener? = null

    /**
     * Listeners are copied out of the Builder here, so setting a listener on the Builder
     * afterwards does not reach this dialog.
     */
    constructor(builder: Builder) : this(builder.context, R.style.dialog_style) {
        this.builder = builder
        this.mOnCancelClickListener = builder.onCancelClickListener
        this.mOnStringInputConfirmListener = builder.onStringInputConfirmListener
        this.mOnSendSmsCodeListener = builder.mOnSendSmsCodeListener
        this.setOnDismissListener(builder.onDismissListener)
        init(builder.context)
    }

    /**
     * Seconds left on the SMS countdown; countdownTask decrements it and resets it to 60 once it
     * reaches zero.
     */
    private var second = 60

    // Counts down once per second, re-enabling the SMS button when it reaches zero
    private val countdownTask: Runnable = object : Runnable {
        override fun run() {
            // Trace: the first run after a tap shows 60s and sets 59, each later run comes a
            // second after the previous one, and the run that sees 0 restores the label and
            // enables the button, so it stays disabled for about a minute.
            val free = second == 0
            binding.tvSmsVerify.isEnabled = free
            binding.tvSmsVerify.text = if (free) context.getString(R.string.get_code) else "${second}s"
            if (free) {
                second = 60
                // Drops any still-pending copy of this task so it cannot fire again after the
                // reset.
                binding.root.removeCallbacks(this)
            } else {
                second--
                binding.root.postDelayed(this, 1000)
            }
        }
    }

    private lateinit var binding: DialogAuthorizationSignOutBinding
    /**
     * Called once from the constructor; builder must already be assigned because every branch
     * reads it.
     */
    private fun init(context: Context) {
        binding = DialogAuthorizationSignOutBinding.inflate(LayoutInflater.from(context))
        // The dialog takes 152/187 of the screen width in integer arithmetic, e.g. a 1080-pixel
        // screen gives 164160 / 187 = 877 pixels, and its height wraps the content.
        super.setContentView(binding.root, ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(context) * 152 / 187, ViewGroup.LayoutParams.WRAP_CONTENT))
        this.setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        // TextUtils.isEmpty treats null and empty alike, so a missing title or message hides its
        // view instead of leaving blank space.
        if (TextUtils.isEmpty(builder.title)) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = builder.title
        }

        if (TextUtils.isEmpty(builder.content)) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = builder.content
        }
        if (builder.inputLength > 0) {
            binding.etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(builder.inputLength))
        }
        // Limits need both the flag and a non-null array; with showInput false, any limits given
        // are skipped.
        if (builder.showInput && builder.inputLimit != null) {
            InputUtil.limit(binding.etValue, *builder.inputLimit!!)
        }

        if (builder.limitEmoji) {
            binding.etValue.filters = arrayOf(inputFilter)
        }

        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
        // The countdown is posted rather than run inline, so its first tick happens on a later
        // main-loop pass after this handler returns.
        binding.tvSmsVerify.avoidDoubleClick {
            mOnSendSmsCodeListener?.onClick()
            binding.tvSmsVerify.post(countdownTask)
        }

        binding.tvSure.avoidDoubleClick {
            val value = binding.etValue.text.toString()
            // Only a zero-length string is rejected, so spaces alone count as input; on rejection
            // a toast is shown, the listener is not called and the dialog stays open.
            if (value.isEmpty()) {
                context.toast(context.getString(R.string.fill_verify_code))
                return@avoidDoubleClick
            }
            mOnStringInputConfirmListener?.onClick(value)
            // peekDecorView returns null when the window's decor view has not been created yet;
            // then there is no window token and the keyboard step is skipped.
            val activityToken = window!!.peekDecorView()
            if (null != activityToken) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activityToken.windowToken, 0)
            }
            dismiss()
        }
        // Cancel hides the keyboard before notifying its listener, the reverse of confirm's order,
        // and never reads the field.
        binding.tvCancel.avoidDoubleClick {
            val activityToken = window!!.peekDecorView()
            if (null != activityToken) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activityToken.windowToken, 0)
            }
            mOnCancelClickListener?.onClick()
            dismiss()
        }
    }

    // Rejects any input containing characters other than letters, digits, CJK ideographs and '_'
    private val inputFilter: InputFilter = object : InputFilter {
        val pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")

        // The whole inserted chunk is checked at once: if any one character matches the disallowed
        // pattern, an empty string is returned and nothing is inserted, so typing or pasting "ab!"
        // adds none of its three characters; otherwise source is returned unchanged.
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val matcher = pattern.matcher(source)
            return if (matcher.find())
                ""
            else
                source
        }
    }

}
