/*
 * Runs a basic identity-verification form: it holds the entered name, surname, card number,
 * birthday, country and card type, and publishes form validity and the upload slots through
 * LiveData for the screen to observe. Choosing a country loads a per-country config that rebuilds
 * one list of upload slots per card type, and the selected card type decides which list is posted.
 * A slot is filled by a permission check, a choice between album and camera, a crop and an upload,
 * after which the server's file id is stored on the slot. Submission sends the text fields plus
 * each side's file id, and only when every field is set and every posted slot has a file id.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.FileIdEntity;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ag.PhotoSourcePopup;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.ImageTypeDetector;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.jess.arms.utils.PermissionUtil;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.microsoft.clarity.wo.d;
import com.microsoft.clarity.zc.KYCModelContract;
import com.microsoft.clarity.zc.KYCViewContract;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class KYCPresenter extends BasePresenter<KYCModelContract, KYCViewContract> {

    public final MutableLiveData<CountryEntity> selectedCountry = new MutableLiveData<>();
    public final MutableLiveData<List<SpinnerView.ItemBean>> juniorCardTypeOptions = new MutableLiveData<>();
    /**
     * Each post is a fresh copy of one per-type list, but the UploadItem objects are the same
     * instances, so a fileId set on a slot after upload shows through both.
     */
    public final MutableLiveData<List<UploadItem>> cardItems = new MutableLiveData<>();
    /**
     * True when the text fields, country and card type are all set; uploads are not considered
     * here.
     */
    public final MutableLiveData<Boolean> formValid = new MutableLiveData<>();
    /**
     * Same as formValid plus the requirement that every posted slot has a file id.
     */
    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public String countryCode;
    public String authName;
    public String authSurname;
    public String cardNo;
    public String birthday;
    /**
     * -1 means no type is chosen: isBasicInfoFilled treats it as unfilled and refreshCardItems
     * posts nothing for it.
     */
    public int cardType = -1;
    /**
     * Set before the permission step and read when the crop result arrives, so it names the slot a
     * cropped photo is uploaded into; a newer selection before the crop returns changes the
     * target.
     */
    public UploadItem currentItem;
    public File photoFile;
    public PhotoSourcePopup imagePicker;
    /**
     * Source lists rebuilt by loadKycConfig; only copies of them reach cardItems.
     */
    public final List<UploadItem> idCardItems = new LinkedList<>();
    public final List<UploadItem> passportItems = new LinkedList<>();
    public final List<UploadItem> driverLicenseItems = new LinkedList<>();
    public final List<String> juniorCardTypes = new LinkedList<>();
    public final List<String> cachedValues = new LinkedList<>();
    /**
     * Kept so a newer config request can dispose the older one before it delivers.
     */
    public ApiResultObserver<KycConfigEntity> configSubscriber;
    /**
     * Last result of loadCountries; null until that request succeeds.
     */
    public List<CountryEntity> countries;
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader helper;
    public AppManager repository;



    public KYCPresenter(KYCModelContract model, KYCViewContract view, RxErrorHandler handler,
                        Application application, ImageLoader helper, AppManager repository) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.helper = helper;
        this.repository = repository;
        imagePicker = new PhotoSourcePopup();
        // Each popup choice is logged with its own label; only the album choice also calls the
        // view's G1.
        imagePicker.f(new PhotoSourcePopup.b() {
            @Override
            public void b() {
                trackUploadMethod("Photo_Album");
                KYCPresenter.this.view.G1();
            }

            @Override
            public void a() {
                trackUploadMethod("System");
            }

            @Override
            public void c() {
                trackUploadMethod("Cancel");
            }

            @Override
            public void d() {
                trackUploadMethod("Camera");
            }
        });
    }

    public void setCountryCode(String countryCode) {
        // Objects.equals treats two nulls as equal; skipping equal values also avoids
        // loadKycConfig, which clears every slot list and the file ids already uploaded into them.
        if (isSameValue(countryCode, this.countryCode)) {
            return;
        }
        this.countryCode = countryCode;
        refreshFormState();
        loadKycConfig();
    }

    public void setAuthName(String authName) {
        if (isSameValue(authName, this.authName)) {
            return;
        }
        this.authName = authName;
        refreshFormState();
    }

    public void setAuthSurname(String authSurname) {
        if (isSameValue(authSurname, this.authSurname)) {
            return;
        }
        this.authSurname = authSurname;
        refreshFormState();
    }

    public void setCardNo(String cardNo) {
        if (isSameValue(cardNo, this.cardNo)) {
            return;
        }
        this.cardNo = cardNo;
        refreshFormState();
    }

    public void setBirthday(String birthday) {
        if (isSameValue(birthday, this.birthday)) {
            return;
        }
        this.birthday = birthday;
        refreshFormState();
    }

    public void setCardType(int cardType) {
        if (cardType == this.cardType) {
            return;
        }
        this.cardType = cardType;
        // Posts the slot list of the new type so that the upload area follows the selection.
        refreshFormState();
        refreshCardItems();
    }

    public void setSelectedCountry(CountryEntity country) {
        // Only publishes the country; countryCode and the config are changed through
        // setCountryCode.
        selectedCountry.postValue(country);
    }

    public LiveData<CountryEntity> getSelectedCountry() {
        return selectedCountry;
    }

    public MutableLiveData<List<SpinnerView.ItemBean>> getJuniorCardTypeOptions() {
        return juniorCardTypeOptions;
    }

    public LiveData<List<UploadItem>> getCardItems() {
        return cardItems;
    }

    public LiveData<Boolean> getFormValid() {
        return formValid;
    }

    public LiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public void closePage() {
        view.l3();
    }

    public void resetCardType() {
        // Writes the field directly, so formValid, submitEnabled and cardItems keep their previous
        // values until the next refresh.
        cardType = -1;
    }

    public final boolean isSameValue(String a, String b) {
        return Objects.equals(a, b);
    }

    public void refreshFormState() {
        boolean basicValid = isBasicInfoFilled();
        formValid.postValue(basicValid);
        submitEnabled.postValue(basicValid && areAllCardsUploaded());
    }

    // Card types: 0 driving licence, 1 ID card, 2 passport
    public final void refreshCardItems() {
        // The new ArrayList gives observers a new list object on every post; values other than 0,
        // 1 and 2 post nothing and leave the previous list in place.
        if (cardType == 0) {
            cardItems.postValue(new ArrayList<>(driverLicenseItems));
        } else if (cardType == 1) {
            cardItems.postValue(new ArrayList<>(idCardItems));
        } else if (cardType == 2) {
            cardItems.postValue(new ArrayList<>(passportItems));
        }
    }

    public final boolean isBasicInfoFilled() {
        // For example, all text set but cardType still -1 gives false.
        return !(TextUtils.isEmpty(authName)
                        || TextUtils.isEmpty(authSurname)
                        || TextUtils.isEmpty(cardNo)
                        || TextUtils.isEmpty(birthday)
                        || TextUtils.isEmpty(countryCode)
                        || cardType == -1
        );
    }

    public final boolean areAllCardsUploaded() {
        // Reads the value cardItems currently holds; an empty or absent list counts as not
        // uploaded, and with two slots where the second has a null fileId the result is false.
        List<UploadItem> list = cardItems.getValue();
        if (ListEmptyChecks.a(list)) {
            return false;
        }
        for (UploadItem item : list) {
            if (TextUtils.isEmpty(item.fileId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes the same condition that submitEnabled publishes, at the moment of the call.
     */
    public final boolean canSubmit() {
        return isBasicInfoFilled() && areAllCardsUploaded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references after the base cleanup; calls made later, such as
        // requestSelectItem passing errorHandler, receive null.
        errorHandler = null;
        repository = null;
        helper = null;
        application = null;
    }

    public void loadCountries(com.microsoft.clarity.ba.SingleValueListener<List<CountryEntity>> addressSelectListener) {
        Map<String, Object> param = new RequestMap();
        // Tags the request with the KYC module's business type for the country list.
        param.put("businessType", AppConfig.SelectCountryModuleType.KYC.getValue());
        model.getCountry(param)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<List<CountryEntity>>() {
                    @Override
                    public void onNext(List<CountryEntity> countryEntities) {
                        // Cached before the listener runs; a null listener still updates the
                        // cache.
                        countries = countryEntities;
                        if (addressSelectListener != null) {
                            addressSelectListener.a(countryEntities);
                        }
                    }

                    @Override
                    public void a(int status, String message) {
                        onRequestErrorNoRetry(status, message);
                    }
                }
                ));
    }

    public void loadKycConfig() {
        // Without a country no request is made and the slot lists stay as they are.
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        if (configSubscriber != null) {
            // Disposing the older observer stops a slower earlier response from adding the
            // previous country's slots to the lists cleared below.
            configSubscriber.dispose();
            configSubscriber = null;
        }
        // Cleared before the request because applyKycConfig only appends; cachedValues is emptied
        // along with them.
        idCardItems.clear();
        driverLicenseItems.clear();
        passportItems.clear();
        juniorCardTypes.clear();
        cachedValues.clear();
        // The error and success branches end in the same three steps, so a failed request still
        // leaves one front slot per card type and a spinner with at least one option.
        configSubscriber = new ApiResultObserver<>(view, new BaseJsonCallback<KycConfigEntity>() {
            @Override
            public void a(int status, String message) {
                onRequestErrorNoRetry(status, message);
                ensureDefaultItems();
                refreshCardItems();
                refreshJuniorCardTypes();
            }

            @Override
            public void onNext(KycConfigEntity kycConfigEntity) {
                applyKycConfig(kycConfigEntity);
                ensureDefaultItems();
                refreshCardItems();
                refreshJuniorCardTypes();
            }
        });
        // Fetched on the io scheduler; callbacks run on the main thread, where the slot lists are
        // changed.
        model.getKycConfig(countryCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(configSubscriber);
    }

    // Every card type needs at least a front side to upload
    public final void ensureDefaultItems() {
        // Default slots keep albumAllowed false, so onUploadChosen routes them to the camera path.
        // With a config giving passports "1" and "2" only, passports get two slots and the other
        // two types one front slot each.
        if (ListEmptyChecks.a(driverLicenseItems)) {
            UploadItem front = new UploadItem();
            front.type = 0;
            front.side = "1";
            driverLicenseItems.add(front);
        }
        if (ListEmptyChecks.a(idCardItems)) {
            UploadItem front = new UploadItem();
            front.type = 1;
            front.side = "1";
            idCardItems.add(front);
        }
        if (ListEmptyChecks.a(passportItems)) {
            UploadItem front = new UploadItem();
            front.type = 2;
            front.side = "1";
            passportItems.add(front);
        }
    }

    public void submitJuniorKyc() {
        if (!canSubmit()) {
            return;
        }
        // Uses the posted copy, i.e. the slots of the current card type.
        List<UploadItem> items = cardItems.getValue();
        if (ListEmptyChecks.a(items)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("cardType", String.valueOf(cardType));
        param.put("authSurname", authSurname);
        param.put("authName", authName);
        param.put("cardNo", cardNo);
        // Each hyphen becomes a slash, so "a-b-c" is sent as "a/b/c"; canSubmit has already
        // rejected an empty birthday.
        param.put("birthday", birthday.replace("-", "/"));
        // Side "1" fills cardHome, "2" cardBack and "3" cardHand; slots with other sides add
        // nothing, and two slots with the same side leave the later file id.
        for (UploadItem item : items) {
            if ("1".equals(item.side)) {
                param.put("cardHome", item.fileId);
            } else if ("2".equals(item.side)) {
                param.put("cardBack", item.fileId);
            } else if ("3".equals(item.side)) {
                param.put("cardHand", item.fileId);
            }
        }
        model.submitKycJunior(param)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int status, String message) {
                        onRequestErrorNoRetry(status, message);
                        // Failures are tracked with false and the server message, successes with
                        // true and an empty message.
                        com.microsoft.clarity.l9.EventTracker.l0().q0("初级认证", false, message);
                    }

                    @Override
                    public void onNext(String s) {
                        showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.Px());
                        view.c3();
                        com.microsoft.clarity.l9.EventTracker.l0().q0("初级认证", true, "");
                    }
                }));
    }

    public final void trackUploadMethod(String method) {
        // Records which upload source was picked, together with the view's Y2 value and the
        // activity's class name.
        com.microsoft.clarity.l9.EventTracker.l0().D("User0015", "用户中心_初级KYC上传方式选择", view.Y2(),
                view.getActivity().getClass().getName(), method, 0);
    }

    // Side "4" in a list means the photo must come from the camera, not the album
    public final void applyKycConfig(KycConfigEntity config) {
        // A null config adds no slots; the callers still run ensureDefaultItems afterwards.
        if (config == null) {
            return;
        }
        String side;
        // Decided per list: one "4" anywhere in a list disables the album for every slot built
        // from it, so idCards "1","2","4" yields slots with albumAllowed false, while "1","2"
        // yields true. Entries failing KycConfigEntity.isValidDirection create no slot.
        boolean albumAllowed = true;
        List<String> idCards = config.getIdCards();
        if (!ListEmptyChecks.a(idCards)) {
            albumAllowed = !idCards.contains("4");
            for (String value : idCards) {
                side = value;
                if (KycConfigEntity.isValidDirection(side)) {
                    UploadItem item = new UploadItem();
                    item.type = 1;
                    item.side = side;
                    item.albumAllowed = albumAllowed;
                    idCardItems.add(item);
                }
            }
        }
        List<String> driverLicenses = config.getDrivingLicenses();
        if (!ListEmptyChecks.a(driverLicenses)) {
            albumAllowed = !driverLicenses.contains("4");
            for (String value : driverLicenses) {
                side = value;
                if (KycConfigEntity.isValidDirection(side)) {
                    UploadItem item = new UploadItem();
                    item.type = 0;
                    item.side = side;
                    item.albumAllowed = albumAllowed;
                    driverLicenseItems.add(item);
                }
            }
        }
        List<String> passports = config.getPassports();
        if (!ListEmptyChecks.a(passports)) {
            albumAllowed = !passports.contains("4");
            for (String value : passports) {
                side = value;
                if (KycConfigEntity.isValidDirection(side)) {
                    UploadItem item = new UploadItem();
                    item.type = 2;
                    item.side = side;
                    item.albumAllowed = albumAllowed;
                    passportItems.add(item);
                }
            }
        }
        List<String> juniors = config.getJuniorCardTypes();
        if (!ListEmptyChecks.a(juniors)) {
            // Raw codes are kept; refreshJuniorCardTypes turns them into spinner options.
            juniorCardTypes.addAll(juniors);
        }
    }

    public final void refreshJuniorCardTypes() {
        // Options follow the fixed order 0, 1, 2 whatever the config order, unknown codes are
        // ignored, and an empty config gives only the option with value 2. For example, codes
        // "2","0" give options 0 then 2.
        List<SpinnerView.ItemBean> list = new ArrayList<SpinnerView.ItemBean>();
        if (ListEmptyChecks.a(juniorCardTypes)) {
            list.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.cy(), 2));
        } else {
            if (juniorCardTypes.contains("0")) {
                list.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.vx(), 0));
            }
            if (juniorCardTypes.contains("1")) {
                list.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.F4(), 1));
            }
            if (juniorCardTypes.contains("2")) {
                list.add(new SpinnerView.ItemBean(com.microsoft.clarity.t8.LocalizedTexts.cy(), 2));
            }
        }
        juniorCardTypeOptions.postValue(new ArrayList<>(list));
    }

    public void requestSelectItem(UploadItem item) {
        // Stored before the permission step so that onCropResult knows which slot the photo fills.
        currentItem = item;
        // Callback path a continues to onUploadChosen; path b shows a localized message.
        PermissionUtil.g(new PermissionUtil.a() {
            @Override
            public void a() {
                onUploadChosen(item);
            }

            @Override
            public void b() {
                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.p7());
            }
        }, view.e(), errorHandler);
    }

    public final void onUploadChosen(UploadItem item) {
        // Slots that allow the album go through imagePicker, whose choices are logged in the
        // constructor's listener; the others go straight to openPhotoPopup.
        if (item.albumAllowed) {
            imagePicker.g(view.getActivity());
            com.microsoft.clarity.l9.EventTracker.l0().M("User0015", "用户中心_初级KYC上传方式选择", view.Y2(),
                    view.getActivity().getClass().getName());
        } else {
            openPhotoPopup();
        }
    }

    public final void prepareCameraUpload(final File file, final UploadItem item) {
        // Y1 is called with the loading-dialog type name here and h1 with the same name on both
        // onNext and onError.
        view.Y1(LoadingType.LOADING_DIALOG.getTypeName());
        // The key is built on the io scheduler because buildFileKey reads the whole file and
        // hashes it. A null key makes RxJava 2's fromCallable signal a NullPointerException, so
        // onError runs and nothing is uploaded.
        Observable.fromCallable(() -> buildUploadKey(file))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        uploadCameraFrom(file, item, s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private String buildUploadKey(File file) throws Exception {
        String fileShaPrefix = buildFileKey(file);
        // Turns an empty key into null so that it ends in onError like a failed one.
        return TextUtils.isEmpty(fileShaPrefix) ? null : fileShaPrefix;
    }

    public final void uploadCameraFrom(final File file, final UploadItem item, String fkey) {
        // The form field is "file" and the server sees fkey, the hash-based name, as the file
        // name.
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData(
                "file",
                fkey,
                RequestBody.create(file, MediaType.parse("multipart/form-data"))
        );
        model.postUploadCameraFile(imgPart)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .doAfterTerminate(this::onCameraUploadTerminated)
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<FileIdEntity>() {
                    @Override
                    public void onNext(FileIdEntity valueObject) {
                        // A null body leaves the slot unchanged and without a file id.
                        if (valueObject == null) {
                            return;
                        }
                        item.filePath = file.getAbsolutePath();
                        item.fileId = valueObject.getFileId();
                        // Reposts the slots so that observers see the new file id.
                        refreshCardItems();
                    }

                    @Override
                    public void a(int status, String message) {
                        onRequestErrorNoRetry(status, message);
                    }
                }));
    }

    public final void uploadFile(final File file, final UploadItem item) {
        // Unlike the camera path, the part keeps the file's own name rather than a hashed one.
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        String suffix = ImageTypeDetector.c(file.getPath());
        MultipartBody.Part imgPart;
        // A name without a dot gets the value from ImageTypeDetector.c appended, so "IMG_5" with
        // value "x" becomes "IMG_5.x"; a name that already has a dot, or a null value, is sent as
        // is.
        if (!file.getName().contains(".") && suffix != null) {
            imgPart = MultipartBody.Part.createFormData("file", file.getName() + "." + suffix, requestFile);
        } else {
            imgPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        model.postUploadFile(imgPart)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .doAfterTerminate(this::onFileUploadTerminated)
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<FileIdEntity>() {
                    @Override
                    public void onNext(FileIdEntity valueObject) {
                        if (valueObject == null) {
                            return;
                        }
                        item.filePath = file.getAbsolutePath();
                        item.fileId = valueObject.getFileId();
                        refreshCardItems();
                    }

                    @Override
                    public void a(int status, String message) {
                        onRequestErrorNoRetry(status, message);
                    }
                }));
    }

    // Upload name: keyed hash of the file content (lower case) + "_" + file name with extension
    public final String buildFileKey(File file) {
        // Any Throwable, such as a failure while reading the file, yields null.
        try {
            String name;
            String suffix = ImageTypeDetector.c(file.getPath());
            if (file.getName().contains(".") || suffix == null) {
                name = file.getName();
            } else {
                name = file.getName() + "." + suffix;
            }
            // The HMAC key is the member id encoded as UTF-8; Locale.ENGLISH keeps the lower-case
            // hex free of the device locale.
            String sha1 = com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA1ToString(com.blankj.utilcode.util.FileIOUtils.readFile2BytesByStream(file),
                    UserController.getMemberId2().getBytes(StandardCharsets.UTF_8))
                    .toLowerCase(Locale.ENGLISH) + "_" + name;
            return sha1;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // 10086: photo from the capture screen; 100 and 101: crop results
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outcome of request 10086 is tracked before the early return, so cancellations are
        // recorded too.
        if (requestCode == 10086) {
            if (resultCode == Activity.RESULT_OK) {
                com.microsoft.clarity.l9.EventTracker.l0().z("使用照片");
            } else {
                com.microsoft.clarity.l9.EventTracker.l0().z("取消");
            }
        }
        // Returns only when the result is not OK and data is null as well.
        if (resultCode != Activity.RESULT_OK && data == null) {
            return;
        }
        switch (requestCode) {
            case 10086:
                String systemPath = com.microsoft.clarity.ag.CameraPhotoHelper.a;
                if (!TextUtils.isEmpty(systemPath)) {
                    Uri uri = com.microsoft.clarity.ag.CameraPhotoHelper.e(view.getActivity(), new File(systemPath));
                    // The camera photo is cropped under code 101, which later sends it to
                    // prepareCameraUpload.
                    startCrop(uri, 101);
                }
                break;
            case 100:
            // Both crop codes share onCropResult, which uses the code to choose the upload path.
            case 101:
                onCropResult(resultCode, data, requestCode);
                break;
            default:
                break;
        }
    }

    public final void openPhotoPopup() {
        // The path from CameraPhotoHelper.d is posted on the default EventBus under the tag string
        // below, for whichever subscriber listens on that tag.
        String fullPath = com.microsoft.clarity.ag.CameraPhotoHelper.d(view.getActivity(), com.microsoft.clarity.wo.CameraPhotoDirectory.a());
        EventBus.getDefault().post("com.bravirel.utolibs.widget.photograph.PhotoPopup.picpath", fullPath);
    }

    public boolean startCrop(Uri source, int requestCode) {
        // A null source launches nothing and returns false; otherwise true once the crop screen is
        // started, with its result arriving later in onActivityResult under requestCode.
        if (source == null) {
            return false;
        }
        // The crop output goes to the app cache directory under "IMG_" followed by
        // CameraPhotoHelper.j().
        File destFile = new File(view.getActivity().getCacheDir(), "IMG_" + com.microsoft.clarity.ag.CameraPhotoHelper.j());
        Uri output = Uri.fromFile(destFile);
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(view.getActivity(), R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(view.getActivity(), R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(view.getActivity(), R.color.default_black));
        // 5024 limits the bitmap the crop screen loads, while the 2000 below caps the cropped
        // result at 2000 by 2000 pixels.
        options.setMaxBitmapSize(5024);
        int size = 2000;
        UCrop.of(source, output)
                .withMaxResultSize(size, size)
                .withOptions(options)
                .start(view.getActivity(), requestCode);
        return true;
    }

    public void onCropResult(int resultCode, Intent data, int requestCode) {
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            String filePath = com.microsoft.clarity.ag.CameraPhotoHelper.c(view.getActivity(), resultUri);
            // An empty path uploads nothing and leaves the slot as it was.
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            photoFile = new File(filePath);
            d.d(photoFile);
            // Code 100 uploads under the file's own name, code 101 under the hashed name from
            // prepareCameraUpload; either way into currentItem.
            if (requestCode == 100) {
                uploadFile(photoFile, currentItem);
            } else if (requestCode == 101) {
                prepareCameraUpload(photoFile, currentItem);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    private void onFileUploadTerminated() throws Exception {
        // Runs after the upload ends with success or error, passing the loading-layout type name
        // to the view's h1.
        view.h1(LoadingType.LOADING_LAYOUT.getTypeName());
    }

    private void onCameraUploadTerminated() throws Exception {
        view.h1(LoadingType.LOADING_LAYOUT.getTypeName());
    }

    /**
     * One upload slot: type uses the card type codes 0 to 2, side "1", "2" or "3" maps to the
     * submit fields, fileId stays empty until an upload succeeds, and albumAllowed defaults to
     * false.
     */
    public static class UploadItem {
        public int type;
        public String side;
        public String fileId;
        public String filePath;
        public boolean albumAllowed = false;
    }
}
