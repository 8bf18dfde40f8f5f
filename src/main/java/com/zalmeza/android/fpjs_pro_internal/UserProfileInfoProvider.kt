/*
 * Collects three facts about the current user from the UserManager in field a of the q8 holder and
 * packs them into an n9.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import com.microsoft.clarity.h3.n9
import com.microsoft.clarity.h3.q8
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class UserProfileInfoProvider(val userManagerHolder: q8) : Lambda<n9>(1), (s7) -> n9 {
    override fun invoke(contextHolder: s7): n9 {
        // Counts the profiles that userProfiles returns for the calling user.
        val userProfilesCount = userManagerHolder.a.userProfiles.size
        // isManagedProfile is read only on API 30 and later; older versions pass null.
        val isManagedProfile = if (Build.VERSION.SDK_INT >= 30) {
            userManagerHolder.a.isManagedProfile
        } else {
            null
        }
        val isSystemUser = userManagerHolder.a.isSystemUser
        return n9(
            userProfilesCount,
            isManagedProfile,
            isSystemUser
        )
    }
}
