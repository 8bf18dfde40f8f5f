/*
 * Declares one call: it posts a caller-built OkHttp RequestBody and answers with an Observable of
 * BaseJson<String>.
 */
package com.microsoft.clarity.fd;

import com.evnoto.client.mvp.model.entity.BaseJson;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of {@code SearchResultListModel}.
 */
public interface SearchResultListModelContract extends com.jess.arms.mvp.IModel {

    Observable<BaseJson<String>> postSearchResultClicked(RequestBody body);
}
