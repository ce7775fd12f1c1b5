/*
 * Holds up to three optional text-change lambdas for addTextWatcher to forward to; each can be set
 * by assigning the property or through the same-named function.
 */
package org.valdarix.common.dsl

import android.text.Editable

class TextWatcherImpl {
    var onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? =
        null
    var beforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? =
        null
    /**
     * Unlike the other two, this lambda receives a non-null Editable.
     */
    var afterTextChanged: ((s: Editable) -> Unit)? = null

    fun onTextChanged(tc: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        this.onTextChanged = tc
    }

    fun beforeTextChanged(btc: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        this.beforeTextChanged = btc
    }

    fun afterTextChanged(atc: (s: Editable) -> Unit) {
        this.afterTextChanged = atc
    }
}
