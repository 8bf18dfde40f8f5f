/*
 * Returns the user service of the captured context, ignoring s7; the plain as cast throws when the
 * service is null or of another type.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.UserManager
import com.microsoft.clarity.h3.s7
import kotlin.jvm.internal.Lambda

class UserManagerProvider(val context: Context) : Lambda<UserManager>(1), (s7) -> UserManager {
    override fun invoke(contextHolder: s7): UserManager {
        return context.getSystemService(Context.USER_SERVICE) as UserManager
    }
}
