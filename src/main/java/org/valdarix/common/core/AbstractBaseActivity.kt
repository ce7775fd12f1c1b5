/*
 * Base activity for the app's screens. Before creation its context is wrapped with the saved
 * language; onCreate stores the activity as mContext, builds a swipe-back helper, runs ARouter
 * injection and registers with EventBus, and onDestroy unregisters. findViewById falls back to the
 * swipe helper when the content tree lacks a view. It also offers keyboard helpers, a lazily built
 * progress dialog, typed lazy reads of intent extras, and an install flow that asks for the
 * install-unknown-apps permission on API 26 and up before opening the file at APK_LOCAL_PATH.
 */
package org.valdarix.common.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.valdarix.common.R
import org.valdarix.common.app.BaseDialog
import org.valdarix.common.swipe.SwipeBackActivityBase
import org.valdarix.common.swipe.SwipeBackActivityHelper
import org.valdarix.common.swipe.SwipeBackLayout
import org.valdarix.common.swipe.Utils
import org.valdarix.common.utils.LanguageUtil
import org.valdarix.common.utils.StatusbarColorUtils
import org.valdarix.common.utils.SystemBarTintManager
import org.valdarix.common.utils.UriCompat

abstract class AbstractBaseActivity : AppCompatActivity(), SwipeBackActivityBase {
    /**
     * The JVM getter is renamed so it does not clash with the explicit getMContext below.
     */
    @get:JvmName("mContextValue")
    lateinit var mContext: AbstractBaseActivity
        protected set

    fun getMContext() = mContext

    private var mHelper: SwipeBackActivityHelper? = null
    /**
     * True between onResume and onPause.
     */
    private var isResume: Boolean = false
    private var isDestroy: Boolean = false

    protected abstract val layoutResId: Int

    /**
     * Built on first use by showProgressView or hideProgressView; touches outside it do not cancel
     * it.
     */
    private val progressDialog by lazy {
        BaseDialog(this).apply {
            layoutResId(R.layout.dialog_progress)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * On return from settings the apk is installed only if the permission is now granted.
     */
    private val unknownSources =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT >= 26 && packageManager.canRequestPackageInstalls()) {
                realInstallApk()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so the helper, injection and subclasses can use mContext, which is always this
        // activity.
        mContext = this@AbstractBaseActivity
        mHelper = SwipeBackActivityHelper(this)
        ARouter.getInstance().inject(this)
        try {
            // The isRegistered check prevents a double registration, and the swallowed
            // EventBusException lets activities without @Subscribe methods still start.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
        }
        // Requests dark status bar icons for every screen.
        StatusbarColorUtils.setStatusBarDarkIcon(this, true)
    }

    protected fun initTitleBar(view: View?) {
        view?.let {
            // On API 30 and up the top inset of the status bars and display cutout is used;
            // older versions use SystemBarTintManager's status bar height.
            val statusbarHeight = if (Build.VERSION.SDK_INT >= 30) {
                val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val windowMetrics = wm.currentWindowMetrics
                val windowInsets = windowMetrics.windowInsets
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout()
                )
                insets.top
            } else {
                SystemBarTintManager(mContext).config.statusBarHeight
            }
            // Example: if dp_50 resolves to 150 px and the status bar inset is 72 px, the title
            // bar becomes 222 px tall so its content sits below the status bar. A null view is
            // ignored.
            val h = resources.getDimensionPixelSize(R.dimen.dp_50) + statusbarHeight
            it.layoutParams.height = h
            it.requestLayout()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Both non-null assertions throw if the system passes null or getLanguageLocale returns
        // null; the wrapped context makes resources load in that language.
        val lang = LanguageUtil.getLanguageLocale(newBase!!)!!
        super.attachBaseContext(LanguageUtil.wrap(newBase, lang))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mHelper?.onPostCreate()
    }

    override fun <T : View?> findViewById(id: Int): T {
        var v: View? = super.findViewById(id)
        // Views missing from the content tree are looked up through the swipe helper; if neither
        // finds the id, null is returned through the unchecked cast.
        if (v == null) {
            mHelper?.let { m ->
                v = m.findViewById(id)
            }
        }
        return v as T
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? {
        return mHelper?.swipeBackLayout
    }

    override fun setSwipeBackEnable(enable: Boolean) {
        // Does nothing when the helper has no swipe layout.
        swipeBackLayout?.setEnableGesture(enable)
    }

    override fun scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this)
        swipeBackLayout?.scrollToFinishActivity()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    fun hideKeyBord() {
        // peekDecorView returns null before the decor view exists, and then nothing is hidden.
        val token: View? = window.peekDecorView()
        if (null != token) {
            val inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMgr.hideSoftInputFromWindow(token.windowToken, 0)
        }
    }

    fun showKeyBord(editView: View) {
        val token: View? = window.peekDecorView()
        if (null != token) {
            val inputMgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first because the keyboard is only shown for a focused view.
            editView.requestFocus()
            inputMgr.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showProgressPage() {

    }

    fun hideProgressPage() {

    }

    override fun onDestroy() {
        // Mirrors the guarded registration in onCreate and runs before super.onDestroy.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        isDestroy = true
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Hides the keyboard before the default back handling closes the screen.
        hideKeyBord()
        super.onBackPressed()
    }

    /**
     * Returns a Lazy so it can back a property with by; the extra is read on first access, once
     * intent is available. Matching compares the class name against String and the boxed java.lang
     * types.
     */
    inline fun <reified M> readFromIntent(
        key: String, default: M? = null, clazz: Class<M> = M::class.java
    ) = lazy {
        when (clazz.name) {
            String::class.java.name -> intent?.getStringExtra(key) ?: default
            // For Boolean, Int, Float and Long the default is cast to that type, so a null default
            // throws there. Example: readFromIntent<Int>("page", 1) gives the extra, or 1 when it
            // is absent. Any other type returns default without reading the intent.
            java.lang.Boolean::class.java.name -> (intent?.getBooleanExtra(key, default as Boolean)
                ?: default)
            java.lang.Integer::class.java.name -> (intent?.getIntExtra(key, default as Int)
                ?: default)
            java.lang.Float::class.java.name -> (intent?.getFloatExtra(key, default as Float)
                ?: default)
            java.lang.Long::class.java.name -> (intent?.getLongExtra(key, default as Long)
                ?: default)
            else -> default
        } as M
    }

    open fun fullTouch() = true

    open fun requestInstallPermission(savePath: String) {
        // Below API 26 there is no runtime permission for installing from unknown sources, so
        // installation starts directly.
        if (Build.VERSION.SDK_INT >= 26) {
            if (packageManager.canRequestPackageInstalls()) {
                realInstallApk()
            } else {
                // XXPermissions requests REQUEST_INSTALL_PACKAGES, and a grant goes straight to
                // installation.
                XXPermissions.with(this).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            realInstallApk()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // On denial the system settings page opens, and its result installs
                            // only if the permission was granted there.
                            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            unknownSources.launch(intent)
                        }
                    })
            }
        } else {
            realInstallApk()
        }
    }

    private fun realInstallApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        // UriCompat builds the Uri for the file at APK_LOCAL_PATH, and the read grant lets the
        // installer open it.
        val apkUri = UriCompat.createUri(mContext, File(APK_LOCAL_PATH))
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // NEW_TASK is needed because the intent is started from the application context, not from
        // this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    fun showProgressView(@StringRes msg: Int? = null) {
        progressDialog.show()
        // setMsg runs after show so that the dialog's onCreate has already created its TextView; a
        // null msg keeps the previous text.
        progressDialog.setMsg(msg)
    }

    fun hideProgressView() {
        progressDialog.dismiss()
    }
}
