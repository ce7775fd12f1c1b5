/*
 * Posts the failure message of this request to errMsg on CenterVM.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.ManagerEntity

fun CenterVM.searchAppNoOrgUserListError(result : List<ManagerEntity>?, code : Int, msg: String)
{
    errMsg.postValue(msg)
}
