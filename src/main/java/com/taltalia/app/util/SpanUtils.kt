/*
 * Returns a spannable string in which the first character and the remaining characters get
 * separate dip font sizes.
 */
package com.taltalia.app.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

object SpanUtils {
    /**
     * str must be non-empty, since the first span covers index 0 to 1. For example, "¥25" with 12
     * and 20 gives "¥" at 12dip and "25" at 20dip.
     */
    fun strToSsb(str:String,fontSize:Int,backSize:Int):SpannableStringBuilder{
        val ssb = SpannableStringBuilder(str)
        //改变指定范围的字体大小
        ssb.setSpan(AbsoluteSizeSpan(fontSize, true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) // 第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
        ssb.setSpan(AbsoluteSizeSpan(backSize, true), 1, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) // 同上

        return ssb
    }
}
