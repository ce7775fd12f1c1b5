/*
 * Wraps the sku, produce and shopping-cart models behind LiveData fields that a screen observes.
 * Each public method builds a Call bound to lifecycleOwner and this view model, runs one model
 * request in its api block and, on success, posts the result to its own LiveData. Every fail block
 * shares errMsg and codeStatus, posting the message before the code 1. No method returns a value,
 * so callers start a request and then watch the matching LiveData.
 */
package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData
import com.taltalia.app.entity.ArticleEntity
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.SkuEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.ProduceModel
import com.taltalia.app.model.ShoppingCartModel
import com.taltalia.app.model.SkuModel
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

class SkuVM : BaseViewModel() {

    /**
     * Every fail block sets this to 1, and nothing here posts any other value.
     */
    val codeStatus = MutableLiveData<Int>()
    var errMsg = MutableLiveData<String>()
    val articleWrapEntity = MutableLiveData<WrapEntity<ArticleEntity>>()
    val skuWrapEntity = MutableLiveData<WrapEntity<SkuEntity>>()
    val skuList = MutableLiveData<List<SkuEntity>>()
    var actionMsg = MutableLiveData<String>()
    val mfwe = MutableLiveData<MaterialFilterWrapEntity>()

    @AutoInject
    val skuModel: SkuModel = SkuModel()

    @AutoInject
    val produceModel: ProduceModel = ProduceModel()

    @AutoInject
    val shoppingCartModel : ShoppingCartModel = ShoppingCartModel()

    fun getAllMaterialAttribute() {
        Call<MaterialFilterWrapEntity>(lifecycleOwner, this) {
            api { produceModel.getAllMaterialAttribute() }
            // postValue lets these blocks run off the main thread; if several posts land before
            // dispatch, observers receive only the last.
            success { entity, _ ->
                mfwe.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * articleType may be null and pageSize defaults to 10; both are forwarded unchanged, while
     * pageIndex must always be given.
     */
    fun getArticleList(articleType :Int? = null ,pageIndex : Int,pageSize : Int? = 10){
        Call<WrapEntity<ArticleEntity>>(lifecycleOwner, this) {
            api {
                skuModel.getArticleList(
                    articleType,
                    pageIndex,
                    pageSize
                )
            }
            success { entity, _ ->
                articleWrapEntity.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * The whole WrapEntity is posted, not only its list, so observers also get whatever paging
     * data it carries.
     */
    fun getSkuPageList(pageIndex : Int ,itemType : String,itemColor : String,grain : String) {
        Call<WrapEntity<SkuEntity>>(lifecycleOwner, this) {
            api { skuModel.getSkuPageList(pageIndex, itemType, itemColor, grain) }
            success { entity, _ ->
                skuWrapEntity.postValue(entity)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * A null skuName is handed to the model as is.
     */
    fun getSkuList(skuName : String?) {
        Call<List<SkuEntity>>(lifecycleOwner, this) {
            api { skuModel.getSkuList(skuName) }
            success { list, _ ->
                skuList.postValue(list)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }

    /**
     * All three nullable arguments reach the model unchanged, and on success the String body is
     * dropped.
     */
    fun addPayCart(
        skuId: String?,
        materialHallId: String?,
        number: Int?
    ) {
        Call<String>(lifecycleOwner, this) {
            api {
                shoppingCartModel.addPayCart(
                    skuId,
                    materialHallId,
                    number
                )
            }
            // the second argument carries the server message shown to the user
            success { _, msg ->
                actionMsg.postValue(msg)
            }
            fail { _, _, msg ->
                errMsg.postValue(msg)
                codeStatus.postValue(1)
            }
        }
    }
}
