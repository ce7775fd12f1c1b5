/*
 * Declares the Retrofit endpoints for the TinyMall backend, all as POST calls. Every method
 * carries the same static ConfigHost:SQQ header, and its relative path is resolved by Retrofit
 * against the base URL of the service built from this interface. Nearly every method takes a
 * prebuilt RequestBody, so the JSON is assembled in the model classes, which get the service
 * through HttpUtil and pass each returned Call to BaseModel.convert. Responses are wrapped in
 * BaseResult: paged queries return WrapEntity, fixed lists return List, and plain actions return
 * String.
 */
package com.taltalia.app.http

import com.taltalia.app.entity.ArticleEntity
import com.taltalia.app.entity.ChannelBannerEntity
import com.taltalia.app.entity.ChannelItem
import com.taltalia.app.entity.ExtraInfoEntity
import com.taltalia.app.entity.HomeEntity
import com.taltalia.app.entity.MaterialFilterWrapEntity
import com.taltalia.app.entity.RecommendEntity
import com.taltalia.app.entity.ShareCommonEntity
import com.taltalia.app.entity.ShowChannelEntity
import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.entity.UserPrintEntity
import com.taltalia.app.entity.VersionInfoEntity
import com.taltalia.app.entity.WrapEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each method returns a Retrofit Call that has not been executed, so nothing is sent until it is
 * run; the model classes pass it to convert, which yields the BaseResult inside a suspend
 * function.
 */
interface StoneHallApi {

    // ==================== TinyMall 公共 - 用户相关 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/login")
    fun login(@Body body: RequestBody): Call<BaseResult<UserEntity>>

    /**
     * Returns the same BaseResult<UserEntity> shape as login, updateUser and updateUserCategory,
     * so one user mapping serves all four.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/getUserByUserId")
    fun getUserInfo(@Body body: RequestBody): Call<BaseResult<UserEntity>>

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/logout")
    fun logOut(@Body body: RequestBody): Call<BaseResult<String>>

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/updateUser")
    fun updateUser(@Body body: RequestBody): Call<BaseResult<UserEntity>>

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/updateUserCategory")
    fun updateUserCategory(@Body body: RequestBody): Call<BaseResult<UserEntity>>

    /**
     * The phone number comes back as a bare String inside BaseResult, not as a field of
     * UserEntity.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/getUserPhoneByAuthInfo")
    fun getUserPhoneByAuthInfo(@Body body: RequestBody): Call<BaseResult<String>>

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/getPrintInfo")
    fun getPrintInfo(@Body body: RequestBody): Call<BaseResult<UserPrintEntity>>

    /**
     * Unlike every other method here, this one takes no body parameter, so callers pass nothing
     * and no JSON payload is built.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/sysUser/deleteUser")
    fun deleteUser(): Call<BaseResult<String>>

    // ==================== TinyMall 公共 - 短信相关 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/sysSms/checkSmsVerifyCode")
    fun checkSmsVerifyCode(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * Like addActionUserLog, uploadImage and addSysCustomerConsultLog, this path has no app/
     * prefix, so it resolves to a different location under the base URL than checkSmsVerifyCode
     * does.
     */
    @Headers("ConfigHost:SQQ")
    @POST("sysSms/sendSmsVerifyCode")
    fun sendSmsVerifyCode(@Body body: RequestBody): Call<BaseResult<String>>

    // ==================== TinyMall 公共 - 版本相关 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/sysAppVersion/getLatestVersion")
    fun getLatestVersion(@Body body: RequestBody): Call<BaseResult<VersionInfoEntity>>

    // ==================== TinyMall 公共 - 文章相关 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/article/getArticlePageList")
    fun getArticleList(@Body body: RequestBody): Call<BaseResult<WrapEntity<ArticleEntity>>>

    // ==================== TinyMall 公共 - 埋点/设备相关 ====================

    @Headers("ConfigHost:SQQ")
    @POST("sysActionUserLog/addActionUserLog")
    fun addActionUserLog(@Body body: RequestBody): Call<BaseResult<Any>>

    @Headers("ConfigHost:SQQ")
    @POST("app/sysUserDevice/changeUserDevice")
    fun changeUserDevice(@Body body: RequestBody): Call<BaseResult<String>>

    @Headers("ConfigHost:SQQ")
    @POST("sysAttachment/uploadImage")
    fun uploadImage(@Body body: RequestBody): Call<BaseResult<UploadCallbackEntity>>

    // ==================== TinyMall - 首页与频道 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/home/home")
    fun home(@Body body: RequestBody): Call<BaseResult<HomeEntity>>

    /**
     * Returns the whole channel list in one response without paging, unlike getChannelItemPage.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/mhChannel/getShowChannelList")
    fun getShowChannelList(@Body body: RequestBody): Call<BaseResult<List<ShowChannelEntity>>>

    @Headers("ConfigHost:SQQ")
    @POST("app/home/getRecommendList")
    fun getRecommendList(@Body body: RequestBody): Call<BaseResult<List<RecommendEntity>>>

    @Headers("ConfigHost:SQQ")
    @POST("app/home/getExtraInfo")
    fun getExtraInfo(@Body body: RequestBody): Call<BaseResult<ExtraInfoEntity>>

    // ==================== TinyMall - 频道详情 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/mhItem/getChannelItemPage")
    fun getChannelItemPage(@Body body: RequestBody): Call<BaseResult<WrapEntity<ChannelItem>>>

    @Headers("ConfigHost:SQQ")
    @POST("app/mhChannel/getChannelInfo")
    fun getChannelInfo(@Body body: RequestBody): Call<BaseResult<ChannelBannerEntity>>

    // ==================== TinyMall - 收藏 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/mhCollect/collectItem")
    fun collectItem(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * The collect, download, track and search endpoints share the WrapEntity<ChannelItem> page
     * type, so CommonListModel and ChannelListModel return the same result type from each of them.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/mhCollect/getCollectPageList")
    fun getCollectPageList(@Body body: RequestBody): Call<BaseResult<WrapEntity<ChannelItem>>>

    // ==================== TinyMall - 下载 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/mhDownloadHistory/getDownloadPageList")
    fun getDownloadPageList(@Body body: RequestBody): Call<BaseResult<WrapEntity<ChannelItem>>>

    // ==================== TinyMall - 浏览记录 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/mhTrack/addMhTrack")
    fun addMhTrack(@Body body: RequestBody): Call<BaseResult<String>>

    /**
     * Entries written by addMhTrack are read back here as pages of ChannelItem.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/mhTrack/getTrackPageList")
    fun getTrackPageList(@Body body: RequestBody): Call<BaseResult<WrapEntity<ChannelItem>>>

    // ==================== TinyMall - 搜索 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/home/searchItemPage")
    fun searchItemPage(@Body body: RequestBody): Call<BaseResult<WrapEntity<ChannelItem>>>

    // ==================== TinyMall - 素材属性 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/materialAttribute/getAllMaterialAttribute")
    fun getAllMaterialAttribute(@Body body: RequestBody): Call<BaseResult<MaterialFilterWrapEntity>>

    // ==================== TinyMall - 分享 ====================

    @Headers("ConfigHost:SQQ")
    @POST("app/mhShare/getShareInfo")
    fun getShareInfo(@Body body: RequestBody): Call<BaseResult<ShareCommonEntity>>

    /**
     * Paired with getShareInfo: that call returns the ShareCommonEntity, while this update returns
     * only a String result.
     */
    @Headers("ConfigHost:SQQ")
    @POST("app/mhShare/updateShareById")
    fun updateShareById(@Body body: RequestBody): Call<BaseResult<String>>

    // ==================== TinyMall - 客服 ====================

    @Headers("ConfigHost:SQQ")
    @POST("sysCustomerConsultLog/addSysCustomerConsultLog")
    fun addSysCustomerConsultLog(@Body body: RequestBody): Call<BaseResult<String>>

}
