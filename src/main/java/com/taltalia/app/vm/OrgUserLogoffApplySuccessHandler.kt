/*
 * Success callback that posts 0 to centerVM.logoffApply and ignores both strings; the error
 * handler posts 1 instead.
 */
package com.taltalia.app.vm

class OrgUserLogoffApplySuccessHandler(private val centerVM: CenterVM): (String?, String?) -> Unit {
    override fun invoke(result: String?, successMsg: String?) {
        centerVM.logoffApply.postValue(0)
    }
}
