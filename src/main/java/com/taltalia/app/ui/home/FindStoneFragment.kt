/*
 * Shows a paged, two-column grid of ChannelItem results from ProduceVM.searchItemPage, narrowed by
 * a search keyword and by type, color and grain codes picked in a FilterPopWindow. Every search
 * path (pull-to-refresh, submitting or clearing the search field, picking filters) goes through
 * getAllData, which sends the fragment's current pageIndex, keyword and filter fields; load-more
 * increments pageIndex first. Results come back through the channelWrapEntity observer, which
 * replaces the list on page 1 and appends on later pages. Tapping a collect icon stores that row's
 * position and model, so the later codeStatus result can flip its collect flag and redraw only
 * that row.
 */
package com.taltalia.app.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.FragmentFindStoneBinding
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.Events
import com.taltalia.app.ui.ScanActivity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.UserHelper
import com.taltalia.app.view.StarView
import com.taltalia.app.view.pop.FilterPopWindow
import com.taltalia.app.vm.ProduceVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.sysToast
import razerdp.basepopup.BasePopupWindow

class FindStoneFragment : BaseMVVMFragment<FragmentFindStoneBinding, ProduceVM>() {

    /**
     * Created in initPop, which runs from lazyLoad, so it is not set while the view is first being
     * set up.
     */
    private lateinit var filterPop: FilterPopWindow
    /**
     * One-based page number sent with each request; getAllData(true) and doSearch put it back to
     * 1.
     */
    private var pageIndex = 1
    private var keyword: String = ""
    /**
     * The three filter codes stay null until the first filter selection, then hold the strings
     * FilterPopWindow returns, which may be empty.
     */
    private var itemType: String? = null
    private var itemColor: String? = null
    private var grain: String? = null

    /**
     * Written together with model on each collect tap and read by the codeStatus observer; only
     * one pending collect is tracked, so a second tap before the result arrives replaces both
     * values.
     */
    var collectPos: Int = 0
    lateinit var model: ChannelItem

    override val layoutResId: Int
        get() = R.layout.fragment_find_stone

    override val viewModel: ProduceVM by lazy {
        ViewModelProvider(this).get(ProduceVM::class.java).apply { setLifecycleOwner(this@FindStoneFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fitSystemWindow()
        setListener()
    }

    /**
     * Builds the popup before the first fetch, and passes true so the no-more-data state and the
     * page number are reset.
     */
    override fun lazyLoad() {
        initPop()
        getAllData(true)
    }

    /**
     * With init false, as in load-more, pageIndex is sent as the caller left it; the user id is
     * passed as null when UserHelper has no user.
     */
    private fun getAllData(init: Boolean) {
        if (init) {
            resetAllRequestParams()
        }
        viewModel.searchItemPage(pageIndex, UserHelper.getUser()?.userId, keyword, itemType, itemColor, grain)
    }

    override fun onDataBinding() {
        // Keeps the filter attributes on HomeActivity.mfwe so that a later initPop reuses them
        // instead of requesting them again.
        viewModel.mfwe.observe(this, Observer {
            HomeActivity.mfwe = it
            filterPop.initData(it)
        })

        viewModel.channelWrapEntity.observe(this, Observer {

            dataBinding.refreshLayout.finishRefresh()
            // For example, current 3 with pages 3 turns load-more off; any other pair leaves it
            // available.
            if (it.current == it.pages) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }

            if (it.records != null && it.records!!.isNotEmpty()) {
                showEmpty(false)
                // A null current is treated like a later page, so its records are appended rather
                // than replacing the list.
                if (it.current == null || it.current!! != 1) {
                    dataBinding.rv.addModels(it.records)
                } else {
                    dataBinding.rv.setModels(it.records)
                }
            } else {
                // An empty result hides nothing unless it is page 1; an empty later page leaves
                // the existing rows and the empty view as they were.
                if (it.current != null && it.current == 1) {
                    //第一页就为空
                    showEmpty(true)
                }
            }

        })


        viewModel.codeStatus.observe(this, Observer {
            if (it != null && it == 0) {
                // On a code of 0 the flag flips: null or any nonzero value becomes 0, and 0
                // becomes 1. The onBind icon test uses the same rule.
                model.isCollect = if (model.isCollect == null || model.isCollect != 0) 0 else 1
                dataBinding.rv.adapter?.notifyItemChanged(collectPos)
            }
        })

        viewModel.collectMsg.observe(this, Observer {
            sysToast(it)
        })

    }

    private fun fitSystemWindow() {
        val layoutParams = dataBinding.titleBar.layoutParams
        // Adds the status bar height to the title bar's height; this runs once from onViewCreated,
        // and a second call would add the height again.
        layoutParams.height += ScreenUtils.getStatusHeight(mContext)
        dataBinding.titleBar.layoutParams = layoutParams
    }

    private fun setListener() {
        dataBinding.ivScan.avoidDoubleClick {
            ScanActivity.starter(mContext)
        }

        // The indices 0, 1 and 2 select the type, color and grain pages of the popup through
        // showPop.
        dataBinding.filter.clType.avoidDoubleClick {
            showPop(0)
        }
        dataBinding.filter.clColor.avoidDoubleClick {
            showPop(1)
        }
        dataBinding.filter.clGrain.avoidDoubleClick {
            showPop(2)
        }

        dataBinding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The field can take focus before lazyLoad builds the popup, which is then not
                // showing.
                if (::filterPop.isInitialized && filterPop.isShowing) {
                    filterPop.dismiss()
                }
            }
        }

        // Searches on any editor action, whatever actionId is, and returns true for every action.
        dataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            doSearch(v.text.toString())
            true
        }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    // Clearing the field re-runs an unfiltered search only when a keyword was in
                    // use, so clearing an already empty field sends no request.
                    if (keyword.isNotEmpty()) {
                        doSearch("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        dataBinding.refreshLayout.setPreloadIndex(5)
        dataBinding.refreshLayout.onRefresh { getAllData(true) }
        dataBinding.refreshLayout.onLoadMore {
            // The page is advanced before the request, and no reset is done, so the next page is
            // appended by the observer.
            pageIndex++
            getAllData(false)
        }

        dataBinding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            setStartVisible(true)
        }.setup {
            addType<ChannelItem>(R.layout.item_channel)
            onBind {
                val model = getModel<ChannelItem>()
                val ivPic = findView<ImageView>(R.id.ivPic)
                Glide.with(mContext).load(model.itemCoverImg).placeholder(R.drawable.icon_placeholder2).into(ivPic)

                val sv = findView<StarView>(R.id.sv)
                // Stars show only for a positive itemStar; null or a value of 0 or less hides the
                // view.
                if (model.itemStar != null && model.itemStar!! > 0) {
                    sv.count = model.itemStar!!
                    sv.visibility = View.VISIBLE
                } else {
                    sv.visibility = View.GONE
                }
                val ivCollect = findView<ImageView>(R.id.ivCollect)
                // A null or nonzero isCollect shows icon_collect, and only 0 shows
                // icon_collect_nor.
                ivCollect.setImageResource(if (model.isCollect == null || model.isCollect != 0) R.drawable.icon_collect else R.drawable.icon_collect_nor)

                findView<TextView>(R.id.tvChannelName).text = model.itemName
                // A missing alias or identity id is replaced by the empty and tentative strings
                // before it is put into the id and alias formats.
                val name = if (model.itemAlias.isNullOrEmpty()) getString(R.string.empty) else model.itemAlias
                val id = if (model.identityId.isNullOrEmpty()) getString(R.string.tentative) else model.identityId
                findView<TextView>(R.id.tvIdentityId).text = getString(R.string.id, id)
                findView<TextView>(R.id.tvChannelAlias).text = getString(R.string.alias, name)
            }


            onClick(R.id.clItem) {
                val model = getModel<ChannelItem>()
                WebActivity.startWeb(mContext, model.toUrl)
            }
            onClick(R.id.ivCollect) {
                // The position and model are saved here because the collect result comes back
                // asynchronously through the codeStatus and collectMsg observers.
                collectPos = modelPosition
                model = getModel<ChannelItem>()
                doCollect(model.itemId!!)

            }
        }.models = arrayListOf()

    }

    private fun initPop() {
        filterPop = FilterPopWindow(mContext)

        // Uses the cached attributes when HomeActivity already holds them; otherwise they are
        // requested, and the mfwe observer fills the popup when they arrive.
        if (HomeActivity.mfwe != null) {
            filterPop.initData(HomeActivity.mfwe!!)
        } else {
            viewModel.getAllMaterialAttribute()
        }
        filterPop.popupGravity = Gravity.BOTTOM
        filterPop.setAlignBackground(true)
        filterPop.isOutSideTouchable = true
        filterPop.onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // do nothing
            }
        }
        filterPop.setOnCodeSelectedListener(object : FilterPopWindow.CodeSelectedListener {
            // Shows the picked names on the three filter labels; an empty name puts back the
            // default label text.
            override fun onNameSelected(typeNames: String, colorNames: String, grainNames: String) {
                dataBinding.filter.tvTypeFilter.text = if (typeNames.isEmpty()) getString(R.string.type) else typeNames
                dataBinding.filter.tvColorFilter.text = if (colorNames.isEmpty()) getString(R.string.color) else colorNames
                dataBinding.filter.tvLinesFilter.text = if (grainNames.isEmpty()) getString(R.string.grain) else grainNames
            }

            // Stores the codes, marks each label as selected when its code is non-empty, and
            // restarts the search from page 1.
            override fun onCodeSelected(types: String, colors: String, grains: String) {
                itemType = types
                itemColor = colors
                grain = grains

                dataBinding.filter.tvTypeFilter.isSelected = types.isNotEmpty()
                dataBinding.filter.tvColorFilter.isSelected = colors.isNotEmpty()
                dataBinding.filter.tvLinesFilter.isSelected = grains.isNotEmpty()

                pageIndex = 1
                getAllData(true)
            }
        })
        filterPop.setDelegateOutSideTouch(object : FilterPopWindow.DelegateOutSideTouch {
            override fun onOutSideTouch(event: MotionEvent, touchInBackground: Boolean, isPressed: Boolean): Boolean {
                // A touch inside clSearchNFilter, as judged by FilterPopWindow.clickView, returns
                // false and keeps the popup open so the filter tabs can still be tapped. Any other
                // outside touch dismisses it and returns true.
                return if (FilterPopWindow.clickView(dataBinding.clSearchNFilter, event.x.toInt(), event.y.toInt())) {
                    false
                } else {
                    filterPop.dismiss()
                    return true
                }
            }
        })
    }

    /**
     * Hides the keyboard first. If the popup is already open, it only switches to the given page;
     * otherwise it opens anchored to clSearchNFilter.
     */
    private fun showPop(index: Int) {
        hideKeyBord()
        if (filterPop.isShowing) {
            filterPop.changeData(index)
        } else {
            filterPop.showPopupWindow(dataBinding.clSearchNFilter, index)
        }
    }

    private fun showEmpty(isEmpty: Boolean) {
        dataBinding.clEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    internal fun doCollect(itemId: String) {
        viewModel.doCollectAction(itemId)
    }

    private fun doSearch(keyword: String) {
        // Stores the keyword so later load-more requests keep using it.
        this.keyword = keyword
        pageIndex = 1
        getAllData(true)
    }

    private fun resetAllRequestParams() {
        // Clears the refresh layout's no-more-data state so that load-more works again for the new
        // result set.
        dataBinding.refreshLayout.resetNoMoreData()
        pageIndex = 1
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN and calls setHasLoadData(false) when a
     * LoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.LoginEvent) {
        Log.d("xxtt", "找材料：LoginEvent")
        setHasLoadData(false)
    }
}
