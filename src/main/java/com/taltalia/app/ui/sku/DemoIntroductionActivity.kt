/*
 * Shows a paged, pull-to-refresh list of articles of one type, loaded through SkuVM. onCreate asks
 * for page 1. Refresh resets pageIndex to 1 and load-more raises it before each request. The
 * articleWrapEntity observer uses the returned current page to decide whether to replace or append
 * rows and whether more pages remain. An error rolls pageIndex back, and tapping a row opens that
 * article's toUrl in WebActivity.
 */
package com.taltalia.app.ui.sku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.databinding.ActivityDemoIntroductionBinding
import com.taltalia.app.entity.ArticleEntity
import com.taltalia.app.ui.web.WebActivity
import com.taltalia.app.vm.SkuVM

import org.valdarix.common.core.AbstractBaseApp
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick
import org.valdarix.common.ext.toast

class DemoIntroductionActivity : BaseMVVMActivity<ActivityDemoIntroductionBinding, SkuVM>() {
    override val layoutResId: Int = R.layout.activity_demo_introduction
    /**
     * Holds -1 only until onCreate reads the extra, which falls back to 1 when absent.
     */
    private var articleType = -1

    override val viewModel by lazy { ViewModelProvider(this)[SkuVM::class.java].apply { setLifecycleOwner(this@DemoIntroductionActivity) } }

    private var pageIndex = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        articleType = intent.getIntExtra("articleType",1)
        viewModel.getArticleList(articleType,pageIndex)
        viewModel.articleWrapEntity.observe(this) {
            dataBinding.refreshLayout.finishRefresh()
            // When the returned page equals the page count, for example current 3 of pages 3,
            // load-more is closed as having no more data; otherwise it stays open.
            if (it.current == it.pages){
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                dataBinding.refreshLayout.finishLoadMore()
            }
            // An empty first page shows the empty view, while an empty later page leaves the rows
            // already shown untouched.
            if (it.records.isNullOrEmpty()){
                if (it.current == 1){
                    showEmpty(true)
                }
            }else{
                showEmpty(false)
                // Page 1 replaces all rows, so a refresh drops old items; later pages are
                // appended.
                if (it.current == 1){
                    dataBinding.rv.setModels(it.records)
                }else{
                    dataBinding.rv.addModels(it.records)
                }
            }
        }
        viewModel.errMsg.observe(this){
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            // Undoes the load-more increment so the next load-more asks for the failed page again;
            // on page 1 the index stays 1.
            if (pageIndex > 1) pageIndex--
            toast(this,it)
        }

        dataBinding.back.avoidDoubleClick {
            finish()
        }

        dataBinding.refreshLayout.setOnRefreshListener{
            pageIndex=1
            viewModel.getArticleList(articleType,pageIndex)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener{
            pageIndex++
            viewModel.getArticleList(articleType,pageIndex)
        }
        // Each row binds one ArticleEntity; the empty model list gives the adapter something to
        // show before the first response arrives.
        dataBinding.rv.linear().divider(R.drawable.divider_vertical_f4f_1dp).setup {
            addType<ArticleEntity>(R.layout.item_demo_intro)
            onBind {
                val model=getModel<ArticleEntity>()
                Glide.with(mContext).load(model.articleImg).placeholder(R.drawable.icon_placeholder3).into(findView(R.id.ivPic))
                findView<TextView>(R.id.tvTitle).text=model.articleName
                findView<TextView>(R.id.tvSubTitle).text=model.introduction
                findView<TextView>(R.id.tvDate).text=model.duringTime
                findView<TextView>(R.id.tvViews).text=model.viewCount.toString()
            }
            onClick(R.id.clItem){
                getModel<ArticleEntity>().run {
                    WebActivity.startWeb(mContext,toUrl)
                }

            }
        }.models = arrayListOf()
    }

    private fun showEmpty(show: Boolean) {
        dataBinding.clEmpty.visibility = if (show)  View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The intent is built with the application context but started from the given context;
         * articleType becomes the extra read in onCreate.
         */
        fun launch(context: Context, articleType: Int?) {
            val intent = Intent(AbstractBaseApp.mContext, DemoIntroductionActivity::class.java)
            intent.putExtra("articleType", articleType)
            context.startActivity(intent)
        }
    }
}
