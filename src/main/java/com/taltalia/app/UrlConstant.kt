/*
 * Builds the base addresses for the app's API services and H5 pages. Each service has a formal and
 * a test address, and each path carries that service's version constant; there are also local
 * development addresses. When the object is initialized, addresses saved locally under the
 * MY_BASE_* keys are read once. A non-empty saved value becomes the active address, and an empty
 * one falls back to the formal address.
 */
package com.taltalia.app

import com.taltalia.app.util.KVUtil

/**
 * 接口常量
 */
object UrlConstant {
    const val VERSION_SQQ = "v1.1.5"
    private const val VERSION_CS = "v1.0.4"
    private const val VERSION_ORG = "v1.0.2"
    private const val VERSION_OEM = "v1.0.4"

    // 正式接口和h5端地址
    const val API_FORMAL = "https://api.backend.example/$VERSION_SQQ/"
    const val CS_API_FORMAL = "https://api-cs.backend.example/$VERSION_CS/"
    const val ORG_API_FORMAL = "https://api-org.backend.example/$VERSION_ORG/"
    const val OEM_API_FORMAL = "https://api-oem.backend.example/$VERSION_OEM/"
    const val H5_URL_FORMAL = "https://h5.backend.example"

    // 测试接口和h5端地址
    const val API_TEST = "https://api-main.test.backend.example/$VERSION_SQQ/"
    const val CS_API_TEST = "https://api-cs.test.backend.example/$VERSION_CS/"
    const val ORG_API_TEST = "https://api-org.test.backend.example/$VERSION_ORG/"
    const val OEM_API_TEST = "https://api-oem.test.backend.example/$VERSION_OEM/"
    const val H5_URL_TEST = "https://h5.test.backend.example"

    // ============ 静态链接 ==================
    const val PRIVACY_POLICY = "/privacyPolicy" // 隐私政策
    const val USER_PROTOCOL = "/userAgreement" // 用户协议
    const val PRINT_GUIDE = "https://storage.example/image/print.jpg" // 印花指引，单张图片

    // 本地开发环境接口和h5端地址
    const val LOCAL_ENVIRONMENT_API_ADDRESS = "http://api.localhost.com/"
    const val LOCAL_ENVIRONMENT_H5_ADDRESS = "http://h5.localhost.com"

    // 从本地读取的自定义地址
    private var customUrl: String = KVUtil.get("MY_BASE_URL", "") as String
    private var customFrontUrl: String = KVUtil.get("MY_BASE_FRONT_URL", "") as String
    private var customCsUrl: String = KVUtil.get("MY_BASE_CS_URL", "") as String
    private var customOrgUrl: String = KVUtil.get("MY_BASE_ORG_URL", "") as String
    private var customOemUrl: String = KVUtil.get("MY_BASE_OEM_URL", "") as String
    /**
     * For example, when nothing is stored under MY_BASE_URL, the default "" is read and API
     * becomes API_FORMAL. When a saved address is there, that exact string is used, with no check
     * on its format.
     */
    var API = customUrl.ifEmpty { API_FORMAL }
    var CS_API = customCsUrl.ifEmpty { CS_API_FORMAL }
    var ORG_API = customOrgUrl.ifEmpty { ORG_API_FORMAL }
    var OEM_API = customOemUrl.ifEmpty { OEM_API_FORMAL }
    var H5_URL = customFrontUrl.ifEmpty { H5_URL_FORMAL }
}
