package com.microsoft.clarity.ta;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evnoto.client.app.AppConfig.ThirdLoginType;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.microsoft.clarity.yc.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in: e() starts it for a type ("google", ...) from an activity, c() reads the
 * result that comes back to that activity's onActivityResult and reports it to a {@link k}.
 * Google goes through Play services' sign-in with the server's client id, so the result carries
 * an id token for the server. A type with no sign-in on this device is reported as failed.
 */
public final class ThirdPartySignInHelper {

    private static final int REQUEST_CODE_GOOGLE = 0x6f01;

    private static final ThirdPartySignInHelper INSTANCE = new ThirdPartySignInHelper();

    private ThirdPartySignInHelper() {
    }

    public static ThirdPartySignInHelper b() {
        return INSTANCE;
    }

    /**
     * Starts the sign-in of the given type; fromFlutter tells that a Flutter page asked for it.
     */
    public void e(Activity activity, String type, String serverClientId, boolean fromFlutter) {
        if (ThirdLoginType.GOOGLE.getType().equals(type)) {
            GoogleSignInOptions.Builder builder =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
            if (!TextUtils.isEmpty(serverClientId)) {
                builder.requestIdToken(serverClientId);
            }
            GoogleSignInClient client = GoogleSignIn.getClient(activity, builder.build());
            // Signed out first, so the user can pick the account each time.
            client.signOut().addOnCompleteListener(activity,
                    task -> activity.startActivityForResult(client.getSignInIntent(), REQUEST_CODE_GOOGLE));
        } else if (activity instanceof k) {
            ((k) activity).p();
        }
    }

    public void c(int requestCode, Intent data, boolean fromFlutter, k callback) {
        if (requestCode != REQUEST_CODE_GOOGLE || callback == null) {
            return;
        }
        callback.a();
        GoogleSignInAccount account;
        try {
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            account = null;
        }
        callback.c();
        if (account == null || TextUtils.isEmpty(account.getIdToken())) {
            callback.p();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("idToken", account.getIdToken());
        params.put("email", account.getEmail());
        params.put("thirdPartyType", ThirdLoginType.GOOGLE.getType());
        callback.b(ThirdLoginType.GOOGLE, params);
    }
}
