package org.valdarix.common.utils

/**
 * Posted by LanguageUtil.setLanguage after the new language is stored.
 */
class LanguageSettingEvent
