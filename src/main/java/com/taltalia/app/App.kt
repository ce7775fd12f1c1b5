package com.taltalia.app

import com.taltalia.app.http.BusinessInterceptor
import com.taltalia.app.http.DynamicUrlInterceptor
import com.taltalia.app.http.HttpHostManager
import com.taltalia.app.http.ResultComponents
import com.taltalia.app.util.AppUtils
import com.taltalia.app.util.QiYUKfHelper
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.http.CommonHttpConfig
import org.valdarix.common.utils.ToastUtil

open class App : AbstractBaseApp() {

    override fun onCreate() {
        super.onCreate()
        // MMKV is initialised first so every later step in this method may use it.
        MMKV.initialize(this)
        // preInit runs on every start, while init below waits for the stored privacy consent.
        PushHelper.preInit(this, "YOUR_UMENG_APP_KEY")
        // Push registers only once the privacy consent is given (WelcomeActivity on the first start).
        if (AppUtils.hasShowPrivacyDialog()) PushHelper.init(this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET")
        ToastUtil.init(this)
        DialogX.init(this)
        // Every list that loads more needs a footer: without one, finishing with no more data never ends.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        QiYUKfHelper.config(this)
        // The host manager is set up before the HTTP config that installs DynamicUrlInterceptor.
        HttpHostManager.init()
        CommonHttpConfig.baseUrl(UrlConstant.API)
            .addInterceptor(BusinessInterceptor(this), DynamicUrlInterceptor())
            .entityComponents(ResultComponents)
    }
}
