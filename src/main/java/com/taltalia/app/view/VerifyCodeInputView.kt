/*
 * Builds a four-slot verification code entry from one hidden EditText, four TextViews and four
 * underline views. Each text change in the EditText is moved into the codes list and the field is
 * emptied again, so the list is the only record of what was entered. Any change to the list goes
 * through showCode, which redraws the slots, updates the underlines through setColor and notifies
 * the listener through callBack. The delete key removes the last entry, and the listener receives
 * the joined code once four entries are present.
 */
package com.taltalia.app.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.taltalia.app.R

/**
 * 重写手机验证码输入view
 */
class VerifyCodeInputView : RelativeLayout {

    private lateinit var tvCode1: TextView
    private lateinit var tvCode2: TextView
    private lateinit var tvCode3: TextView
    private lateinit var tvCode4: TextView
    private lateinit var etCode: EditText
    private lateinit var v1: View
    private lateinit var v2: View
    private lateinit var v3: View
    private lateinit var v4: View

    /**
     * Entered characters, one per element and at most four; slot n shows element n-1.
     */
    private val codes = ArrayList<String>()

    private var imm: InputMethodManager? = null


    constructor(context: Context) : super(context) {
        loadView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        loadView()
    }

    /**
     * Inflation must come before initView, and initView before initEvent, because initEvent
     * attaches listeners to etCode.
     */
    private fun loadView() {

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val view = LayoutInflater.from(context).inflate(R.layout.view_verify_code, this)

        initView(view)

        initEvent()

    }

    private fun initView(view: View) {

        tvCode1 = view.findViewById(R.id.tv_code1)
        tvCode2 = view.findViewById(R.id.tv_code2)
        tvCode3 = view.findViewById(R.id.tv_code3)
        tvCode4 = view.findViewById(R.id.tv_code4)

        etCode = view.findViewById(R.id.et_code)

        v1 = view.findViewById(R.id.v1)
        v2 = view.findViewById(R.id.v2)
        v3 = view.findViewById(R.id.v3)
        v4 = view.findViewById(R.id.v4)

    }

    private fun initEvent() {

        etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                if (p0 != null){
                    val editLength = p0.length

                    if (editLength > 0) {

                        // Clearing the field fires this callback again with empty text, which the
                        // length check above ignores.
                        etCode.setText("")

                        // Spaces are removed first, so a pasted "12 34 56" becomes "123456" and is
                        // then cut to "1234".
                        var msg = p0.toString().replace(" ", "")

                        if (msg.length > 4) {
                            //复制了验证码,验证码位数为4位
                            msg = msg.substring(0, 4)
                        }

                        // Exactly four characters replace whatever was entered before, while
                        // shorter input is appended below.
                        if (msg.length == 4) {
                            //粘贴的内容
                            codes.clear()

                            msg.toCharArray().forEach {
                                codes.add(it.toString())
                            }

                            //录入完毕
                            showCode()
                        } else {
                            // Any other length is stored one entry per character, and input beyond
                            // four entries is dropped.
                            if (msg.isNotEmpty() && codes.size < 4) {
                                // With two entries already stored, typing "7" makes the list three
                                // long; extra characters past the fourth are dropped.
                                msg.toCharArray().forEach {
                                    if (codes.size < 4) {
                                        codes.add(it.toString())
                                    }
                                }
                                showCode()
                            }
                        }

                    }
                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        etCode.setOnKeyListener(object : OnKeyListener {
            override fun onKey(p0: View?, p1: Int, p2: KeyEvent): Boolean {

                // Only ACTION_DOWN is handled, so each press removes one entry. It returns true to
                // consume the key only when something was removed.
                if (p1 == KeyEvent.KEYCODE_DEL && p2.action == KeyEvent.ACTION_DOWN) {
                    if (codes.size > 0){
                        codes.removeAt(codes.size-1)

                        showCode()

                        return true
                    }
                }

                return false
            }

        })

    }

    /**
     * Uses the Activity's input method service rather than the cached imm, after making the field
     * focusable so requestFocus can succeed.
     */
    fun requestFocusForEt(activity: Activity) {
        etCode.isFocusable = true
        etCode.isFocusableInTouchMode = true
        etCode.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(etCode, 0)
    }


    /**
     * 显示验证码
     */
    private fun showCode() {
        //显示验证码
        val code1 = if (codes.size >= 1) codes[0] else ""
        // Empty strings clear slots past the list's end, so after a delete the removed slot is
        // blanked.
        val code2 = if (codes.size >= 2) codes[1] else ""
        val code3 = if (codes.size >= 3) codes[2] else ""
        val code4 = if (codes.size >= 4) codes[3] else ""
        tvCode1.text = code1
        tvCode2.text = code2
        tvCode3.text = code3
        tvCode4.text = code4

        setColor()

        //回调到主界面
        callBack()
    }

    /**
     * 设置下划线的底显示什么颜色
     */
    private fun setColor() {

        // The colour is reset on all four underlines before their visibility is chosen.
        val color = Color.parseColor("#FF3967A2")
        //先设置全部的颜色
        v1.setBackgroundColor(color)
        v2.setBackgroundColor(color)
        v3.setBackgroundColor(color)
        v4.setBackgroundColor(color)

        //然后根据已输入的位数设置每一位下划线是否显示
        v1.visibility = if (codes.size >= 1) View.INVISIBLE else View.VISIBLE

        v2.visibility = if (codes.size >= 2) View.INVISIBLE else View.VISIBLE

        v3.visibility = if (codes.size >= 3) View.INVISIBLE else View.VISIBLE

        v4.visibility = if (codes.size >= 4) View.INVISIBLE else View.VISIBLE
    }

    private var onInputListener: OnInputListener? = null

    private fun callBack() {

        // Without a listener, changes are only drawn.
        if (null == onInputListener) {
            return
        }else{
            // Four entries trigger onSuccess, and fewer, including zero after deleting everything,
            // trigger onInput.
            if (codes.size == 4) {
                onInputListener?.onSuccess(getPhoneCode())
            } else {
                onInputListener?.onInput()
            }
        }
    }

    /**
     * 弹出软键盘
     */
    fun showSoftInput() {
        // Does nothing if imm is null. Otherwise the keyboard is requested 200 ms later through
        // the EditText's message queue.
        imm?.let {
            etCode.postDelayed(Runnable {
                it.showSoftInput(etCode, 0)
            }, 200L)
        }
    }

    /**
     * 获取手机验证码
     */
    private fun getPhoneCode(): String {
        var code = ""
        codes.forEach {
            code += it
        }
        return code
    }

    interface OnInputListener{

        //输入中
        fun onInput()

        //输入完毕，自动回调
        fun onSuccess(code: String)

    }

    //设置输入回调
    fun setOnInputListener(onInputListener: OnInputListener?){
        this@VerifyCodeInputView.onInputListener = onInputListener
    }

}
