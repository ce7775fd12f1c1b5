/*
 * Lets app code refer to the common library's ScreenUtil as ScreenUtils.
 */
package com.taltalia.app.util

typealias ScreenUtils = org.valdarix.common.utils.ScreenUtil
