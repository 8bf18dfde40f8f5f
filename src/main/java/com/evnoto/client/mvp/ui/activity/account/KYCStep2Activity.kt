/*
 * Hosts the second KYC step. B2 reads the first step's answers from the "params" extra, wires the
 * presenter through the component chain and copies each value into it. onCreate sets up the
 * loading dialog, the toolbar and a single KycStep2Fragment. Image picks go to the presenter's
 * startCrop, and other activity results go to its onActivityResult. On success, c3 refreshes the
 * remote user and returns to AccountActivity. The presenter and dialog are exposed through public
 * getters.
 */
package com.evnoto.client.mvp.ui.activity.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.evnoto.R
import com.evnoto.client.app.alilog.SourceType
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.databinding.ActivityKycV2Binding
import com.evnoto.client.mvp.model.entity.CountryEntity
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity
import com.evnoto.client.mvp.presenter.account.KYCPresenter
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity
import com.evnoto.client.mvp.ui.fragment.account.KycStep2Fragment
import com.evnoto.uicomponents.dialog.LoadingDialog

class KYCStep2Activity : BaseMvpBindingActivity<KYCPresenter, ActivityKycV2Binding>(),
    com.microsoft.clarity.zc.KYCViewContract {

    companion object

    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Created in B2 for this activity, returned by e() and cleared in onDestroy, so it is null
     * after destruction.
     */
    var pageHelper: com.tbruyelle.rxpermissions2.RxPermissions? = null
    /**
     * Reads the base class's presenter on every access instead of keeping its own copy.
     */
    private val mPresenter: KYCPresenter get() = presenter

    fun onPageReady() {

    }

    override fun B2(activityComponent: com.jess.arms.di.component.AppComponent) {
        pageHelper = com.tbruyelle.rxpermissions2.RxPermissions(this)
        // The "params" extra must be present and be a HashMap, or this cast throws. A missing
        // "config" becomes an empty map before KycConfigEntity.fromMap.
        val params = intent.getSerializableExtra("params") as HashMap<String, Any>
        val config = params["config"] as HashMap<String, Any>? ?: hashMapOf()
        com.microsoft.clarity.ob.KYCStep2Component.b()
            .a(activityComponent)
            .c(com.microsoft.clarity.nb.d(this))
            .d(com.microsoft.clarity.ob.d0(this, KycConfigEntity.fromMap(config)))
            .b().a(this)
        // This uses a safe cast, so a missing or wrong-typed "params" gives an empty map. Every
        // setter below then gets null, and the card type gets 0.
        val kycParams = params["params"] as? Map<String, Any> ?: mapOf<String, Any>()
        mPresenter.setAuthName(kycParams["authName"] as String?)
        mPresenter.setAuthSurname(kycParams["authSurname"] as String?)
        mPresenter.setBirthday(kycParams["birthday"] as String?)
        // The card type arrives as a string: "2" gives 2, and a missing value gives 0. A
        // non-numeric string makes toInt throw.
        mPresenter.setCardType((kycParams["cardType"] as String?)?.toInt() ?: 0)
        mPresenter.setCardNo(kycParams["cardNo"] as String?)
        mPresenter.setCountryCode(kycParams["countryCode"] as String?)
        // When "countryEntity" is missing, CountryEntity.fromMap gets an empty map.
        val countryEntity = kycParams["countryEntity"] as? Map<String, Any> ?: mapOf<String, Any>()
        mPresenter.setSelectedCountry(CountryEntity.fromMap(countryEntity))
    }

    /**
     * This is registered in a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. A cancelled pick gives a null uri and does nothing. If
     * startCrop throws, the error is printed and z2 is called with a localized text.
     */
    val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri ?: return@registerForActivityResult
            try {
                mPresenter.startCrop(uri, 100);
            } catch (e:java.lang.Exception) {
                e.printStackTrace()
                z2(com.microsoft.clarity.t8.LocalizedTexts.g7())
            }
        }

    /**
     * Opens the system picker, limited to images. The result goes to pickMediaLauncher's callback.
     */
    override fun G1() {
        pickMediaLauncher.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        )
    }

    override fun getPageName() = "初级kyc填写认证信息页面"
    override fun Y2() = pageName
    override fun e0(): Dialog? = getLoadingDialog()
    override fun e(): com.tbruyelle.rxpermissions2.RxPermissions? = pageHelper
    /**
     * SINGLE_TOP with CLEAR_TOP makes an AccountActivity already in the task take this intent.
     * That removes every activity above it, this one included, instead of stacking a new copy.
     */
    override fun c3() {
        UserController.log401("KYCActivity showSuccessful()")
        UserController.getInstance().getRemoteUser2()
        Intent(this, AccountActivity::class.java).run {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(this)
        }
    }
    override fun i2(intent: Intent) {
        startActivity(intent)
    }


    /**
     * Every result is passed to the presenter after the base handling, so results from its
     * startActivityForResult calls reach it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mLoadingDialog is lateinit, so calling getLoadingDialog or e0 before this line throws
        // UninitializedPropertyAccessException.
        mLoadingDialog = LoadingDialog(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.G2())
        setupFragment(savedInstanceState)
        com.microsoft.clarity.h9.DiagnosticLog.d(SourceType.DIAGNOSTIC_FLUTTER_ERROR, "enter native kyc screen. [KYCStep2Activity]")
    }

    override fun onDestroy() {
        super.onDestroy();
        pageHelper = null;
    }

    /**
     * The tag must match the one setupFragment looks up after a restore. Changing one without the
     * other would add a second fragment.
     */
    fun addKycFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, KycStep2Fragment(), "KycStep2Fragment")
            .commit()

    }

    fun setupFragment(savedInstanceState: Bundle?) {
        binding.step1Indicator.setBackgroundColor(com.jess.arms.utils.ArmsUtils.q(this, R.attr.primary))
        binding.step2Indicator.setBackgroundColor(com.jess.arms.utils.ArmsUtils.q(this, R.attr.primary))
        // After recreation the FragmentManager restores the fragment on its own, so it is added
        // again only when a lookup by tag finds nothing.
        if (savedInstanceState == null) {
            // 第一次创建，添加Fragment
            addKycFragment()
        } else {
            // 恢复时，检查是否已存在（理论上会存在）
            val existing =
                supportFragmentManager.findFragmentByTag("KycStep2Fragment")
            if (existing == null) {
                val fragment = KycStep2Fragment()
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, "KycStep2Fragment")
                    .commit()
            }
        }
    }


    fun getLoadingDialog() = mLoadingDialog
    fun getKycPresenter(): KYCPresenter = mPresenter

}
