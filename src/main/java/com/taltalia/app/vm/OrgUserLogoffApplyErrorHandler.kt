package com.taltalia.app.vm

/**
 * Posts 1 before the message, so observers can tell a failure apart from success.
 */
class OrgUserLogoffApplyErrorHandler(private val centerVM: CenterVM): (String?, Int, String?) -> Unit {
    override fun invoke(result: String?, errCode: Int, errMsg: String?) {
        centerVM.logoffApply.postValue(1)
        centerVM.errMsg.postValue(errMsg)
    }
}
