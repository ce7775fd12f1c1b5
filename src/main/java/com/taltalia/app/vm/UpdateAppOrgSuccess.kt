/*
 * Posts 0 to codeStatus, matching the invite and audit success handlers.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

fun CenterVM.updateAppOrgSuccess(result: OrgEntity?, msg: String)
{
    codeStatus.postValue(0)
}
