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
     * Carries the code passed to the callback of a successful operator logoff request, kept apart
     * from successMsg, which the organization logoff request uses instead.
     */
    val logoffApply = MutableLiveData<Int>()
    val sendSmsCode = MutableLiveData<Int>()
    val org = MutableLiveData<OrgEntity>()
    val logWrap = MutableLiveData<WrapEntity<LogEntity>>()
    val managerList = MutableLiveData<List<ManagerEntity>>()
    val fileUploadCallBack = MutableLiveData<UploadCallbackEntity>()
    /**
     * Nothing in this class posts to this field; uploadImg reports failures through errMsg.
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
     * Shared by appKickUser, appAuditOrg, submitAppAuditUser and appOrgLogoffApply, so an observer
     * must know which of them it last called to read this message.
     */
    val successMsg = MutableLiveData<String>()

    /**
     * Each model is built here as a default; the AutoInject annotation may supply the instance
     * instead.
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
        // Each step block hands its own scope as "this" to the model, so the model can configure
        // the request and parse its result; this.errMsg in the fail block still reaches the field
        // of this class.
        Call<String>(lifecycleOwner, this) {
            api({
                mine.orgUserLogoffApplyApi(this,phone,smsCode)
            })
            success({
                mine.orgUserLogoffApplySuccess(this){
                    code->
                    logoffApply.postValue(code)
                }
            })
            fail({
                mine.orgUserLogoffApplyFail(this){err_msg->
                    this.errMsg.postValue(err_msg)
                }
            })
        }
    }

    /**
     * 发送短信验证码
     * @param phone String
     * @param countryNum String
     */
    fun sendSmsCode(phone:String, countryNum:String){
        // Success posts the code handed back by the model to the sendSmsCode field, which shares
        // its name with this method.
        Call<String>(lifecycleOwner, this) {
            api({
                loginModel.sendSmsCodeApi(this,phone,countryNum)
            })
            success({
               loginModel.sendSmsCodeSuccess(this){ code ->
                   sendSmsCode.postValue(code)
               }
            })
            fail({
                loginModel.sendSmsCodeFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }


    /**
     * Loads the current organization into org. updateAppOrg and updateAppOrgInviteInfo also post
     * to org, so an observer sees whichever of these calls finished last.
     */
    fun getAppCurrentOrgInfo(){
        Call<OrgEntity>(lifecycleOwner, this) {
            api({
                mine.getAppCurrentOrgInfoApi(this)
            })
            success({
                mine.getAppCurrentOrgInfoSuccess(this){baseData ->
                   org.postValue(baseData)

                }
            })
            fail({
                mine.getAppCurrentOrgInfoFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }

    }

    /**
     * A null manageUserId is passed through unchanged to the model.
     */
    fun updateAppOrg(manageUserId:String?){
        Call<OrgEntity>(lifecycleOwner, this) {
            api({
                mine.updateAppOrgApi(this,manageUserId)
            })
            success({
                mine.updateAppOrgSuccess(this){baseData ->
                  org.postValue(baseData)
                }
            })
            fail({
                mine.updateAppOrgFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * The first two parameters default to null, but the last two have no default and must always
     * be given, even as null.
     */
    fun updateAppOrgInviteInfo(
        inviteOrgPoster:String?=null,
        inviteOrgImg:String?=null,
        inviteUserPoster:String?,
        inviteUserImg:String?,
    ){
        Call<OrgEntity>(lifecycleOwner, this) {
            api({
                mine.updateAppOrgInviteInfoApi(this,inviteOrgPoster,inviteOrgImg,inviteUserPoster,inviteUserImg)
            })
            success({
                mine.updateAppOrgInviteInfoSuccess(this){baseData ->
                    org.postValue(baseData)
                }
            })
            fail({
                mine.updateAppOrgInviteInfoFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }

    }

    /**
     * Loads one page of log records into logWrap. orgId and userId default to null, leaving the
     * filter choice to the model; each page replaces the previous value, so the observer must
     * merge pages itself.
     */
    fun  getAppOrgLogPageList(pageIndex: Int, actionBelong:Int,orgId:String?=null,userId:String?=null){

        Call<WrapEntity<LogEntity>>(lifecycleOwner, this) {
            api({
                mine.getAppOrgLogPageListApi(this,pageIndex,actionBelong,orgId,userId)
            })
            success({
                mine.getAppOrgLogPageListSuccess(this){baseData ->
                    logWrap.postValue(baseData)
                }
            })
            fail({
                mine.getAppOrgLogPageListFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    fun  searchAppNoOrgUserList(){
        Call<List<ManagerEntity>>(lifecycleOwner, this) {
            api({
                mine.searchAppNoOrgUserListApi(this)
            })
            success({
                mine.searchAppNoOrgUserListSuccess(this){baseData ->
                    managerList.postValue(baseData)
                }
            })
            fail({
                mine.searchAppNoOrgUserListFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * Uploads one image file; the upload result goes to fileUploadCallBack and any failure to
     * errMsg.
     */
    fun uploadImg(file:File){
        Call<UploadCallbackEntity>(lifecycleOwner, this) {
            api({
                fileModel.uploadImgApi(this,file)
            })
            success({
                fileModel.uploadImgSuccess(this){baseData ->
                    fileUploadCallBack.postValue(baseData)
                }
            })
            fail({
                fileModel.uploadImgFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgStatisticsInfo(){
        Call<CenterStatisticsEntity>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgStatisticsInfoApi(this)
            })
            success({
                orgModel.getAppOrgStatisticsInfoSuccess(this){baseData ->
                    centerStatisticsEntity.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgStatisticsInfoFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * Each page replaces the last one in branchWrap; accumulating pages is left to the observer.
     */
    fun getAppSonOrgPageList(pageIndex: Int){
        Call<WrapEntity<OrgEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppSonOrgPageListApi(this,pageIndex)
            })
            success({
                orgModel.getAppSonOrgPageListSuccess(this){baseData ->
                    branchWrap.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppSonOrgPageListFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * orgId defaults to an empty string, not null, unlike the other optional ids in this class;
     * the model receives that empty string as given.
     */
    fun getAppOrgUserPageList(pageIndex: Int,orgId: String?=""){
        Call<WrapEntity<DesignerEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgUserPageListApi(this,pageIndex,orgId)
            })
            success({
                orgModel.getAppOrgUserPageListSuccess(this){baseData ->
                    designerWrap.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgUserPageListFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgDetail(orgId:String?){
        Call<BranchEntity>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgDetailApi(this,orgId)
            })
            success({
                orgModel.getAppOrgDetailSuccess(this){baseData ->
                    branchEntity.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgDetailFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * Fills branchStatistics, which holds a list, for the organization given by orgId.
     */
    fun getAppOrgOemOrderStatistics(orgId:String?){
        Call<List<StatisticsEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgOemOrderStatisticsApi(this,orgId)
            })
            success({
                orgModel.getAppOrgOemOrderStatisticsSuccess(this){baseData ->
                    branchStatistics.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgOemOrderStatisticsFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgUserInfo(orgUserId:String?){
        Call<DesignerDetailEntity>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgUserInfoApi(this,orgUserId)
            })
            success({
                orgModel.getAppOrgUserInfoSuccess(this){baseData ->
                    designerDetail.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgUserInfoFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * On success, the text from the model goes to successMsg, not to a field of its own.
     */
    fun appKickUser(orgUserId:String?){
        Call<String>(lifecycleOwner, this) {
            api({
                orgModel.appKickUserApi(this,orgUserId)
            })
            success({
                orgModel.appKickUserSuccess(this){data ->
                    successMsg.postValue(data)
                }
            })
            fail({
                orgModel.appKickUserFail(this){
                    this.errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgUserOrderStatisticsInfo(orgUserId:String?){
        Call<DesignerOrderStatisticsEntity>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgUserOrderStatisticsInfoApi(this,orgUserId)
            })
            success({
                orgModel.getAppOrgUserOrderStatisticsInfoSuccess(this){baseData ->
                    designerOrderStatistics.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgUserOrderStatisticsInfoFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgUserProjectPageList(pageIndex: Int,orgUserId:String?){
        Call<WrapEntity<DesignerProjectEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgUserProjectPageListApi(this,pageIndex,orgUserId)
            })
            success({
                orgModel.getAppOrgUserProjectPageListSuccess(this){baseData ->
                    designerProjectWrap.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgUserProjectPageListFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * pageType is passed to the model unchecked; which values it accepts depends on the model.
     */
    fun getAppOrgAuditPageList(pageIndex: Int,pageType: Int){
        Call<WrapEntity<AuditOrgEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgAuditPageListApi(this,pageIndex,pageType)
            })
            success({
                orgModel.getAppOrgAuditPageListSuccess(this){baseData ->
                    auditOrgWrap.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgAuditPageListFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * rejectReason defaults to null, so callers leave it out when status is not a rejection; this
     * class does not check that the two agree.
     */
    fun appAuditOrg(orgAuditId:String?,status: Int,rejectReason:String?=null){
        Call<String>(lifecycleOwner, this) {
            api({
                orgModel.appAuditOrgApi(this,orgAuditId,status,rejectReason)
            })
            success({
                orgModel.appAuditOrgSuccess(this){baseData ->
                    successMsg.postValue(baseData)
                }
            })
            fail({
                orgModel.appAuditOrgFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppOrgUserAuditPageList(pageIndex: Int,pageType: Int){
        Call<WrapEntity<AuditUserEntity>>(lifecycleOwner, this) {
            api({
                orgModel.getAppOrgUserAuditPageListApi(this,pageIndex,pageType)
            })
            success({
                orgModel.getAppOrgUserAuditPageListSuccess(this){baseData ->
                    auditUserWrap.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppOrgUserAuditPageListFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * Same pattern as appAuditOrg, but for a user audit record; rejectReason is optional and both
     * use successMsg.
     */
    fun submitAppAuditUser(auditUserId:String?,status: Int,rejectReason:String?=null){
        Call<String>(lifecycleOwner, this) {
            api({
                orgModel.submitAppAuditUserApi(this,auditUserId,status,rejectReason)
            })
            success({
                orgModel.submitAppAuditUserSuccess(this){baseData ->
                    successMsg.postValue(baseData)
                }
            })
            fail({
                orgModel.submitAppAuditUserFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    fun getAppCurrentOrgAuditInfo(){
        Call<AuditCountEntity>(lifecycleOwner, this) {
            api({
                orgModel.getAppCurrentOrgAuditInfoApi(this)
            })
            success({
                orgModel.getAppCurrentOrgAuditInfoSuccess(this){baseData ->
                    auditCount.postValue(baseData)
                }
            })
            fail({
                orgModel.getAppCurrentOrgAuditInfoFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

    /**
     * Organization-level logoff. It takes the same phone and SMS code as orgUserLogoffApply but
     * reports through successMsg and a different model.
     */
    fun appOrgLogoffApply(phone:String,smsCode:String){
        Call<String>(lifecycleOwner, this) {
            api({
                orgModel.appOrgLogoffApplyApi(this,phone,smsCode)
            })
            success({
                orgModel.appOrgLogoffApplySuccess(this){baseData ->
                    successMsg.postValue(baseData)
                }
            })
            fail({
                orgModel.appOrgLogoffApplyFail(this){
                    errMsg.postValue(it)
                }
            })
        }
    }

}
