/*
 * Posts 0 to codeStatus once the invite info update succeeds.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

fun CenterVM.updateAppOrgInviteInfoSuccess(result: OrgEntity?, msg: String)
{
    codeStatus.postValue(0)
}
