/*
 * Adds a TextWatcher to a TextView whose three methods forward to the lambdas that a
 * TextWatcherImpl collects from the dsl block.
 */
package org.valdarix.common.dsl

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.addTextWatcher(dsl: TextWatcherImpl.() -> Unit) {
    // The block is applied once here, and any lambda it leaves unset is skipped by the null-safe
    // calls.
    val impl = TextWatcherImpl().apply(dsl)
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            impl.afterTextChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            impl.beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            impl.onTextChanged?.invoke(s, start, before, count)
        }
    })
}
