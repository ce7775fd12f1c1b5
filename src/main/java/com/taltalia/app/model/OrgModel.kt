/*
 * Manages organisation administration requests through OrgApi: account and company deregistration,
 * the current organisation and switching it, invite images, logs, members, branches, statistics,
 * and the review of company and user applications. Each method packs its arguments into a
 * JsonObject or map, hands it to getRequestBody, calls the matching OrgApi method and returns the
 * result through the inherited convert. Paged lists share one request shape: a condition map plus
 * pageIndex and pageSize, with page size 20 except for the branch list, which uses 10. Review
 * lists turn a pageType flag into a status list, and review submissions send a status code with an
 * optional reject reason. The lazily created OrgApi service is the only state, and no method
 * depends on another being called first.
 */
package com.taltalia.app.model

import com.google.gson.JsonObject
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
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.http.BaseResult
import com.taltalia.app.http.OrgApi
import com.taltalia.app.util.getRequestBody
import org.valdarix.common.core.BaseModel
import org.valdarix.common.http.HttpUtil

/**
 * @description 组织数据管理中心
 */
class OrgModel : BaseModel() {
    /**
     * Created through HttpUtil on first use and then cached for this model instance.
     */
    private val orgApi: OrgApi by lazy { HttpUtil.getUtil().getService(OrgApi::class.java) }

    /**
     * 注销账号提交申请
     */
    suspend fun orgUserLogoffApply(
        phone: String?,
        smsCode: String?
    ): BaseResult<String> {
        // Null phone or smsCode values are still added, as JsonNull entries.
        val jsonObject = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("smsCode", smsCode)
        }
        val result = orgApi.orgUserLogoffApply(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *获取当前组织用户登录的组织
     */
    suspend fun getAppCurrentOrgInfo(): BaseResult<OrgEntity> {
        // The empty apply block yields an empty JSON object, which is sent as the body.
        val jsonObject = JsonObject().apply {
        }
        val result = orgApi.getAppCurrentOrgInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *切换当前登录组织
     */
    suspend fun updateAppOrg(
        manageUserId: String?
    ): BaseResult<OrgEntity> {
        val jsonObject = JsonObject().apply {
            addProperty("manageUserId", manageUserId)
        }
        val result = orgApi.updateAppOrg(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *更新组织邀请逻辑
     */
    suspend fun updateAppOrgInviteInfo(
        inviteOrgPoster: String?,
        inviteOrgImg: String?,
        inviteUserPoster: String?,
        inviteUserImg: String?
    ): BaseResult<OrgEntity> {
        // The two org fields are left out of the body when null, while the two user fields are
        // always present and become JsonNull when null.
        val jsonObject = JsonObject().apply {
            inviteOrgPoster?.let { addProperty("inviteOrgPoster", it) }
            inviteOrgImg?.let { addProperty("inviteOrgImg", it) }
            addProperty("inviteUserPoster", inviteUserPoster) // 设计师邀请的二维码
            addProperty("inviteUserImg", inviteUserImg) // 用户邀请二维码
        }
        val result = orgApi.updateAppOrgInviteInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *获取公司日志
     */
    suspend fun getAppOrgLogPageList(
        pageIndex: Int,
        actionBelong: Int,
        orgId: String? = null,
        userId: String? = null
    ): BaseResult<WrapEntity<LogEntity>> {
        val map = linkedMapOf<String, Any?>()
        // When orgId is null, the orgId key is simply not put into the condition.
        orgId?.let { map["orgId"] = it }
        // Only an actionBelong of 2 adds userId and actionBelong to the condition. For example,
        // actionBelong 1 with orgId "o1" sends condition {orgId: "o1"}, while actionBelong 2 with
        // a null userId adds a null userId entry.
        if (actionBelong == 2) {
            map["userId"] = userId
            map["actionBelong"] = actionBelong
        }
        // The outer search model wraps the filter under "condition" and puts the paging fields
        // beside it. The same structure is reused by the other paged methods in this class.
        val searchModel = linkedMapOf<String, Any?>()
        searchModel["condition"] = map
        searchModel["pageIndex"] = pageIndex
        searchModel["pageSize"] = 20
        val result = orgApi.getAppOrgLogPageList(getRequestBody(searchModel))
        return convert(result)
    }

    /**
     * 搜索没有所属公司的员工
     */
    suspend fun searchAppNoOrgUserList(): BaseResult<List<ManagerEntity>> {
        val jsonObject = JsonObject().apply {
        }
        val result = orgApi.searchAppNoOrgUserList(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     * 获取组织用户数、产业基地数等统计信息
     */
    suspend fun getAppOrgStatisticsInfo(): BaseResult<CenterStatisticsEntity> {
        val jsonObject = JsonObject().apply {
        }
        val result = orgApi.getAppOrgStatisticsInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *分页获取子公司列表
     */
    suspend fun getAppSonOrgPageList(
        pageIndex: Int
    ): BaseResult<WrapEntity<OrgEntity>> {
        // This list uses a page size of 10, unlike the 20 used by the other paged requests in this
        // class.
        val jsonObject = JsonObject().apply {
            addProperty("pageIndex", pageIndex)
            addProperty("pageSize", 10)
        }
        val result = orgApi.getAppSonOrgPageList(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *用户列表
     */
    suspend fun getAppOrgUserPageList(
        pageIndex: Int,
        orgId: String? = ""
    ): BaseResult<WrapEntity<DesignerEntity>> {
        val map = linkedMapOf<String, Any?>()
        // The parameter defaults to an empty string rather than null, so the key always exists and
        // holds a string unless the caller passes null explicitly.
        map["orgId"] = orgId // 分支机构ID（分公司ID或产业基地ID）
        val searchModel = linkedMapOf<String, Any?>()
        searchModel["condition"] = map
        searchModel["pageIndex"] = pageIndex
        searchModel["pageSize"] = 20
        val result = orgApi.getAppOrgUserPageList(getRequestBody(searchModel))
        return convert(result)
    }

    /**
     *分公司详情
     */
    suspend fun getAppOrgDetail(
        orgId: String?
    ): BaseResult<BranchEntity> {
        val jsonObject = JsonObject().apply {
            addProperty("orgId",  orgId)
        }
        val result = orgApi.getAppOrgDetail(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     * 设备、台面及材质等不同订单类型业务量统计
     */
    suspend fun getAppOrgOemOrderStatistics(
        orgId: String?
    ): BaseResult<List<StatisticsEntity>> {
        val jsonObject = JsonObject().apply {
            addProperty("orgId", orgId)
        }
        val result = orgApi.getAppOrgOemOrderStatistics(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *员工详情
     */
    suspend fun getAppOrgUserInfo(
        orgUserId: String?
    ): BaseResult<DesignerDetailEntity> {
        val jsonObject = JsonObject().apply {
            // Adds the staff member's ID, and a null value is still sent as a JsonNull entry.
            addProperty("orgUserId", orgUserId)
        }
        val result = orgApi.getAppOrgUserInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *踢人
     */
    suspend fun appKickUser(
        orgUserId: String?
    ): BaseResult<String> {
        // The request carries only orgUserId and no reason field.
        val jsonObject = JsonObject().apply {
            addProperty("orgUserId", orgUserId)
        }
        val result = orgApi.appKickUser(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *用户量、订单量及金额统计信息
     */
    suspend fun getAppOrgUserOrderStatisticsInfo(
        orgUserId: String?
    ): BaseResult<DesignerOrderStatisticsEntity> {
        val jsonObject = JsonObject().apply {
            addProperty("orgUserId", orgUserId)
        }
        val result = orgApi.getAppOrgUserOrderStatisticsInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *用户名下项目列表
     */
    suspend fun getAppOrgUserProjectPageList(
        pageIndex: Int,
        orgUserId: String?

    ): BaseResult<WrapEntity<DesignerProjectEntity>> {
        val map = linkedMapOf<String, Any?>()
        // A null orgUserId is kept in the condition as a null value.
        map["orgUserId"] = orgUserId
        val searchModel = linkedMapOf<String, Any?>()
        searchModel["condition"] = map
        searchModel["pageIndex"] = pageIndex
        searchModel["pageSize"] = 20
        val result = orgApi.getAppOrgUserProjectPageList(getRequestBody(searchModel))
        return convert(result)
    }

    /**
     *获取企业申请列表
     */
    suspend fun getAppOrgAuditPageList(
        pageIndex: Int,
        pageType: Int
    ): BaseResult<WrapEntity<AuditOrgEntity>> {
        val map = linkedMapOf<String, Any?>()
        // Only pageType 0 selects status [0]. Any other value, such as 1 or 5, selects [1, 2].
        if (pageType == 0) {
            map["status"] = listOf(0)
        } else {
            map["status"] = listOf(1, 2)
        }
        val searchModel = linkedMapOf<String, Any?>()
        searchModel["condition"] = map
        searchModel["pageIndex"] = pageIndex
        searchModel["pageSize"] = 20
        val result = orgApi.getAppOrgAuditPageList(getRequestBody(searchModel))
        return convert(result)
    }

    /**
     *审核企业
     */
    suspend fun appAuditOrg(
        orgAuditId: String?,
        status: Int,
        rejectReason: String? = null
    ): BaseResult<String> {
        val jsonObject = JsonObject().apply {
            // The body keys differ from the parameter names: orgAuditId is sent as "auditId" and
            // status as "auditResult".
            addProperty("auditId", orgAuditId)// 需要审核的注册记录ID
            addProperty("auditResult", status)
            // With the default null rejectReason, the key is still present as a JsonNull entry.
            addProperty("rejectReason", rejectReason)
        }
        val result = orgApi.appAuditOrg(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *获取组织用户审核列表
     */
    suspend fun getAppOrgUserAuditPageList(
        pageIndex: Int,
        pageType: Int
    ): BaseResult<WrapEntity<AuditUserEntity>> {
        val map = linkedMapOf<String, Any?>()
        // This uses the same pageType split as getAppOrgAuditPageList, but the condition key here
        // is "statusList" rather than "status".
        if (pageType == 0) {
            map["statusList"] = listOf(0)
        } else {
            map["statusList"] = listOf(1, 2)
        }
        val searchModel = linkedMapOf<String, Any?>()
        searchModel["condition"] = map
        searchModel["pageIndex"] = pageIndex
        searchModel["pageSize"] = 20
        val result = orgApi.getAppOrgUserAuditPageList(getRequestBody(searchModel))
        return convert(result)
    }

    /**
     *审核用户
     */
    suspend fun submitAppAuditUser(
        auditUserId: String?,
        status: Int,
        rejectReason: String? = null
    ): BaseResult<String> {
        val jsonObject = JsonObject().apply {
            addProperty("auditUserId", auditUserId) // 审核记录ID
            // Here the review result goes under "status", while appAuditOrg uses "auditResult" for
            // the same kind of value.
            addProperty("status", status)
            addProperty("rejectReason", rejectReason)
        }
        val result = orgApi.submitAppAuditUser(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     *获取企业的审核信息
     */
    suspend fun getAppCurrentOrgAuditInfo(): BaseResult<AuditCountEntity> {
        val jsonObject = JsonObject().apply {

        }
        val result = orgApi.getAppCurrentOrgAuditInfo(getRequestBody(jsonObject))
        return convert(result)
    }

    /**
     * 申请注销企业
     */
    suspend fun appOrgLogoffApply(
        phone: String?,
        smsCode: String?
    ): BaseResult<String> {
        // The body has the same phone and smsCode shape as orgUserLogoffApply but goes to a
        // different OrgApi endpoint.
        val jsonObject = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("smsCode", smsCode)
        }
        val result = orgApi.appOrgLogoffApply(getRequestBody(jsonObject))
        return convert(result)
    }
}
