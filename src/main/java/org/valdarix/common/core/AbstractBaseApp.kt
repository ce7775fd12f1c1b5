/*
 * Application that publishes itself through the static instance and mContext, then sets up crash
 * handling, KV storage, the default language, ARouter and an RxJava error handler. A lifecycle
 * callback adds each created AbstractBaseActivity to ActivityStack and removes it when destroyed.
 * It also counts started minus stopped activities to tell when the app goes to the foreground or
 * background.
 */
package org.valdarix.common.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.plugins.RxJavaPlugins
import org.valdarix.common.db.KV
import org.valdarix.common.utils.CrashHandler
import org.valdarix.common.utils.LanguageUtil

open class AbstractBaseApp : MultiDexApplication() {
    private var mFinalCount: Int = 0

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: AbstractBaseApp

        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
    }

    val context: Context get() = this

    override fun onCreate() {
        super.onCreate()
        // Assigned before the setup calls so that any code they reach can already read instance
        // and mContext.
        instance = this
        mContext = this

        CrashHandler.init(this)

        KV.build(this)
        LanguageUtil.setLanguage(LanguageUtil.getDefaultLanguage(this))

        ARouter.init(this)

        // Errors that RxJava cannot deliver are logged under the tag Error instead of crashing the
        // process.
        RxJavaPlugins.setErrorHandler { e -> Log.w("Error", e) }


        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is AbstractBaseActivity) {
                    ActivityStack.get().push(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Example: starting A then B gives 1 then 2, and stopping A brings it back to 1.
                // Only a change from 0 to 1 marks a return to the foreground.
                mFinalCount++
                //如果mFinalCount ==1，说明是从后台到前台
                if (mFinalCount == 1) {
                    //说明从后台回到了前台
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // Reaching 0 means no started activity remains, so the app has gone to the
                // background.
                mFinalCount--
                //如果mFinalCount ==0，说明是前台到后台
                if (mFinalCount == 0) {
                    //说明从前台回到了后台
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is AbstractBaseActivity) {
                    ActivityStack.get().pull(activity)
                }
            }
        })
    }
}
