package com.taltalia.app.vm

/**
 * Posts the message before the 1 status, so the status observer can read the message.
 */
class OrgUserLogoffApplyErrorHandler(private val centerVM: CenterVM): (String?, Int, String?) -> Unit {
    override fun invoke(result: String?, errCode: Int, errMsg: String?) {
        centerVM.errMsg.postValue(errMsg)
        centerVM.logoffApply.postValue(1)
    }
}
