/*
 * Posts the message from a failed invite info update to errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

fun CenterVM.updateAppOrgInviteInfoError(result : OrgEntity?, code : Int, msg: String)
{
    errMsg.postValue(msg)
}
