/*
 * Publishes the fetched manager list to observers through managerList.postValue.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.ManagerEntity

fun CenterVM.searchAppNoOrgUserListSuccess(result : List<ManagerEntity>, msg: String)
{
    managerList.postValue(result)
}
