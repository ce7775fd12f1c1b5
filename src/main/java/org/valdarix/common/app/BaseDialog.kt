/*
 * Dialog themed with progress_dialog_style whose content comes from a layout chosen before it is
 * first shown, and whose key events can be swallowed. The layout must contain a TextView with id
 * tv, which setMsg fills from a string resource.
 */
package org.valdarix.common.app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import org.valdarix.common.R

open class BaseDialog(context: Context) : Dialog(context, R.style.progress_dialog_style) {
    var layoutId: Int = 0
    var block = false
    private lateinit var tvMsg: TextView

    fun layoutResId(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun blockKeyEvent(b: Boolean) {
        block = b
    }

    fun keyListener(l: DialogInterface.(Int, KeyEvent) -> Boolean) {
        // While block is true every key event is reported as consumed, so l is never called and
        // the back key cannot dismiss the dialog.
        setOnKeyListener { di, i, e -> if (block) true else l(di, i, e) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId must be set through layoutResId before the first show, because onCreate
        // inflates it then.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        tvMsg = view.findViewById(R.id.tv)
        this.setContentView(view)
    }

    fun setMsg(msg: Int?) {
        // A null msg leaves the current text unchanged; tvMsg exists only after onCreate has run,
        // so call this after show.
        msg?.let { m -> tvMsg.text = context.getString(m) }
    }
}
