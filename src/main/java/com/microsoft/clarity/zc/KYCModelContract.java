/*
 * Declares the KYC screen's model calls, each an RxJava Observable of a BaseJson: submitting the
 * form, the country list, the KYC config of a scene, and two file uploads.
 */
package com.microsoft.clarity.zc;

import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.FileIdEntity;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.http.Part;

/**
 * Model contract of {@code KYCModel}.
 */
public interface KYCModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<String>> submitKycJunior(Map<String, Object> params);

    Observable<BaseJson<List<CountryEntity>>> getCountry(Map<String, Object> params);

    /**
     * Takes one okhttp multipart part and yields a FileIdEntity, as postUploadCameraFile does.
     */
    Observable<BaseJson<FileIdEntity>> postUploadFile(@Part MultipartBody.Part file);

    Observable<BaseJson<FileIdEntity>> postUploadCameraFile(MultipartBody.Part file);

    Observable<BaseJson<KycConfigEntity>> getKycConfig(String scene);
}
