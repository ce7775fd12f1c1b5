/*
 * Holds a channel's names in two languages, its child items and display settings, and picks which
 * name to show from the language LanguageUtil reports.
 */
package com.taltalia.app.entity

import android.content.Context
import org.valdarix.common.utils.LanguageUtil

data class HomeChannelItem(
    val channelId: String? = null,
    val channelName: String? = null,
    val channelNameEn: String? = null,
    val dataList: List<ChannelChildItem>? = null,
    val showType: Int? = null,
    val type: Int? = null,
    val sort: Int? = null,
    val toUrl: String? = null
) {
    fun channelNameByLanguage(content: Context): String? {
        // Only an exact "ZH" returns channelName; any other result returns channelNameEn, which
        // may be null.
        return if (LanguageUtil.getDefaultLanguage(content) == "ZH") channelName else channelNameEn
    }
}
