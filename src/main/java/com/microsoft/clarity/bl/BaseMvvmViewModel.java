package com.microsoft.clarity.bl;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base ViewModel of the MVVM screens. What the screen shows besides its own data goes through
 * these LiveData: {@link #c_3} a toast text, {@link #e_3} the loading dialog (shown flag and
 * text), {@link #b_3} a message for the host activity. Requests it starts are handed to f() and
 * ended when the ViewModel is cleared.
 */
public class BaseMvvmViewModel extends ViewModel implements com.microsoft.clarity.yk.DisposableOwner {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Toast texts. */
    public final MutableLiveData<String> c_3 = new MutableLiveData<>();
    /** Loading dialog: first whether it shows, second its text (empty for the default). */
    public final MutableLiveData<Pair<Boolean, String>> e_3 = new MutableLiveData<>();
    /** Messages for the host activity. */
    public final MutableLiveData<String> b_3 = new MutableLiveData<>();

    /** Shows ({@code show}) or hides the loading dialog with the given text. */
    public void m(boolean show, String text) {
        e_3.postValue(new Pair<>(show, text == null ? "" : text));
    }

    /** Shows or hides the loading dialog with the default text. */
    public void l(boolean show) {
        m(show, "");
    }

    /** Reports a failed request: its message is toasted when there is one. */
    public void e(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            c_3.postValue(message);
        }
    }

    /** Toasts a message; an empty one is not shown. */
    public void o(String message) {
        if (!TextUtils.isEmpty(message)) {
            c_3.postValue(message);
        }
    }

    /** Reports a failed request after the loading was ended; see {@link #e(int, String)}. */
    public void k(int code, String message) {
        e(code, message);
    }

    @Override
    public void f(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Ends the requests started so far; later ones are handed to f() as before. */
    public void b() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
