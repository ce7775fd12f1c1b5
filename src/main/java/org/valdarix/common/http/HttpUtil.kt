/*
 * Lazily builds one shared Retrofit instance over OKHttpUtil's client and the base URL from
 * CommonHttpConfig. It hands out API service proxies, creating each interface's proxy once and
 * reusing it afterwards. First access to util also forces OKHttpUtil to be constructed, so
 * configuration must be complete before then.
 */
package org.valdarix.common.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Modifier
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpUtil private constructor() {

    companion object {
        val util: HttpUtil
            @JvmName("util") get() = Holder.util

        fun getUtil(): HttpUtil = util
    }

    /**
     * Holder is initialized only when first referenced, so HttpUtil and its Retrofit are built on
     * first use.
     */
    private object Holder {
        var util: HttpUtil = HttpUtil()
    }

    private val apiCache: HashMap<Class<*>, Any?> by lazy { HashMap<Class<*>, Any?>() }

    private val retrofit: Retrofit

    init {
        val okHttpClient = OKHttpUtil.util.okHttpClient

        val gson: Gson = GsonBuilder().excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        ).setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(
                String::class.java,
                object : TypeAdapter<String?>() {
                    override fun write(
                        out: JsonWriter?,
                        value: String?
                    ) { // 当比如给原本为String的变量赋值为null时，会引发写错误。这里可对该异常处理。
                        if (value == null) {
                            out?.value("")
                        } else {
                            out?.value(value)
                        }
                    }

                    @Throws(IOException::class)
                    override fun read(reader: JsonReader): String {
                        return if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull() //读出null值，并返回空字符串
                            ""
                        } else {
                            reader.nextString() //读出string值，并返回
                        }
                    }
                }).setExclusionStrategies(SpecificClassExclusionStrategy(null, null)).create()

        // baseUrl is lateinit and throws here if unset; Retrofit also rejects a base URL that does
        // not end in '/'.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(CommonHttpConfig.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 获取服务
     */
    fun <T> getService(clazz: Class<T>): T {
        // The safe cast yields null on a miss, so the first call for an interface creates and
        // stores its proxy and later calls return the stored one.
        return (apiCache[clazz] as? T) ?: retrofit.create(clazz).also {
            apiCache[clazz] = it
        }
    }
}
