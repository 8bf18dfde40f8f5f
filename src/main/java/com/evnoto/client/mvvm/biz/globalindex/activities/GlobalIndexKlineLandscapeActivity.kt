/*
 * Hosts the landscape global index chart fragment inside fragment_container, using the same theme
 * rule from UserUtils as the portrait activity. It adds the fragment under its simple class name
 * as a tag and checks that tag first, so after recreation the restored fragment is reused.
 */
package com.evnoto.client.mvvm.biz.globalindex.activities

import android.os.Bundle
import com.evnoto.R
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.mvvm.actiivty.BaseVMHostActivity
import com.microsoft.clarity.bl.BaseMvvmViewModel

/**
 * 横屏行情图
 */
class GlobalIndexKlineLandscapeActivity : BaseVMHostActivity<BaseMvvmViewModel>() {

    /**
     * Returns the same container layout as the portrait activity, so the landscape fragment also
     * goes into fragContainer.
     */
    override fun x3(savedInstanceState: Bundle?): Int = R.layout.fragment_container

    override fun isDarkTheme(): Boolean = UserUtils.isGlobalIndexKlineDarkTheme()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the landscape fragment only when none was restored after recreation,
        // so fragContainer holds a single copy.
        if (supportFragmentManager.findFragmentByTag(GlobalIndexLandscapeKLineFragment::class.java.simpleName) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The tag used here must match the one used in the findFragmentByTag lookup above, or
            // the duplicate check would never find the fragment.
            transaction.add(
                R.id.fragContainer,
                GlobalIndexLandscapeKLineFragment(),
                GlobalIndexLandscapeKLineFragment::class.java.simpleName
            )
            // commit schedules the transaction rather than running it at once, so the fragment is
            // not attached yet when onCreate returns.
            transaction.commit()
        }
    }
}
