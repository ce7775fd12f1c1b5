/*
 * Serves as a lazy initializer function: each invoke asks HttpUtil for a service of the given
 * class and casts it to StoneHallApi.
 */
package com.taltalia.app.model

import com.taltalia.app.http.StoneHallApi

import org.valdarix.common.http.HttpUtil

/**
 * 从HttpUtil获取接口实例
 */
class DemoOrderModelApiProvider(val serviceClass: Class<out StoneHallApi>)
    : () -> StoneHallApi {

    override fun invoke(): StoneHallApi {
        return HttpUtil.util.getService(serviceClass) as StoneHallApi
    }

}
