/*
 * Builds an Intent whose target class is AssetSpotHistoryActivity. The class declares nothing
 * beyond this factory.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import android.content.Context
import android.content.Intent

class AssetSpotHistoryActivity {

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, AssetSpotHistoryActivity::class.java)
        }
    }
}
