package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.CalculateCartEntity
import com.taltalia.app.entity.CartSimpleEntity
import com.taltalia.app.entity.ShoppingCartEntity
import com.taltalia.app.model.ShoppingCartModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

/**
 * Holds shopping-cart screen state as LiveData; each request runs through a Call tied to
 * lifecycleOwner and posts its outcome to the matching field.
 */
class ShoppingCartVM : BaseViewModel() {
    /**
     * All three requests post their failure message here, so an observer cannot tell which request
     * failed.
     */
    var errMsg = MutableLiveData<String>()
    val codeStatus = MutableLiveData<Int>()//0-删除成功，1-删除失败

    //购物车
    val shoppingList = MutableLiveData<MutableList<ShoppingCartEntity>>()

    val calculateCartEntity = MutableLiveData<CalculateCartEntity>()

    @AutoInject
    val channelListModel = ShoppingCartModel()

    /**
     * On success the whole list is replaced; on failure shoppingList keeps its previous value.
     */
    fun getPayCartList() {
        Call<MutableList<ShoppingCartEntity>>(lifecycleOwner, this) {
            api {
                channelListModel.getPayCartList()
            }
            success { data, _ ->
                shoppingList.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    fun calculatePrice(list: MutableList<CartSimpleEntity>) {
        Call<CalculateCartEntity>(lifecycleOwner, this) {
            api {
                channelListModel.calculatePrice(list)
            }
            // Each successful calculation overwrites the previous result.
            success { data, _ ->
                calculateCartEntity.postValue(data)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
            }
        }
    }

    fun deletePayCartById(cardId: String) {
        Call<String>(lifecycleOwner, this) {
            api {
                channelListModel.deletePayCartById(cardId)
            }
            // The returned data is ignored; only the status is posted.
            success { data, _ ->
                codeStatus.postValue(0)
            }

            fail { _, _, msg ->
                errMsg.postValue(msg)
                // Posted after errMsg. Because postValue can merge rapid posts, two quick deletes
                // may show only the last status.
                codeStatus.postValue(1)
            }
        }
    }


}
