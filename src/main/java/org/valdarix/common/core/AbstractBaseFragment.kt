/*
 * Base fragment that wraps the subclass layout in a FrameLayout root, stays registered with the
 * default EventBus for its lifetime and runs a one-time deferred load. onAttach captures the host
 * activity first. onCreate registers with EventBus. onCreateView inflates layoutResId into root
 * and injects ARouter fields. onResume schedules lazyLoad 50 ms later unless hasLoadData is
 * already true, and onPause cancels a pending load so that the next resume retries it.
 */
package org.valdarix.common.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.valdarix.common.R
import org.valdarix.common.app.BaseDialog

abstract class AbstractBaseFragment : Fragment() {

    //Fragment根布局
    protected lateinit var root: FrameLayout

    //当前Fragment所依附的Activity
    lateinit var mContext: AbstractBaseActivity
        protected set

    //完整的自己
    protected lateinit var mSelf: AbstractBaseFragment

    //数据是否加载过了
    @set:JvmName("assignHasLoadData")
    var hasLoadData = false

    /**
     * The JvmName on the property setter keeps it from clashing with this method's JVM signature;
     * setting false makes the next onResume schedule lazyLoad again.
     */
    fun setHasLoadData(loaded: Boolean) {
        hasLoadData = loaded
    }

    //显示加载进度条
    protected val progressDialog: Dialog by lazy {
        // Built on first use and reused by every show and hide, so it needs mContext, which
        // onAttach sets.
        BaseDialog(mContext).apply {
            layoutResId(R.layout.dialog_progress)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSelf = this
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when a subscriber class has no @Subscribe methods; swallowing it
            // lets subclasses without handlers use this base.
            try {
                EventBus.getDefault().register(this)
            } catch (ignored: EventBusException) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the layout root's own layout params are dropped; root
        // supplies match-parent sizing, and BaseMVVMFragment relies on this view being root's
        // child 0.
        val contentView = inflater.inflate(layoutResId, null)
        root = FrameLayout(mContext).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        root.addView(contentView)
        //注入ARouter
        ARouter.getInstance().inject(this)
        return root
    }

    /**
     * 加载数据,在onResume后延迟50ms执行
     */
    private val task = Runnable {
        // The flag is set before lazyLoad, so later resumes skip loading even if lazyLoad only
        // starts asynchronous work.
        hasLoadData = true
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoadData) {
            // Example: resume then pause within 50 ms removes the task, hasLoadData stays false,
            // and the next onResume posts it again.
            root.postDelayed(task, 50)
        }
    }

    override fun onPause() {
        super.onPause()
        root.removeCallbacks(task)
    }

    override fun onDestroy() {
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 获取布局ID
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * 数据懒加载
     */
    protected abstract fun lazyLoad()

    /**
     * 显示缺省页
     */
    fun showProgressPage() {
    }

    /**
     * 隐藏缺省页
     */
    fun hideProgressPage() {
    }

    /**
     * 显示加载进度条
     */
    fun showProgressView() {
        progressDialog.show()
    }

    /**
     * 隐藏加载进度条
     */
    fun hideProgressView() {
        progressDialog.dismiss()
    }

    /**
     * 隐藏输入法键盘
     */
    fun hideKeyBord() {
        mContext.hideKeyBord()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AbstractBaseActivity; every later use of
        // mContext depends on this cast.
        mContext = activity as AbstractBaseActivity
    }
}
