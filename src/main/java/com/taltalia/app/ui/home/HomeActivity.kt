/*
 * Runs a five-tab home screen in which a ViewPager of fragments and a one-row grid of tab items
 * are kept in step through each tab's selected flag. The screen also handles deep links,
 * login-gated navigation and a one-time benefits popup. onCreate fills tabList and fragmentList
 * before initView, because the adapter, the grid column count and the offscreen limit all read
 * their sizes. When a tab or page needs a login first, a flag records the pending move, and the
 * LoginEvent handler performs it once login succeeds. On create and on every new intent, the
 * "index" extra picks the tab and a "query" URI parameter may open a web page.
 */
package com.taltalia.app.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityHomeBinding
import com.taltalia.app.entity.BenefitsEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.entity.HomeTabEntity
import com.taltalia.app.entity.LogModuleNAction
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.SchemeEntity
import com.taltalia.app.entity.VisitFindMaterial
import com.taltalia.app.entity.VisitFindSample
import com.taltalia.app.entity.VisitWorksShow
import com.taltalia.app.ui.BenefitsDialogFragment
import com.taltalia.app.ui.BenefitsDialogFragment.Companion.BenefitsDialogClickListener
import com.taltalia.app.ui.login.BaseOneKeyLoginActivity
import com.taltalia.app.ui.login.EnvSettingActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.GSONUtil
import com.taltalia.app.util.KVUtil
import com.taltalia.app.util.QiYUKfHelper
import com.taltalia.app.util.UserHelper
import com.taltalia.app.util.cancelAllNotification
import com.taltalia.app.vm.HomeVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.dp
import org.valdarix.common.ext.toast
import me.jessyan.autosize.AutoSize

/**
 * 主页
 *
 */
class HomeActivity : BaseOneKeyLoginActivity<ActivityHomeBinding, HomeVM>() {
    companion object {
        /**
         * Renames the property setter on the JVM, because the default name would collide with the
         * explicit setLoginStatusChanged function below, which has the same signature.
         */
        @set:JvmName("assignLoginStatusChanged")
        var loginStatusChanged = false

        fun setLoginStatusChanged(changed: Boolean) {
            loginStatusChanged = changed
        }
        var mfwe: MaterialFilterWrapEntity? = null
        /**
         * Lives on the companion, so it outlives any single activity instance; both the floating
         * benefits view and the LoginEvent handler pass this value to jumpToBenefitsPage.
         */
        var benefits: BenefitsEntity? = null
        fun launch(context: Context) {
            // NEW_TASK together with CLEAR_TASK ends the activities already in the task, so the
            // home screen starts as the task's only activity, and a non-Activity context can also
            // use this.
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override val viewModel: HomeVM by lazy {
        // The lifecycle owner is attached once, on the first access to viewModel.
        ViewModelProvider(this).get(HomeVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }

    private val fragmentList by lazy {
        // Indexed together with tabList: page i of the pager must belong to tab i of the grid.
        mutableListOf<Fragment>()
    }
    val tabList by lazy {
        mutableListOf<HomeTabEntity>()
    }

    override val layoutResId: Int get() = R.layout.activity_home

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the two calls below read the new extras and data; without
        // it, getIntent would still return the first launch intent.
        this.intent = intent
        switchToTargetIndex()
        schemeToApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QiYUKfHelper.initSdk()
        // The order matters: both lists must be filled before initView builds the adapter and grid
        // from them, and the switch to a target tab must come after the pager has its adapter.
        schemeToApp()
        fillTabList()
        fillFragmentList()
        initView()
        switchToTargetIndex()
        initObservable()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies AutoSize's global density conversion every time the screen comes back to the
        // foreground.
        AutoSize.autoConvertDensityOfGlobal(mContext)
    }

    private fun initObservable() {
        // Fires when the view model publishes a logged-in user: it stores the user, updates the
        // customer service user info, then posts LoginEvent, which the onEvent(LoginEvent) handler
        // below also receives.
        viewModel.loginInfo.observe(this) { userEntity ->
            UserHelper.saveAll(userEntity)
            QiYUKfHelper.setUserInfo()
            EventBus.getDefault().post(Events.LoginEvent)
        }
    }

    /**
     * Hook called by the one-key login base class; the result comes back through the loginInfo
     * observer.
     */
    override fun loginWithToken(token: String?) {
        viewModel.login(token)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state
     * and the other pages stop at started; the page count is read live from fragmentList.
     */
    inner class HomeVpAdapter(fm: FragmentManager, behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
        FragmentPagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    private fun initView() {
        dataBinding.vpHome.apply {
            this.adapter = HomeVpAdapter(supportFragmentManager)
            // With a limit of 5 and 5 pages, every page stays attached, so switching tabs never
            // rebuilds a fragment.
            offscreenPageLimit = tabList.size
            currentItem = 0
        }
        dataBinding.vpHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the grid in step with swipes: for example, landing on page 2 leaves only
                // tabList[2].selected set to true.
                tabList.forEachIndexed { index, homeTabEntity ->
                    homeTabEntity.selected = index == position
                }
                dataBinding.rvHomeTab.adapter?.notifyDataSetChanged()
            }
        })
        // Uses as many columns as there are tabs, so all five tabs sit in one row.
        dataBinding.rvHomeTab.grid(tabList.size).setup {
            addType<HomeTabEntity>(R.layout.item_host_tab)
            onBind {
                val itemData = getModel<HomeTabEntity>()
                findView<ImageView>(R.id.ivTab).isSelected = itemData.selected
                findView<ImageView>(R.id.ivTab).setImageResource(itemData.imgRes)
                findView<TextView>(R.id.tvTab).isSelected = itemData.selected
                findView<TextView>(R.id.tvTab).text = itemData.title
            }
            onClick(R.id.item) {
                val itemData = getModel<HomeTabEntity>()
                // Tapping the tab that is already selected does nothing.
                if (!itemData.selected) {
                    // The last tab needs a logged-in user; with none, login starts and the move to
                    // that tab waits for LoginEvent.
                    if (layoutPosition == tabList.size - 1 && UserHelper.getUser() == null) {
                        oneKeyLogin()
                        openMineFragment = true
                        return@onClick
                    }
                    // Passing false means no smooth scroll; the selected flags are also set
                    // directly here so the grid redraws at once.
                    dataBinding.vpHome.setCurrentItem(layoutPosition, false)
                    mutable.forEachIndexed { index, any ->
                        (any as HomeTabEntity).selected = index == layoutPosition
                    }
                    notifyDataSetChanged()
                    // Each tab except the last logs a visit: index 1 logs VisitWorksShow, 2 logs
                    // VisitFindMaterial, and any other index, such as 0 or 3, logs
                    // VisitFindSample.
                    if (layoutPosition != tabList.size - 1) {
                        val logModuleAction: LogModuleNAction = when (layoutPosition) {
                            1 -> VisitWorksShow()
                            2 -> VisitFindMaterial()
                            else -> VisitFindSample()
                        }
                        viewModel.addActionUserLog(logModuleAction.module, logModuleAction.action)
                    }
                }
            }
        }.models = tabList
        dataBinding.ivEnvSetting.visibility = View.GONE
        dataBinding.ivEnvSetting.avoidDoubleClick {
            startActivity(Intent(mContext, EnvSettingActivity::class.java))
        }
    }

    private fun fillFragmentList() {
        fragmentList.clear()
        fragmentList.add(HomeFragment())
        fragmentList.add(WorksShowFragment())
        fragmentList.add(FindStoneFragment())
        fragmentList.add(FindSampleFragment())
        fragmentList.add(MineFragment())
    }

    private fun fillTabList() {
        // Clearing first means a second call does not append duplicate tabs; only the first tab
        // starts selected, which matches currentItem = 0.
        tabList.clear()
        tabList.add(HomeTabEntity(R.drawable.selector_tab_home, getString(R.string.home), true))
        tabList.add(HomeTabEntity(R.drawable.selector_tab_csshow, getString(R.string.work_show), false))
        tabList.add(HomeTabEntity(R.drawable.selector_tab_produce, getString(R.string.find_stones), false))
        tabList.add(HomeTabEntity(R.drawable.selector_tab_demo, getString(R.string.find_sample), false))
        tabList.add(HomeTabEntity(R.drawable.selector_tab_mine, getString(R.string.mine), false))
    }

    private fun switchToTargetIndex() {
        // When there is no "index" extra, the default is -1, which switchToTargetItem ignores.
        switchToTargetItem(intent.getIntExtra("index", -1))
    }

    fun switchToTargetItem(index: Int) {
        // Public so the HomeTabChangeEvent handler can use it; for example, 4 shows the last page,
        // while -1 and 5 leave the pager as it is.
        if (index != -1 && index < tabList.size) {
            dataBinding.vpHome.setCurrentItem(index, false)
        }
    }

    private fun schemeToApp() {
        val uri = intent.data
        if (uri != null) {
            Log.d("xxtt", "scheme唤起app？" + uri.query)
            val query = uri.getQueryParameter("query")
            Log.d("xxtt", "" + query)
            if (!query.isNullOrEmpty()) {
                try {
                    // The "query" parameter holds JSON; only type "1" acts, opening WebActivity
                    // with to.url, and any parse exception is logged and not rethrown.
                    val schemeEntity = GSONUtil.jsonToBean(query, SchemeEntity::class.java)
                    if (schemeEntity != null) {
                        if (schemeEntity.type == "1") {
                            val to = schemeEntity.to
                            WebActivity.startWeb(mContext, to?.url)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("xxtt", "" + e.message)
                }
            }
        }
    }

    /// 双击退出
    private var isConfirmExist = false
    override fun onBackPressed() {
        // The first press only shows a toast and arms a 3000 ms window; a second press inside that
        // window finishes the activity.
        if (!isConfirmExist) {
            isConfirmExist = true
            toast(R.string.again_according_to_exit)
            dataBinding.vpHome.postDelayed({
                    isConfirmExist = false
            }, 3000L)
            return
        }
        finish()
    }

    /**
     * These pending-action flags are set before a login starts and cleared by the LoginEvent
     * handler.
     */
    private var openBenefitPage = false
    var openMineFragment = false

    private fun showBenefitsDialog(entity: BenefitsEntity) {
        // The flag is stored before the poster loads, so the dialog is not offered again even if
        // the image load never finishes.
        KVUtil.put("benefits_show",true)
        val dialog = BenefitsDialogFragment(entity)
        // The dialog is shown only once the poster bitmap is ready, so it never appears without
        // its image.
        Glide.with(this)
            .asBitmap()
            .priority(Priority.IMMEDIATE)
            .load(entity.posterImg)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    dialog.show(supportFragmentManager, "benefitsDialog")
                }
            })
        dialog.setBenefitsDialogClickListener(object : BenefitsDialogClickListener {
            override fun onContentClick(bean: BenefitsEntity) {
                beforeJumpToBenefitsPage(bean)
            }

            // Closing the dialog shows the smaller floating benefits view in its place.
            override fun onCloseClick(bean: BenefitsEntity) {
                showBenefitsView()
            }
        })
    }

    private fun beforeJumpToBenefitsPage(bean: BenefitsEntity?) {
        // Without a user, it records the pending jump and starts login; the jump then happens in
        // the LoginEvent handler.
        if (UserHelper.getUser() == null) {
            openBenefitPage = true
            oneKeyLogin(true)
        } else
            jumpToBenefitsPage(bean)
    }

    private fun jumpToBenefitsPage(bean: BenefitsEntity?) {
        Log.d("xxtt", "jumpToBenefitsPage bean=" + GSONUtil.BeanToJson(bean))
        WebActivity.startWeb(mContext, bean?.toUrl)
    }

    private fun showBenefitsView() {
        // Starts the view 100 dp below its place, slides it up over 500 ms, and hides it 3000 ms
        // after it appears.
        dataBinding.ivBenefits.translationY = 100f.dp
        dataBinding.ivBenefits.visibility = View.VISIBLE
        dataBinding.ivBenefits.animate()
            .translationY(0f)
            .setDuration(500)
            .start()
        dataBinding.ivBenefits.postDelayed(
            {
                dataBinding.ivBenefits.visibility = View.GONE
            }, 3000
        )
        dataBinding.ivBenefits.avoidDoubleClick {
            beforeJumpToBenefitsPage(benefits)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "host：LoginEvent openMinePage=" + openMineFragment + " openBenefitPage=" + openBenefitPage)
        // Only one pending action runs per login, and the last tab wins when both flags are set;
        // each flag is reset so it fires once.
        if (openMineFragment) {
            dataBinding.vpHome.setCurrentItem(tabList.size - 1, false)
            openMineFragment = false
        } else if (openBenefitPage) {
            openBenefitPage = false
            jumpToBenefitsPage(benefits)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: Events.LogoutEvent) {
        Log.d("xxtt", "host：LogoutEvent")
        // Sticky, so a logout posted before this subscriber registered is still delivered;
        // removing it at once stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event)
        UserHelper.setUser(null)
        // After logout the first tab is shown, because the last tab needs a user.
        if (dataBinding.vpHome.currentItem != 0)
            dataBinding.vpHome.setCurrentItem(0, false)
        event.msg?.let { toast(it) }
        cancelAllNotification()
        if (event.jumpToLogin == true) {
            oneKeyLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.HomeTabChangeEvent) {
        Log.d("xxtt", "host：HomeTabChangeEvent")
        // Out-of-range indexes are ignored by switchToTargetItem.
        switchToTargetItem(event.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BenefitsEntity) {
        Log.d("xxtt", "host：BenefitsEntity")
        // The stored flag defaults to false, so the dialog appears on the first such event and
        // then never again while the stored flag stays true.
        val benefitsShow = KVUtil.get("benefits_show",false) as Boolean
        Log.d("xxtt","是否显示过新人福利蒙层："+benefitsShow)
        if(benefitsShow){
            return
        }
       showBenefitsDialog(event)

    }
}
