/*
 * Each fetch method wraps one CouponModel request in a Call block bound to this view model's
 * lifecycle owner. On success it posts the result to a LiveData, and on failure it posts the
 * message to errMsg. Observers read the LiveData fields rather than return values.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.CouponEntity
import com.taltalia.app.entity.OemChannelDetailEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.CouponModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class CouponVM : BaseViewModel() {

    /**
     * Shared by all three requests, so an observer sees the latest failure message from any of
     * them.
     */
    var errMsg = MutableLiveData<String>()

    val codeStatus = MutableLiveData<Int>()

    @AutoInject
    val discountModel = CouponModel()

    /**
     * Both coupon queries post here, so whichever response arrives last replaces the earlier page.
     */
    val discountWrap = MutableLiveData<WrapEntity<CouponEntity>>()

    fun getMktUserCouponPageList(pageIndex: Int,useStatus: Int) {
        Call<WrapEntity<CouponEntity>>(getLifecycleOwner(), this) {
            api {
                discountModel.getMktUserCouponPageList(pageIndex,useStatus)
            }
            // postValue lets the callback deliver from a background thread; LiveData dispatches
            // the value on the main thread.
            success { entity, _ ->
                discountWrap.postValue(entity)
            }
            // Only the message is kept; the other two failure arguments are ignored.
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    fun getUserCouponPageList(pageIndex: Int,totalFee: Int) {
        Call<WrapEntity<CouponEntity>>(getLifecycleOwner(), this) {
            api {
                discountModel.getUserCouponPageList(pageIndex,totalFee)
            }
            success { entity, _ ->
                discountWrap.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    /**
     * Filled only by getMiniAppOemChannelItem, separate from the coupon pages.
     */
    val oemChannelDetail = MutableLiveData<OemChannelDetailEntity>()

    fun getMiniAppOemChannelItem(dataId: String) {
        Call<OemChannelDetailEntity>(getLifecycleOwner(), this) {
            api {
                discountModel.getMiniAppOemChannelItem(dataId)
            }
            success { entity, _ ->
                oemChannelDetail.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }
}
