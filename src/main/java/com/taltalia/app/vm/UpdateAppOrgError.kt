/*
 * Posts the message from a failed org update to errMsg.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity

fun CenterVM.updateAppOrgError(result : OrgEntity?, code : Int, msg: String)
{
    errMsg.postValue(msg)
}
