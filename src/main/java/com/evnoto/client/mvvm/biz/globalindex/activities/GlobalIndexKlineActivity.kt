/*
 * Hosts the portrait global index chart fragment inside fragment_container, with a dark or light
 * theme chosen by UserUtils. Its companion builds launch intents that carry the index
 * identification and an openDrawing flag, and also provides readers for those same extras.
 */
package com.evnoto.client.mvvm.biz.globalindex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.actiivty.BaseVMHostActivity
import com.microsoft.clarity.bl.BaseMvvmViewModel

class GlobalIndexKlineActivity : BaseVMHostActivity<BaseMvvmViewModel>() {

    /**
     * Returns the container layout that holds fragContainer, into which onCreate adds the
     * fragment.
     */
    override fun x3(savedInstanceState: Bundle?): Int = R.layout.fragment_container

    override fun isDarkTheme(): Boolean = UserUtils.isGlobalIndexKlineDarkTheme()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new fragment is added only on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragContainer, GlobalIndexKLineFragment(), GlobalIndexKLineFragment::class.java.simpleName)
            transaction.commit()
        }
    }


    companion object factory {
        /**
         * Callable from Java as a static method, but Java callers must pass all four arguments
         * because the default for openDrawing has no generated overloads.
         */
        @JvmStatic
        fun createIntent(
            from: Activity,
            to: Class<out Activity>,
            indexIdentification: String,
            openDrawing: Boolean = false
        ): Intent {
            val intent = Intent(from, to)
            // These extra keys must match the ones read by getIndexIdentification and
            // isOpenDrawing below.
            intent.putExtra("indexIdentification", indexIdentification)
            intent.putExtra("openDrawing", openDrawing)
            return intent
        }

        /**
         * Returns null when the intent carries no indexIdentification extra.
         */
        fun getIndexIdentification(intent: Intent) = intent.getStringExtra("indexIdentification")

        /**
         * Defaults to false when the extra is missing.
         */
        fun isOpenDrawing(intent: Intent) = intent.getBooleanExtra("openDrawing", false)
    }
}
