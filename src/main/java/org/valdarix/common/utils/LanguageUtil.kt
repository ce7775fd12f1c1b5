/*
 * Stores the app's language choice as a string under one KV key and turns it into a Locale that is
 * applied to a Context. getDefaultLanguage reads the stored value, or on first use derives ZH or
 * EN from the system locale and saves it. getLanguageLocale maps that value to a Locale, and wrap
 * applies a Locale to a Context. setLanguage and updateContextLocale write the key and post a
 * LanguageSettingEvent over EventBus so subscribers can react. Reads go through runCatching, so a
 * failing KV lookup falls back to a default instead of throwing.
 */
package org.valdarix.common.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import org.greenrobot.eventbus.EventBus
import org.valdarix.common.db.KV
import java.util.Locale

/**
 * Key for the language string in KV; LANGUAGE_CN and LANGUAGE_EN are the values that
 * updateContextLocale and getDefaultLanguage write under it.
 */
const val LANGUAGE_KEY = "LanguageSetting"
const val LANGUAGE_CN = "ZH"
const val LANGUAGE_EN = "EN"

object LanguageUtil {
    /**
     * Returns the stored stringValue, or ZH when there is no setting, the value is null or empty,
     * or the lookup throws. Unlike getDefaultLanguage, it never looks at the system locale and
     * never writes.
     */
    fun getLanguage(): String {
        var language = LANGUAGE_CN
        runCatching {
            val setting = KV.kvDao.get(LANGUAGE_KEY)
            setting?.let {
                when {
                    String::class.java.name == String::class.java.name -> {
                        // return@let leaves only the let block, so language keeps its ZH default.
                        if (setting.stringValue.isNullOrEmpty()) return@let
                        language = setting.stringValue!!
                    }
                    Boolean::class.javaObjectType.name == String::class.java.name -> {
                        if (setting.boolValue == null) return@let
                        language = setting.boolValue!! as String
                    }
                    Int::class.javaObjectType.name == String::class.java.name -> {
                        if (setting.intValue == null) return@let
                        language = setting.intValue!! as String
                    }
                    Float::class.javaObjectType.name == String::class.java.name -> {
                        if (setting.floatValue == null) return@let
                        language = setting.floatValue!! as String
                    }
                    Long::class.javaObjectType.name == String::class.java.name -> {
                        if (setting.longValue == null) return@let
                        language = setting.longValue!! as String
                    }
                    ArrayList::class.java.name == String::class.java.name -> {
                        if (setting.arrayList.isNullOrEmpty()) return@let
                        language = setting.arrayList!! as String
                    }
                    ByteArray::class.java.name == String::class.java.name -> {
                        if (setting.byteArray == null) return@let
                        language = setting.byteArray!! as String
                    }
                }
            }
        }
        return language
    }

    /**
     * The value is stored before the event is posted, so a subscriber that reads the key back sees
     * the new language. lang is stored exactly as given, and getLanguageLocale maps any value
     * other than ZH or EN to the default Locale.
     */
    fun setLanguage(lang: String) {
        KV.put(LANGUAGE_KEY, lang)
        EventBus.getDefault().post(LanguageSettingEvent())
    }

    /**
     * On API 24 and up, this builds a new Context from the changed configuration and also replaces
     * the process-wide default LocaleList, so callers must use the returned Context. Below 24, it
     * updates the existing Resources in place and returns the same Context.
     */
    fun wrap(context: Context, newLocale: Locale): Context {
        var context = context
        val res = context.resources
        val configuration = res.configuration
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(newLocale)
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return context
    }

    /**
     * Applies newLocale the same way wrap does, then saves a language code. Only a Locale equal to
     * Locale.SIMPLIFIED_CHINESE (zh_CN) saves ZH, so zh_TW or a bare zh Locale saves EN.
     */
    fun updateContextLocale(context: Context, newLocale: Locale) {
        var context = context
        val res = context.resources
        val config = res.configuration
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            context = context.createConfigurationContext(config)
        } else {
            config.setLocale(newLocale)
            config.locale = newLocale
            res.updateConfiguration(config, res.displayMetrics)
        }
        when(newLocale){
            Locale.SIMPLIFIED_CHINESE -> setLanguage(LANGUAGE_CN)
            else -> setLanguage(LANGUAGE_EN)
        }
    }

    /**
     * Returns the stored stringValue if it is non-empty. Otherwise it derives ZH or EN from the
     * system locale and saves it with KV.put, so later calls return the saved value. The save
     * bypasses setLanguage, so no LanguageSettingEvent is posted.
     */
    fun getDefaultLanguage(context: Context): String {
        var currentLanguage = ""
        runCatching {
            val setting = KV.kvDao.get(LANGUAGE_KEY)
            setting?.let {
                when {
                    String::class.java.name == String::class.java.name -> {
                        currentLanguage = if (setting.stringValue.isNullOrEmpty()) {
                            ""
                        } else {
                            setting.stringValue!!
                        }
                    }
                    Boolean::class.javaObjectType.name == String::class.java.name -> {
                        currentLanguage = if (setting.boolValue == null) {
                            ""
                        } else {
                            setting.boolValue!! as String
                        }
                    }
                    Int::class.javaObjectType.name == String::class.java.name -> {
                        currentLanguage = if (setting.intValue == null) {
                            ""
                        } else {
                            setting.intValue!! as String
                        }
                    }
                    Float::class.javaObjectType.name == String::class.java.name -> {
                        currentLanguage = if (setting.floatValue == null) {
                            ""
                        } else {
                            setting.floatValue!! as String
                        }
                    }
                    Long::class.javaObjectType.name == String::class.java.name -> {
                        currentLanguage = if (setting.longValue == null) {
                            ""
                        } else {
                            setting.longValue!! as String
                        }
                    }
                    ArrayList::class.java.name == String::class.java.name -> {
                        currentLanguage = if (setting.arrayList.isNullOrEmpty()) {
                            ""
                        } else {
                            setting.arrayList!! as String
                        }
                    }
                    ByteArray::class.java.name == String::class.java.name -> {
                        currentLanguage = if (setting.byteArray == null) {
                            ""
                        } else {
                            setting.byteArray!! as String
                        }
                    }
                }
            }
        }
        // Reached when there is no setting, the value is empty, or the lookup failed. For example,
        // a device language of en gives EN, while zh or an empty language gives ZH.
        if ("" == currentLanguage) {
            val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The elvis operator falls back to Locale.getDefault() if the first entry of the
                // configuration's locale list is null.
                context.resources.configuration.locales[0] ?: Locale.getDefault()
            }else {
                Locale.getDefault()
            }
            val language = locale.language
            currentLanguage = if (TextUtils.isEmpty(language) || language.lowercase().contains("zh")) {
                LANGUAGE_CN
            }else {
                LANGUAGE_EN
            }
            KV.put(LANGUAGE_KEY, currentLanguage)
        }
        return currentLanguage
    }

    /**
     * ZH maps to Locale.SIMPLIFIED_CHINESE and EN to Locale.ENGLISH; any other stored string, such
     * as one passed to setLanguage, maps to Locale.getDefault().
     */
    fun getLanguageLocale(context: Context): Locale {
        return when (getDefaultLanguage(context)) {
            LANGUAGE_CN -> Locale.SIMPLIFIED_CHINESE
            LANGUAGE_EN -> Locale.ENGLISH
            else -> Locale.getDefault()
        }
    }
}
