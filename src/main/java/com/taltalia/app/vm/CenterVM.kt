package com.taltalia.app.vm

import androidx.lifecycle.MutableLiveData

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
import com.taltalia.app.entity.UserEntity
import com.taltalia.app.entity.WrapEntity
import com.taltalia.app.model.FileModel
import com.taltalia.app.model.LoginModel
import com.taltalia.app.model.MineModel
import com.taltalia.app.model.OrgModel

import java.io.File

import org.valdarix.common.anno.AutoInject
import org.valdarix.common.core.BaseViewModel
import org.valdarix.common.dsl.Call

/**
 * ViewModel for the user/organization center screens. Each public method starts one request
 * through Call and reports the outcome only through LiveData fields, never by return value. Every
 * request here shares the single errMsg field for failures, so an observer cannot tell which call
 * failed from errMsg alone.
 */
class CenterVM : BaseViewModel() {
    /**
     * Unlike the other fields this one is a var, so reassigning it detaches any observer already
     * attached to the old instance.
     */
    var errMsg = MutableLiveData<String>()

    /**
     * Results are delivered with postValue, so they may come from a background thread; if two
     * posts happen before the main thread runs, observers see only the last value.
     */
    val codeStatus = MutableLiveData<Int>()
    val user = MutableLiveData<UserEntity>()
    /**
     * Result of the operator logoff request: 0 on success, 1 on failure (the message then goes to
     * errMsg). Kept apart from successMsg, which the organization logoff request uses instead.
     */
    val logoffApply = MutableLiveData<Int>()
    val sendSmsCode = MutableLiveData<Int>()
    val org = MutableLiveData<OrgEntity>()
    val logWrap = MutableLiveData<WrapEntity<LogEntity>>()
    val managerList = MutableLiveData<List<ManagerEntity>>()
    val fileUploadCallBack = MutableLiveData<UploadCallbackEntity>()
    /**
     * Nothing in this class posts to this field; uploadImg reports failures through errMsg, which
     * is what PosterSettingActivity observes (the unused uploadImgError helper would post here).
     */
    val uploadErrMsg = MutableLiveData<String>()
    val centerStatisticsEntity = MutableLiveData<CenterStatisticsEntity>()
    val branchWrap = MutableLiveData<WrapEntity<OrgEntity>>()
    val designerWrap = MutableLiveData<WrapEntity<DesignerEntity>>()
    val branchEntity = MutableLiveData<BranchEntity>()
    val branchStatistics = MutableLiveData<List<StatisticsEntity>>()
    val designerDetail = MutableLiveData<DesignerDetailEntity>()
    val designerOrderStatistics = MutableLiveData<DesignerOrderStatisticsEntity>()
    val designerProjectWrap = MutableLiveData<WrapEntity<DesignerProjectEntity>>()
    val auditUserWrap = MutableLiveData<WrapEntity<AuditUserEntity>>()
    val auditOrgWrap = MutableLiveData<WrapEntity<AuditOrgEntity>>()
    val auditCount = MutableLiveData<AuditCountEntity>()
    val outCode = MutableLiveData<Int>()
    /**
     * Only appOrgLogoffApply posts here, with the server's message; the other actions that change
     * data (appKickUser, appAuditOrg, submitAppAuditUser, updateAppOrg, updateAppOrgInviteInfo)
     * post 0 to codeStatus instead, so an observer of codeStatus must know which it last called.
     */
    val successMsg = MutableLiveData<String>()

    /**
     * Each model is built here; AutoInject only makes BaseViewModel call init on it once a
     * lifecycle owner is set. The request helpers in this package reach the models through these
     * fields; mine is no longer used by any request here.
     */
    @AutoInject
    val mine: MineModel = MineModel()

    @AutoInject
    val orgModel: OrgModel = OrgModel()

    @AutoInject
    val loginModel: LoginModel = LoginModel()

    @AutoInject
    val fileModel: FileModel = FileModel()

    /**
     * 运营组织注销申请
     */
    fun orgUserLogoffApply(phone:String,smsCode:String){
        Call<String>(lifecycleOwner, this) {
            api { orgUserLogoffApply(this@CenterVM, phone, smsCode) }
            success(OrgUserLogoffApplySuccessHandler(this@CenterVM))
            fail(OrgUserLogoffApplyErrorHandler(this@CenterVM))
        }
    }

    /**
     * 发送短信验证码
     * @param phone String
     * @param countryNum String
     */
    fun sendSmsCode(phone:String, countryNum:String){
        // The sendSmsCode field, which shares its name with this method, gets 0 on success and 1
        // on failure; a failure also posts its message to errMsg.
        Call<String?>(lifecycleOwner, this) {
            api { sendSmsCodeRequest(phone, countryNum) }
            success { data, msg -> sendSmsCodeSuccess(data, msg) }
            fail { data, code, msg -> sendSmsCodeError(data, code, msg) }
        }
    }


    /**
     * Loads the current organization into org. updateAppOrg and updateAppOrgInviteInfo do not
     * post the org they get back (only 0 to codeStatus), so the org is reloaded through this.
     */
    fun getAppCurrentOrgInfo(){
        Call<OrgEntity>(lifecycleOwner, this) {
            api { AppCurrentOrgInfoRequest(this@CenterVM)() }
            success(AppCurrentOrgInfoSuccess(this@CenterVM))
            fail(AppCurrentOrgInfoFailure(this@CenterVM))
        }

    }

    /**
     * A null manageUserId is passed through unchanged to the model. Success posts 0 to
     * codeStatus.
     */
    fun updateAppOrg(manageUserId:String?){
        Call<OrgEntity>(lifecycleOwner, this) {
            api { updateAppOrgRequest(manageUserId) }
            success { data, msg -> updateAppOrgSuccess(data, msg) }
            fail { data, code, msg -> updateAppOrgError(data, code, msg) }
        }
    }

    /**
     * The first two parameters default to null, but the last two have no default and must always
     * be given, even as null. Success posts 0 to codeStatus.
     */
    fun updateAppOrgInviteInfo(
        inviteOrgPoster:String?=null,
        inviteOrgImg:String?=null,
        inviteUserPoster:String?,
        inviteUserImg:String?,
    ){
        Call<OrgEntity>(lifecycleOwner, this) {
            api { updateAppOrgInviteInfoRequest(inviteOrgPoster, inviteOrgImg, inviteUserPoster, inviteUserImg) }
            success { data, msg -> updateAppOrgInviteInfoSuccess(data, msg) }
            fail { data, code, msg -> updateAppOrgInviteInfoError(data, code, msg) }
        }

    }

    /**
     * Loads one page of log records into logWrap. orgId and userId default to null, leaving the
     * filter choice to the model; each page replaces the previous value, so the observer must
     * merge pages itself.
     */
    fun  getAppOrgLogPageList(pageIndex: Int, actionBelong:Int,orgId:String?=null,userId:String?=null){

        Call<WrapEntity<LogEntity>>(lifecycleOwner, this) {
            api(LogPageListRequest(this@CenterVM, pageIndex, actionBelong, orgId, userId))
            success(LogPageListSuccess(this@CenterVM))
            fail(LogPageListError(this@CenterVM))
        }
    }

    fun  searchAppNoOrgUserList(){
        Call<List<ManagerEntity>>(lifecycleOwner, this) {
            api { searchAppNoOrgUserListRequest() }
            success { data, msg -> searchAppNoOrgUserListSuccess(data, msg) }
            fail { data, code, msg -> searchAppNoOrgUserListError(data, code, msg) }
        }
    }

    /**
     * Uploads one image file; the upload result goes to fileUploadCallBack and any failure to
     * errMsg.
     */
    fun uploadImg(file:File){
        Call<UploadCallbackEntity?>(lifecycleOwner, this) {
            api { uploadImgRequest(file) }
            success { data, msg -> uploadImgSuccess(data, msg) }
            fail { _, _, msg -> errMsg.postValue(msg) }
        }
    }

    fun getAppOrgStatisticsInfo(){
        Call<CenterStatisticsEntity>(lifecycleOwner, this) {
            api(StatisticsInfoRequest(this@CenterVM))
            success(StatisticsInfoSuccess(this@CenterVM))
            fail(StatisticsInfoError(this@CenterVM))
        }
    }

    /**
     * Each page replaces the last one in branchWrap; accumulating pages is left to the observer.
     */
    fun getAppSonOrgPageList(pageIndex: Int){
        Call<WrapEntity<OrgEntity>>(lifecycleOwner, this) {
            api { appSonOrgPageList(this@CenterVM, pageIndex) }
            success(AppSonOrgPageListSuccessHandler(this@CenterVM))
            fail(AppSonOrgPageListErrorHandler(this@CenterVM))
        }
    }

    /**
     * orgId defaults to an empty string, not null, unlike the other optional ids in this class;
     * the model receives that empty string as given.
     */
    fun getAppOrgUserPageList(pageIndex: Int,orgId: String?=""){
        Call<WrapEntity<DesignerEntity>>(lifecycleOwner, this) {
            api { appOrgUserPageList(this@CenterVM, pageIndex, orgId) }
            success(AppOrgUserPageListSuccessHandler(this@CenterVM))
            fail(AppOrgUserPageListErrorHandler(this@CenterVM))
        }
    }

    fun getAppOrgDetail(orgId:String?){
        Call<BranchEntity>(lifecycleOwner, this) {
            api(AppOrgDetailRequest(this@CenterVM, orgId))
            success(AppOrgDetailSuccess(this@CenterVM))
            fail(AppOrgDetailError(this@CenterVM))
        }
    }

    /**
     * Fills branchStatistics, which holds a list, for the organization given by orgId.
     */
    fun getAppOrgOemOrderStatistics(orgId:String?){
        Call<List<StatisticsEntity>>(lifecycleOwner, this) {
            api(OemOrderStatisticsRequest(this@CenterVM, orgId))
            success(OemOrderStatisticsSuccess(this@CenterVM))
            fail(OemOrderStatisticsError(this@CenterVM))
        }
    }

    fun getAppOrgUserInfo(orgUserId:String?){
        Call<DesignerDetailEntity>(lifecycleOwner, this) {
            api(UserInfoRequest(this@CenterVM, orgUserId))
            success(UserInfoSuccess(this@CenterVM))
            fail(AppOrgUserInfoErrorHandler(this@CenterVM))
        }
    }

    /**
     * On success 0 goes to codeStatus; the text from the model is not posted.
     */
    fun appKickUser(orgUserId:String?){
        Call<String>(lifecycleOwner, this) {
            api { AppKickUserRequest(this@CenterVM, orgUserId)() }
            success(AppKickUserSuccess(this@CenterVM))
            fail(AppKickUserFailure(this@CenterVM))
        }
    }

    fun getAppOrgUserOrderStatisticsInfo(orgUserId:String?){
        Call<DesignerOrderStatisticsEntity>(lifecycleOwner, this) {
            api { appOrgUserOrderStatisticsInfo(this@CenterVM, orgUserId) }
            success(AppOrgUserOrderStatisticsInfoSuccessHandler(this@CenterVM))
            fail(AppOrgUserOrderStatisticsInfoErrorHandler(this@CenterVM))
        }
    }

    fun getAppOrgUserProjectPageList(pageIndex: Int,orgUserId:String?){
        Call<WrapEntity<DesignerProjectEntity>>(lifecycleOwner, this) {
            api { appOrgUserProjectPageList(this@CenterVM, pageIndex, orgUserId) }
            success(AppOrgUserProjectPageListSuccessHandler(this@CenterVM))
            fail(AppOrgUserProjectPageListErrorHandler(this@CenterVM))
        }
    }

    /**
     * pageType is passed to the model unchecked; which values it accepts depends on the model.
     */
    fun getAppOrgAuditPageList(pageIndex: Int,pageType: Int){
        Call<WrapEntity<AuditOrgEntity>>(lifecycleOwner, this) {
            api { AppOrgAuditPageListRequest(this@CenterVM, pageIndex, pageType)() }
            success(AppOrgAuditPageListSuccess(this@CenterVM))
            fail(AppOrgAuditPageListFailure(this@CenterVM))
        }
    }

    /**
     * rejectReason defaults to null, so callers leave it out when status is not a rejection; this
     * class does not check that the two agree. Success posts 0 to codeStatus.
     */
    fun appAuditOrg(orgAuditId:String?,status: Int,rejectReason:String?=null){
        Call<String>(lifecycleOwner, this) {
            api { AppAuditOrgRequest(this@CenterVM, orgAuditId, status, rejectReason)() }
            success(AppAuditOrgSuccess(this@CenterVM))
            fail(AppAuditOrgFailure(this@CenterVM))
        }
    }

    fun getAppOrgUserAuditPageList(pageIndex: Int,pageType: Int){
        Call<WrapEntity<AuditUserEntity>>(lifecycleOwner, this) {
            api(UserAuditPageListRequest(this@CenterVM, pageIndex, pageType))
            success(UserAuditPageListSuccess(this@CenterVM))
            fail(UserAuditPageListError(this@CenterVM))
        }
    }

    /**
     * Same pattern as appAuditOrg, but for a user audit record; rejectReason is optional and both
     * post 0 to codeStatus on success.
     */
    fun submitAppAuditUser(auditUserId:String?,status: Int,rejectReason:String?=null){
        Call<String>(lifecycleOwner, this) {
            api { submitAppAuditUserRequest(auditUserId, status, rejectReason) }
            success { data, msg -> submitAppAuditUserSuccess(data, msg) }
            fail { data, code, msg -> submitAppAuditUserError(data, code, msg) }
        }
    }

    fun getAppCurrentOrgAuditInfo(){
        Call<AuditCountEntity>(lifecycleOwner, this) {
            api { AppCurrentOrgAuditInfoRequest(this@CenterVM)() }
            success(AppCurrentOrgAuditInfoSuccess(this@CenterVM))
            fail(AppCurrentOrgAuditInfoFailure(this@CenterVM))
        }
    }

    /**
     * Organization-level logoff. It takes the same phone and SMS code as orgUserLogoffApply but
     * goes to a different endpoint and reports success through successMsg, with the server's
     * message.
     */
    fun appOrgLogoffApply(phone:String,smsCode:String){
        Call<String>(lifecycleOwner, this) {
            api { AppOrgLogoffApplyRequest(this@CenterVM, phone, smsCode)() }
            success(AppOrgLogoffApplySuccess(this@CenterVM))
            fail(AppOrgLogoffApplyFailure(this@CenterVM))
        }
    }

}
