// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv

/**
 * The app's generated data-binding mapper lists this class among its dependencies. This
 * stand-in ships no data-binding layouts, so, like the common module's mapper, it maps nothing.
 */
class DataBinderMapperImpl : org.valdarix.common.DataBinderMapperImpl()
