/*
 * Shows a paged list of designers for one organization in a pull-to-refresh list. The organization
 * id comes from the fragment arguments. Refresh and load-more gestures ask CenterVM for a page,
 * and the observer on its designer page data uses the fragment's page counter to decide whether to
 * replace or append rows. Tapping a row opens the designer detail screen, and a kick-out event
 * clears the base class's loaded flag.
 */
package com.taltalia.app.ui.institutionalCenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.SimpleRefreshPageBinding
import com.taltalia.app.entity.DesignerEntity
import com.taltalia.app.entity.Events
import com.taltalia.app.vm.CenterVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.valdarix.common.core.BaseMVVMFragment

class DesignerListFragment : BaseMVVMFragment<SimpleRefreshPageBinding, CenterVM>() {

    var orgId: String? = null
    /**
     * Created on first access and registered with this fragment as lifecycle owner; viewModel
     * returns this same instance.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(CenterVM::class.java).also {
            it.setLifecycleOwner(this)
        }
    }
    override val viewModel: CenterVM get() = vm
    override val layoutResId: Int get() = R.layout.simple_refresh_page
    /**
     * A 1-based page counter shared by refreshData, loadMore and the observer, which reads it to
     * choose between replacing and appending rows.
     */
    private var pageIndex = 1
    override fun lazyLoad() {
        refreshData()
    }

    override fun onDataBinding() {
        // Needs the arguments set by newInstance, because requireArguments throws if the fragment
        // has none.
        orgId = requireArguments().getString("data")
        viewModel.designerWrap.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            // When the current page equals the page count, for example page 3 of 3, further
            // load-more is turned off; otherwise loading just finishes.
            if (it.pages == it.current) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            // A page count of zero is treated as no results: the empty view is shown and the
            // adapter's models are cleared.
            if (it.pages != 0) {
                showEmpty(false)
                // Only page 1 replaces the shown rows; any later page is appended after them.
                if (pageIndex != 1) {
                    dataBinding.rv.addModels(it.records)
                } else {
                    dataBinding.rv.setModels(it.records)
                }
            }else{
                dataBinding.rv.setModels(emptyList<DesignerEntity>())
                showEmpty(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        dataBinding.rv.linear().setup {
            addType<DesignerEntity>(R.layout.item_designer)
            onBind {
                val findView = findView<ImageView>(R.id.ivAvatar)
                Glide.with(mContext as FragmentActivity).load(getModel<DesignerEntity>().avatar).placeholder(R.drawable.icon_default_avatar).into(findView)
                findView<TextView>(R.id.tvManagerInfo).text = getModel<DesignerEntity>().nickName + " " + getModel<DesignerEntity>().phone
                // The manager tag appears only when isManager equals 1 and is removed from layout
                // otherwise.
                findView<TextView>(R.id.tvManagerTag).visibility = if (getModel<DesignerEntity>().isManager == 1) View.VISIBLE else View.GONE
                findView<TextView>(R.id.tvJoinDate).text = getString(R.string.join_date) + "：" + getModel<DesignerEntity>().createTime
                findView<TextView>(R.id.tvProjectCount).text = getString(R.string.project_initiation) + "：" + getModel<DesignerEntity>().projectNum
            }
            onClick(R.id.item) {
                // Passes this fragment's orgId along with both ids of the tapped designer.
                DesignerInfoActivity.launch(mContext,orgId,getModel<DesignerEntity>().userId,getModel<DesignerEntity>().orgUserId)
            }
            // Starts the adapter with an empty list until the first page arrives.
            models = arrayListOf()
        }
    }

    private fun refreshData() {
        // A refresh always restarts from page 1, so the observer replaces the list.
        pageIndex = 1
        viewModel.getAppOrgUserPageList(pageIndex, orgId)
    }

    private fun loadMore() {
        // The counter is raised before the request, so the observer sees a value above 1 and
        // appends.
        pageIndex += 1
        viewModel.getAppOrgUserPageList(pageIndex, orgId)
    }

    private fun showEmpty(show: Boolean) {
        dataBinding.clEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e :Events.DesignerKickOutEvent){
        // Mark the list as stale so it gets loaded again
        if (hasLoadData){
            hasLoadData = false
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(orgId: String? = null): DesignerListFragment {
            val fragment = DesignerListFragment()
            val bundle = Bundle()
            // Stored under "data", the key onDataBinding reads back, and a null orgId is stored as
            // null.
            bundle.putString("data", orgId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
