/*
 * Shows the detail page for one item that CouponVM loads by an id passed in the launching intent.
 * onCreate requests the item and registers an observer that fills a banner, price texts, five
 * status icons, three lists and a web view. It then wires the click listeners and builds the
 * adapters and the web view in initView. The observer uses bpBannerAdapter and webView, which only
 * initView assigns. Both contact buttons open a WeChat mini program through the WeChat SDK.
 */
package com.taltalia.app.ui.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.taltalia.app.R
import com.taltalia.app.adapter.BpBannerAdapter
import com.taltalia.app.databinding.ActivityBpDetailBinding
import com.taltalia.app.entity.ProcessUploadListItem
import com.taltalia.app.entity.ShowListItem
import com.taltalia.app.vm.CouponVM
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.valdarix.common.core.BaseMVVMActivity
import org.valdarix.common.ext.avoidDoubleClick

class BpDetailActivity : BaseMVVMActivity<ActivityBpDetailBinding, CouponVM>() {

    override val layoutResId = R.layout.activity_bp_detail
    override val viewModel: CouponVM by injectVMByActivity()
    private lateinit var bpBannerAdapter: BpBannerAdapter


    companion object{
        /**
         * Puts the id under the "data" extra, which onCreate reads with a non-null assertion, so
         * starting this activity any other way without that extra throws.
         */
        fun launch(context: Context, dataId: String) {
            context.startActivity(Intent(context, BpDetailActivity::class.java)
                .putExtra("data", dataId))
        }
    }

    private lateinit var webView: WebView
    /**
     * An empty client keeps pages that load in the embedded view handled by the client's default
     * behavior.
     */
    private val webViewClient = object : WebViewClient() {}



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stringExtra = intent.getStringExtra("data")!!
        viewModel.getMiniAppOemChannelItem(stringExtra)
       viewModel.oemChannelDetail.observe(this){
           bpBannerAdapter.setDatas(it.bannerImgList)
           dataBinding.tvStoneName.text = it.itemName
           dataBinding.tvPrice.text = it.discountPrice
           dataBinding.tvOriginalPrice.text = it.originPrice
           // Each of the five rows shows the ok icon only when its code, 1 through 5, is in
           // craftCodeList; a null list gives false, so every row shows the close icon.
           setDrawable(dataBinding.tvScan,it.craftCodeList?.contains(1)?:false)
           setDrawable(dataBinding.tvTypesetting,it.craftCodeList?.contains(2)?:false)
           setDrawable(dataBinding.tvCut,it.craftCodeList?.contains(3)?:false)
           setDrawable(dataBinding.tvWaterproof,it.craftCodeList?.contains(4)?:false)
           setDrawable(dataBinding.tvPackage,it.craftCodeList?.contains(5)?:false)
           dataBinding.rvDesc.models = it.processRemarkList

           dataBinding.rvWorks.models = it.showList
           // A null list maps to -1 and an empty list to 0, so both hide the title and its
           // companion view; a list of three shows them.
           dataBinding.tvWorks.isVisible  = (it.showList?.size ?: -1) > 0
           dataBinding.vWorks.isVisible  = (it.showList?.size ?: -1) > 0

           dataBinding.rvProcess.models = it.processUploadList
           dataBinding.tvProcess.isVisible  = (it.processUploadList?.size ?: -1) > 0
           dataBinding.vProcess.isVisible  = (it.processUploadList?.size ?: -1) > 0

          // The HTML string is loaded only when brandPower is non-null; otherwise the web view
          // keeps whatever it showed before.
          it.brandPower?.apply { webView.loadData(this,"text/html", "UTF-8") }

       }
        setListener()
        initView()
    }

    private fun setDrawable(textView: TextView,status : Boolean){
        val drawable = ResourcesCompat.getDrawable(resources,
            if (status) R.drawable.icon_green_ok else R.drawable.icon_bp_close,null)
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable,null,null,null)
    }
    private fun initView() {
        bpBannerAdapter = BpBannerAdapter(mContext)
        dataBinding.banner.setAdapter(bpBannerAdapter)

        dataBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        dataBinding.rvDesc.linear().setup {
            addType<String>(R.layout.item_desc)
            onBind {
                val model = getModel<String>()
                findView<TextView>(R.id.tvDesc).text = model
            }
        }

        // Two-column grid whose divider is drawn on all sides, including the outer start and end
        // edges.
        dataBinding.rvWorks.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            setOrientation(DividerOrientation.GRID)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<ShowListItem>(R.layout.item_bp_works)
            onBind {
                val model = getModel<ShowListItem>()
                val iv = findView<ImageView>(R.id.iv)
                Glide.with(mContext)
                    .load(model.coverImage)
                    .placeholder(R.drawable.icon_placeholder3)
                    .into(iv)
            }
            onClick(R.id.iv) {
                // The tapped position indexes the same list that is handed to the dialog, so the
                // preview opens on the tapped image.
                PreviewDialog.newInstance(dataBinding.rvWorks.models as ArrayList<ShowListItem>, modelPosition)
                    .show(supportFragmentManager, PreviewDialog::class.java.simpleName)
            }
        }

        dataBinding.rvProcess.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            setOrientation(DividerOrientation.GRID)
            setStartVisible(true)
            setEndVisible(true)
        }.setup {
            addType<ProcessUploadListItem>(R.layout.item_bp_process)
            onBind {
                val model = getModel<ProcessUploadListItem>()
                val iv = findView<ImageView>(R.id.iv)
                Glide.with(mContext)
                    .load(model.coverImage)
                    .placeholder(R.drawable.icon_placeholder3)
                    .into(iv)
            }
            onClick(R.id.iv){
                // PreviewDialog takes ShowListItem, so each process entry is copied one-to-one,
                // with sourceImage as the full image, keeping order so modelPosition still points
                // at the tapped entry.
                val previewList :ArrayList<ShowListItem> = ArrayList()
                for (item : ProcessUploadListItem in dataBinding.rvProcess.models as ArrayList<ProcessUploadListItem>){
                    previewList.add(ShowListItem(coverImage = item.coverImage,showImage = item.sourceImage))
                }
                PreviewDialog.newInstance(previewList,modelPosition)
                    .show(supportFragmentManager, PreviewDialog::class.java.simpleName)
            }
        }

        // Assigned here, after the observer is registered, because the observer's brandPower step
        // loads content into this view.
        webView = dataBinding.web
        webView.webViewClient = webViewClient
    }

    private fun setListener() {
        // All three handlers go through avoidDoubleClick.
        dataBinding.back.avoidDoubleClick {
            finish()
        }
        dataBinding.tvPhoneConnect.avoidDoubleClick {
            validLoginStatus()
        }
        dataBinding.tvOnlineConnect.avoidDoubleClick {
            validLoginStatus()
        }
    }

    /** 微信登录状态校验  */
     fun validLoginStatus() {
            callWechat()
    }
    private fun callWechat(){
        // A new API handle is created on every tap; the request names the target mini program by
        // userName and is sent without checking the result.
        val wxApi = WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.miniprogramType = 0
        wxApi.sendReq(req)
    }
}
