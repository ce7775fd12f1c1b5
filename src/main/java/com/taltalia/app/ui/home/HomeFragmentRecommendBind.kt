/*
 * Fills one recommendation cell from its RecommendEntity: it loads the cover at low priority with
 * a placeholder and sets the title. It then writes one extra field chosen by type: identityId as
 * subtitle for type 1, a price prefixed with ¥ for type 4, and subTitle for type 5.
 */
package com.taltalia.app.ui.home

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.drake.brv.BindingAdapter
import com.taltalia.app.R
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.util.ScreenUtils
import com.taltalia.app.util.SpanUtils

import org.valdarix.common.ext.dp

/** 精选推荐绑定 */
class HomeFragmentRecommendBind(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<RecommendEntity>()
        val ivPic = holder.findView<ImageView>(R.id.ivPic)
        // Only type 3 cells, which HomeFragmentRecommendTypeResolver maps to item_design_case, get
        // a height scaled by the cover's height-to-width ratio. For example, a half width of 480
        // px with no stored size uses 3/2 and gives 720.
        if (model.type == 3) {
            val screenWidth =
                (ScreenUtils.getScreenWidth(fragment.mContext) - 39.dp) / 2
            val p = ivPic.layoutParams
            p.height =
                (screenWidth * ((model.coverImgHeight?.toInt() ?: 3)
                    .toFloat() / (model.coverImgWidth?.toInt() ?: 2))).toInt()
            ivPic.layoutParams = p
        }
        Glide.with(fragment).asBitmap()
            .load(model.coverImg)
            .priority(Priority.LOW)
            .placeholder(R.drawable.icon_placeholder2)
            .into(ivPic)
        holder.findView<TextView>(R.id.tvTitle).text = model.title
        if (model.type == 1) {
            holder.findView<TextView>(R.id.tvSubTitle).text = model.identityId
        }
        if (model.type == 4) {
            val str = "¥${model.priceStr}"
            val ssb = SpanUtils.strToSsb(str, 8, 12)
            holder.findView<TextView>(R.id.tvPrice).setText(ssb)
        }

        if (model.type == 5) {
            holder.findView<TextView>(R.id.tvSubTitle).text = model.subTitle
        }
    }
}
