package com.microsoft.clarity.hj

import com.evnoto.client.app.utils.UserController
import com.evnoto.client.app.utils.UserUtils
import com.microsoft.clarity.ma.j

/**
 * Local store of the favorites (as the JSON the caller makes), one entry per owner: the signed-in
 * user by its digital id, or the device's own list while nobody is signed in. a() names the
 * current owner, d()/g() read and write an owner's entry, f()/h() the device's own list, and e()
 * reads the data an owner had under the former favorites key. Callers reach these through the
 * class (a.d()) or through its companion a (a.a.d()).
 */
class FavoritesLocalStore private constructor() {

    companion object a {

        private const val KEY_PREFIX = "new_favorite_"
        private const val OLD_KEY_PREFIX = "favorite_"
        private const val LOCAL_OWNER = "local"

        @JvmStatic
        fun a(): String? {
            return if (UserUtils.isLoggedIn()) UserController.getDigitalId2() else LOCAL_OWNER
        }

        @JvmStatic
        fun d(owner: String?): String? {
            return j.c().getString(KEY_PREFIX + owner)
        }

        @JvmStatic
        fun e(owner: String?): String? {
            return j.c().getString(OLD_KEY_PREFIX + owner)
        }

        @JvmStatic
        fun f(): String? {
            return d(LOCAL_OWNER)
        }

        @JvmStatic
        fun g(owner: String?, favorites: String?) {
            j.c().a(KEY_PREFIX + owner, favorites)
        }

        @JvmStatic
        fun h(favorites: String?) {
            g(LOCAL_OWNER, favorites)
        }
    }
}
