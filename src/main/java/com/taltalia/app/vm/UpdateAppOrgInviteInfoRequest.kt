/*
 * Suspending delegate that forwards the four nullable poster and image values to
 * orgModel.updateAppOrgInviteInfo and returns its IResult.
 */
package com.taltalia.app.vm

import com.taltalia.app.entity.OrgEntity
import org.valdarix.common.core.IResult

suspend fun CenterVM.updateAppOrgInviteInfoRequest(
    inviteOrgPoster: String?,
    inviteOrgImg: String?,
    inviteUserPoster: String?,
    inviteUserImg: String?
): IResult<OrgEntity> {
    // All four arguments are String?, so a swapped order still compiles; keep them positional as
    // listed.
    return orgModel.updateAppOrgInviteInfo(
        inviteOrgPoster,
        inviteOrgImg,
        inviteUserPoster,
        inviteUserImg
    )
}
