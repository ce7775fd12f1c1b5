/*
 * Attaches text watchers and input filters to Android text views to restrict what can be typed.
 * Each numberFormat overload registers an afterTextChanged callback that edits the Editable in
 * place. The callback strips leading zeros, and in the later overloads prepends 0 to a leading
 * dot. It then deletes the character before the cursor when the integer or decimal digit limits
 * are exceeded. The max-aware overloads finally parse the text and either replace it with the
 * maximum or delete the last typed character. The two filter factories return InputFilters that
 * reject a whole insertion when it matches their character sets.
 */
package org.valdarix.common.utils

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.widget.EditText
import android.widget.TextView
import java.util.regex.Pattern
import org.valdarix.common.dsl.addTextWatcher

object InputUtil {


    /**
     * Only the character before the cursor is checked, so each entry in chars only takes effect
     * when it is one character long. Longer entries never equal that character.
     */
    private fun limitChar(s: Editable, vararg chars: String) {
        // The empty check keeps end - 1 from going negative in subSequence below.
        if (s.isEmpty()) return
        // The selection end is -1 when there is no cursor, and then the code falls back to the end
        // of the text; for example "ab" with no selection gives end 2 and tests "b".
        val end = Selection.getSelectionEnd(s).let { if (it in 1..s.length) it else s.length }
        val last = s.subSequence(end - 1, end).toString()
        for (c in chars) {
            if (last == c) {
                // Only the one matching character before the cursor is removed, and the loop stops
                // at the first match.
                s.delete(end - 1, end)
                return
            }
        }
    }

    /**
     * Each change tests only the character before the cursor, so a blocked character that arrives
     * in the middle of pasted text is not removed.
     */
    fun limit(text: EditText, vararg strArr: String) {
        text.addTextWatcher {
            afterTextChanged {
                limitChar(it, *strArr)
            }
        }
    }

    /**
     * 小数位最多两位
     */
    fun numberFormat(text: EditText) {
        text.addTextWatcher {
            // The zero loop turns "007" into "7" and "00.5" into "0.5": it deletes while the
            // second character is not a dot, so "0.5" is kept.
            afterTextChanged {
                // 控制百分比输入等不会以0开头
                while ((it.length > 1) && (it.toString()
                        .startsWith("0")) && (it.toString()[1].toString() != ".")
                ) {
                    it.delete(0, 1)
                }
                val dotIndex = it.toString().indexOf(".", 0, false)
                if (dotIndex != -1) {
                    val selectionEnd = text.selectionEnd
                    // More than three characters from the dot onward means over two decimals; for
                    // "1.234" the dot index is 1 and the length is 5, so 4 > 3 triggers a deletion
                    // of the character before the cursor. If the cursor is at 0 or -1, delete
                    // throws, the exception is swallowed and the text stays unchanged.
                    if ((it.length - dotIndex) > 3) {
                        try {
                            it.delete(selectionEnd - 1, selectionEnd)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 最大整数位(intCount)和小数位（两位）的限制
     */
    fun numberFormat(text: EditText, intCount: Int) {
        text.addTextWatcher {
            afterTextChanged {
                // 控制百分比输入等不会以0开头
                while ((it.length > 1) && (it.toString()
                        .startsWith("0")) && (it.toString()[1].toString() != ".")
                ) {
                    it.delete(0, 1)
                }
                val dotIndex = it.toString().indexOf(".", 0, false)
                if (dotIndex != -1) {
                    val selectionEnd = text.selectionEnd
                    // The dot index equals the count of integer digits, so with intCount 3,
                    // "1234.5" has its dot at 4 > 3 and loses a character.
                    if ((it.length - dotIndex) > 3 || (dotIndex > intCount)) {
                        try {
                            it.delete(selectionEnd - 1, selectionEnd)
                        } catch (e: Exception) {
                        }
                    }
                }

                // 最大整数位判断
                if (dotIndex == -1 && it.length > intCount) {
                    // Without a dot the whole text is integer digits; with intCount 3, typing
                    // "1234" deletes the character before the cursor.
                    val selectionEnd = text.selectionEnd

                    try {
                        it.delete(selectionEnd - 1, selectionEnd)
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    /**
     * 最大整数位判断
     */
    fun numberFormat(text: EditText, intCount: Int, decCount: Int) {
        text.addTextWatcher {
            afterTextChanged {
                // 控制百分比输入等不会以0开头
                while ((it.length > 1) && (it.toString()
                        .startsWith("0")) && (it.toString()[1].toString() != ".")
                ) {
                    it.delete(0, 1)
                }
                // This runs after the zero loop, so ".5" becomes "0.5", and on the next pass the
                // second character is a dot, which keeps the inserted zero.
                if(it.toString().startsWith(".")){
                    it.insert(0,"0")
                }
                val dotIndex = it.toString().indexOf(".", 0, false)
                if (dotIndex != -1) {
                    val selectionEnd = text.selectionEnd
                    // decCount + 1 counts the dot itself; with decCount 2, "1.23" gives 4 - 1 = 3,
                    // which passes, while "1.234" gives 4 and is trimmed.
                    if ((it.length - dotIndex) > (decCount + 1) || (dotIndex > intCount)) {
                        try {
                            it.delete(selectionEnd - 1, selectionEnd)
                        } catch (e: Exception) {
                        }
                    }
                }

                // 最大整数位判断
                if (dotIndex == -1 && it.length > intCount) {
                    val selectionEnd = text.selectionEnd

                    try {
                        it.delete(selectionEnd - 1, selectionEnd)
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    /**
     * @param useMax true最大值，false不让继续输入
     */
    @JvmOverloads
    fun numberFormat(text: EditText, intCount: Int, decCount: Int, max: Double, useMax: Boolean = true) {
        // With @JvmOverloads, Java callers also get a four-argument form in which useMax defaults
        // to true.
        text.addTextWatcher {
            afterTextChanged {
                // 控制百分比输入等不会以0开头
                while ((it.length > 1) && (it.toString()
                        .startsWith("0")) && (it.toString()[1].toString() != ".")
                ) {
                    it.delete(0, 1)
                }
                if(it.toString().startsWith(".")){
                    it.insert(0,"0")
                }
                val dotIndex = it.toString().indexOf(".", 0, false)
                if (dotIndex != -1) {
                    val selectionEnd = text.selectionEnd
                    if ((it.length - dotIndex) > (decCount + 1) || (dotIndex > intCount)) {
                        try {
                            it.delete(selectionEnd - 1, selectionEnd)
                        } catch (e: Exception) {
                        }
                    }
                }

                // 最大整数位判断
                if (dotIndex == -1 && it.length > intCount) {
                    val selectionEnd = text.selectionEnd

                    try {
                        it.delete(selectionEnd - 1, selectionEnd)
                    } catch (e: Exception) {
                    }
                }
                try {
                    val toDouble = it.toString().toDouble()
                    if (toDouble > max) {
                        if (useMax) {
                            // With max 100.0, typing "150" is replaced by "100.0", the Double's
                            // string form, and not "100".
                            it.clear()
                            it.append(max.toString())
                        } else {
                            // This deletion sits inside the outer try, so a cursor at 0 or -1 is
                            // ignored in the same way.
                            val selectionEnd = text.selectionEnd
                            it.delete(selectionEnd - 1, selectionEnd)
                        }
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * The fields are read on every text change, so mutating this holder after registration changes
     * later checks. With the default intCount of 0, any digit typed without a dot exceeds the
     * limit and is deleted.
     */
    class  Format(){
      var intCount:Int = 0
      var decCount:Int = 0
      var max:Double = 0.0
      var useMax:Boolean = false
    }

    /**
     * This behaves like the five-argument overload, but the limits come from format each time the
     * text changes.
     */
    fun numberFormat(text: EditText, format: Format) {
        text.addTextWatcher {
            afterTextChanged {
                // 控制百分比输入等不会以0开头
                while ((it.length > 1) && (it.toString()
                        .startsWith("0")) && (it.toString()[1].toString() != ".")
                ) {
                    it.delete(0, 1)
                }
                if(it.toString().startsWith(".")){
                    it.insert(0,"0")
                }
                val dotIndex = it.toString().indexOf(".", 0, false)
                if (dotIndex != -1) {
                    val selectionEnd = text.selectionEnd
                    if ((it.length - dotIndex) > (format.decCount + 1) || (dotIndex > format.intCount)) {
                        try {
                            it.delete(selectionEnd - 1, selectionEnd)
                        } catch (e: Exception) {
                        }
                    }
                }

                // 最大整数位判断
                if (dotIndex == -1 && it.length > format.intCount) {
                    val selectionEnd = text.selectionEnd

                    try {
                        it.delete(selectionEnd - 1, selectionEnd)
                    } catch (e: Exception) {
                    }
                }
                try {
                    val toDouble = it.toString().toDouble()
                    if (toDouble > format.max) {
                        if (format.useMax) {
                            it.clear()
                            it.append(format.max.toString())
                        } else {
                            val selectionEnd = text.selectionEnd
                            it.delete(selectionEnd - 1, selectionEnd)
                        }
                    }
                } catch (e: Exception) {
                }

            }
        }
    }


    fun boldTextNormalHint(textView: TextView){
        textView.addTextWatcher {
            afterTextChanged {
                // Fake bold applies only while there is text, so the hint shown on empty text
                // keeps normal weight.
                if (it.isNotEmpty()) {
                    textView.paint.isFakeBoldText = true
                } else {
                    textView.paint.isFakeBoldText = false
                }
            }
        }
    }

    /**
     * The returned filter caps the total text length at length characters, and any excess in an
     * insertion is cut off.
     */
    fun lengthLimit(length: Int): InputFilter {
        return InputFilter.LengthFilter(length)
    }

    //限制表情符号输入
    fun emojiLimit(): InputFilter {

        // Returning "" discards the whole inserted source, while null accepts it unchanged. The
        // pattern covers two surrogate-pair ranges and one single-unit range, and find() rejects
        // the insertion if any character in it matches.
        return InputFilter { source, _, _, _, _, _ ->
            val p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
            val m = p.matcher(source)
            if (m.find()) {
                return@InputFilter ""
            }
            null
        }
    }

    //限制特殊符号输入
    fun specialCharLimit(): InputFilter {

        return InputFilter { source, _, _, _, _, _ ->
            val regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？↗↗↖↖↠↠↟↞↝↝]"
            val pd = Pattern.compile(regex)
            // matches() requires the whole source to be a single character from the set, so typing
            // "@" alone is rejected, but pasting "a@" is accepted.
            if (pd.matcher(source.toString()).matches()) {
                return@InputFilter ""
            }
            null
        }
    }
}
