/*
 * Subclass of KYCModel that answers getKycConfig from the KycConfigEntity given at construction
 * instead of loading one, while the repository manager, Gson and Application go unchanged to
 * KYCModel.
 */
package com.evnoto.client.mvp.model.account

import android.app.Application
import com.google.gson.Gson
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity
import com.jess.arms.integration.IRepositoryManager as f
import io.reactivex.Observable as l

class KYCStep2Model : KYCModel {
    private val kycConfigEntity: KycConfigEntity

    constructor(repositoryManager: f, gson: Gson, application: Application, kycConfigEntity: KycConfigEntity) : super(repositoryManager, gson, application) {
        this.kycConfigEntity = kycConfigEntity
    }

    // Serves the config handed to the constructor instead of loading it
    override fun getKycConfig(country: String?): l<BaseJson<KycConfigEntity>> {
        val result = BaseJson<KycConfigEntity>()
        result.setData(kycConfigEntity)
        // Observable.just emits this single prebuilt result to each subscriber and then completes.
        result.setCode(0)
        return l.just(result)
    }


}
