/*
 * Retrofit declarations for attachment upload, organization user, audit, statistics, log and
 * logoff endpoints. Each is a POST of a caller-built RequestBody tagged ConfigHost:ORG.
 * DynamicUrlInterceptor maps that tag through HttpHostManager to UrlConstant.ORG_API in place of
 * the Base host, then removes the header. Results are wrapped in BaseResult, with WrapEntity for
 * paged lists and a plain List for unpaged ones.
 */
package com.taltalia.app.http

import com.taltalia.app.entity.AuditCountEntity
import com.taltalia.app.entity.AuditOrgEntity
import com.taltalia.app.entity.AuditUserEntity
import com.taltalia.app.entity.BranchEntity
import com.taltalia.app.entity.CenterStatisticsEntity
import com.taltalia.app.entity.DesignerDetailEntity
import com.taltalia.app.entity.DesignerEntity
import com.taltalia.app.entity.DesignerOrderStatisticsEntity
import com.taltalia.app.entity.DesignerProjectEntity
import com.taltalia.app.entity.LogEntity
import com.taltalia.app.entity.ManagerEntity
import com.taltalia.app.entity.OrgEntity
import com.taltalia.app.entity.StatisticsEntity
import com.taltalia.app.entity.UploadCallbackEntity
import com.taltalia.app.entity.WrapEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrgApi {

    @Headers("ConfigHost:ORG")
    @POST("sysAttachment/uploadImage")
    fun uploadImage(
        @Body body: RequestBody
    ): Call<BaseResult<UploadCallbackEntity>>

    /**
     * Returns one statistics object, while getAppOrgOemOrderStatistics below returns a list.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUser/getAppOrgUserOrderStatisticsInfo")
    fun getAppOrgUserOrderStatisticsInfo(
        @Body body: RequestBody
    ): Call<BaseResult<DesignerOrderStatisticsEntity>>

    /**
     * The paged user list, user projects and audit list all come wrapped in WrapEntity.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUser/getAppOrgUserPageList")
    fun getAppOrgUserPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<DesignerEntity>>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUser/getAppOrgUserProjectPageList")
    fun getAppOrgUserProjectPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<DesignerProjectEntity>>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUser/getAppOrgUserInfo")
    fun getAppOrgUserInfo(
        @Body body: RequestBody
    ): Call<BaseResult<DesignerDetailEntity>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUserAudit/getAppOrgUserAuditPageList")
    fun getAppOrgUserAuditPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<AuditUserEntity>>>

    /**
     * Paths switch here from corpOrgUser to corpOrg, while the Kotlin names keep the getApp prefix
     * either way.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppOrgStatisticsInfo")
    fun getAppOrgStatisticsInfo(
        @Body body: RequestBody
    ): Call<BaseResult<CenterStatisticsEntity>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppOrgOemOrderStatistics")
    fun getAppOrgOemOrderStatistics(
        @Body body: RequestBody
    ): Call<BaseResult<List<StatisticsEntity>>>

    /**
     * Writes such as this one, appAuditOrg, the two logoff applies and appKickUser return only a
     * string payload.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUserAudit/submitAppAuditUser")
    fun submitAppAuditUser(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppOrgDetail")
    fun getAppOrgDetail(
        @Body body: RequestBody
    ): Call<BaseResult<BranchEntity>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppCurrentOrgInfo")
    fun getAppCurrentOrgInfo(
        @Body requestBody: RequestBody
    ): Call<BaseResult<OrgEntity>>

    /**
     * Both updates return OrgEntity, the type getAppCurrentOrgInfo returns.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/updateAppOrgInviteInfo")
    fun updateAppOrgInviteInfo(
        @Body requestBody: RequestBody
    ): Call<BaseResult<OrgEntity>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/updateAppOrg")
    fun updateAppOrg(
        @Body requestBody: RequestBody
    ): Call<BaseResult<OrgEntity>>

    /**
     * Unpaged: a plain list of ManagerEntity.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/searchAppNoOrgUserList")
    fun searchAppNoOrgUserList(
        @Body requestBody: RequestBody
    ): Call<BaseResult<List<ManagerEntity>>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgLog/getAppOrgLogPageList")
    fun getAppOrgLogPageList(
        @Body requestBody: RequestBody
    ): Call<BaseResult<WrapEntity<LogEntity>>>

    /**
     * Child organizations come paged as WrapEntity<OrgEntity>, reusing the single-organization
     * type.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppSonOrgPageList")
    fun getAppSonOrgPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<OrgEntity>>>

    /**
     * Returns counts as AuditCountEntity, separate from the paged audit list below.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrg/getAppCurrentOrgAuditInfo")
    fun getAppCurrentOrgAuditInfo(
        @Body body: RequestBody
    ): Call<BaseResult<AuditCountEntity>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgAudit/getAppOrgAuditPageList")
    fun getAppOrgAuditPageList(
        @Body body: RequestBody
    ): Call<BaseResult<WrapEntity<AuditOrgEntity>>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgAudit/appAuditOrg")
    fun appAuditOrg(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    /**
     * User logoff sits under corpOrgUserAudit, while organization logoff below sits under
     * corpOrgAudit.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUserAudit/orgUserLogoffApply")
    fun orgUserLogoffApply(
        @Body requestBody: RequestBody
    ): Call<BaseResult<String>>

    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgAudit/appOrgLogoffApply")
    fun appOrgLogoffApply(
        @Body body: RequestBody
    ): Call<BaseResult<String>>

    /**
     * Lives under corpOrgUser alongside the user queries, not under an audit path.
     */
    @Headers("ConfigHost:ORG")
    @POST("app/corpOrgUser/appKickUser")
    fun appKickUser(
        @Body body: RequestBody
    ): Call<BaseResult<String>>
}
