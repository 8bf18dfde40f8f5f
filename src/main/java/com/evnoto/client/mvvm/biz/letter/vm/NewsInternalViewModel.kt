/*
 * Wraps the user-center station letter requests in LiveData. Each request runs on the IO
 * scheduler, and both its success and its error handler post to one LiveData, so observers get a
 * value rather than an exception. Screens read the outcome only by observing those LiveData.
 */
package com.evnoto.client.mvvm.biz.letter.vm

import androidx.lifecycle.MutableLiveData
import com.evnoto.client.mvp.model.BaseList
import com.evnoto.client.mvp.model.api.paths.UserApiString
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.StationLetterEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.biz.letter.entity.Menu
import com.microsoft.clarity.bl.BaseMvvmViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import timber.log.Timber

/**
 * Station letters: the letter types ([menus]), one page of letters of a type ([getLetterParent],
 * null after a failed request), marking a letter read ([markReadResult]) and the unread badge the
 * screens of one activity share ([badgeCount]).
 */
class NewsInternalViewModel : BaseMvvmViewModel() {

    /** Station letter requests of the user center. */
    interface LetterService {
        @GET(UserApiString.UCENTER_API_STATION_LETTER_TYPES)
        fun types(): Observable<BaseJson<List<Menu>>>

        /**
         * page and pageSize are passed through unchanged. parentType and type pick the letter type
         * and its sub-type.
         */
        @GET(UserApiString.UCENTER_API_STATION_LETTER_PUBLIC_PAGE)
        fun page(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
            @Query("parentType") parentType: Int,
            @Query("type") type: Int
        ): Observable<BaseJson<BaseList<StationLetterEntity>>>

        /**
         * The id is sent as a form field in the request body.
         */
        @FormUrlEncoded
        @POST(UserApiString.UCENTER_API_STATION_LETTER_READ)
        fun read(@Field("id") id: String): Observable<BaseJson<Any>>
    }

    /**
     * Written through postValue from the IO thread, so observers receive it on the main thread. If
     * several posts come quickly, only the last may be seen.
     */
    val menus = MutableLiveData<List<Menu>>()
    private val letterParent = MutableLiveData<BaseList<StationLetterEntity>?>()
    /**
     * This is true only when the server reports success. A network error posts false, and an empty
     * id posts nothing.
     */
    val markReadResult = MutableLiveData<Boolean?>()
    val badgeCount = MutableLiveData<Int>()

    /**
     * A getter, not a stored field, so each request asks the app component for the Retrofit
     * service again.
     */
    private val service: LetterService
        get() = MyApplication.getAppComponent2().obtainRetrofitService(LetterService::class.java)

    fun getLetterParent(): MutableLiveData<BaseList<StationLetterEntity>?> = letterParent

    /** Loads the letter types; a failure gives an empty list. */
    fun loadMenus() {
        // A successful response with no data also gives an empty list, so menus never receives
        // null from here.
        service.types()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { menus.postValue(if (it.isSuccess) it.data ?: emptyList() else emptyList()) },
                { menus.postValue(emptyList()) }
            )
    }

    fun queryLettersByType(page: Int, pageSize: Int, parentTypeId: Int, typeValue: Int) {
        // A successful response posts its data as it is, which may itself be null.
        service.page(page, pageSize, parentTypeId, typeValue)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { letterParent.postValue(if (it.isSuccess) it.data else null) },
                { letterParent.postValue(null) }
            )
    }

    fun readSingleLetter(id: String?) {
        // A null or empty id sends no request and leaves markReadResult at its last value.
        if (id.isNullOrEmpty()) return
        service.read(id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { markReadResult.postValue(it.isSuccess) },
                { markReadResult.postValue(false) }
            )
    }

    /** Logs the opened letter. */
    fun recordLetterClick(letter: StationLetterEntity) {
        Timber.d("station letter opened: id=%s type=%s", letter.id, letter.type)
    }
}
