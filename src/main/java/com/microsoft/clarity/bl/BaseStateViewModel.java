package com.microsoft.clarity.bl;

import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel of a screen with a state layout. {@link #g_3} is the state code the screen shows:
 * -1 content, 0 loading, 1 and 4 retry, 2 no network, 3 empty, 5 login needed. The status view's
 * text, icon and button text can be changed through {@link #h_3}, {@link #i_2} and
 * {@link #j_2}; {@link #k_2} asks the screen to close.
 */
public class BaseStateViewModel extends BaseMvvmViewModel {

    /** Error code of a request that needs the user to sign in again. */
    public static final int CODE_LOGIN_REQUIRED = 401;

    public final MutableLiveData<Integer> g_3 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> k_2 = new MutableLiveData<>();
    public final MutableLiveData<String> h_3 = new MutableLiveData<>();
    public final MutableLiveData<Integer> i_2 = new MutableLiveData<>();
    public final MutableLiveData<String> j_2 = new MutableLiveData<>();

    /** Switches the screen to state {@code state}. */
    public void q(int state) {
        g_3.postValue(state);
    }

    /**
     * Reports a failed request: a login error switches to the login state; any other error is
     * toasted ({@code asWarning} marks a message the server sends as a warning; it is shown the
     * same way).
     */
    public void h(int code, String message, boolean asWarning) {
        if (code == CODE_LOGIN_REQUIRED) {
            q(5);
            return;
        }
        e(code, message);
    }
}
