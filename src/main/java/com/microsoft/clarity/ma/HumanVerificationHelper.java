package com.microsoft.clarity.ma;

import android.app.Activity;
import android.text.TextUtils;

import com.evnoto.client.app.utils.machineVerify.CaptchaHelper;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaResult;
import com.jess.arms.mvp.IView;
import com.microsoft.clarity.ba.SecurityVerifyListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The human check before a verification code is sent.
 * <ul>
 * <li>g runs it for the host (an activity, or a view of the MVP framework): type is the code's
 * purpose, email or mobile the account, areaCode its dialling prefix and smsAreaCode the prefix
 * the SMS goes to; once passed, the callback hears W2(type, token). A check that fails or is left
 * ends without a call.</li>
 * <li>d the data a passed Geetest check hands to the server: its result fields and the session
 * token of the check.</li>
 * </ul>
 */
public final class HumanVerificationHelper {

    private HumanVerificationHelper() {
    }

    public static void g(Object host, final String type, final SecurityVerifyListener callback, String email, String mobile,
                         String areaCode, String smsAreaCode, boolean forceGeetest) {
        Activity activity = null;
        if (host instanceof Activity) {
            activity = (Activity) host;
        } else if (host instanceof IView) {
            activity = ((IView) host).getActivity();
        }
        boolean byEmail = !TextUtils.isEmpty(email);
        String account = byEmail ? email : (mobile == null ? "" : mobile);
        CaptchaHelper.INSTANCE.fetchCaptchaConfig(activity, type, byEmail ? "email" : "mobile", account,
                areaCode == null ? "" : areaCode, smsAreaCode == null ? "" : smsAreaCode,
                new com.microsoft.clarity.qa.e() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b(String token) {
                        if (callback != null) {
                            callback.W2(type, token);
                        }
                    }
                }, forceGeetest);
    }

    public static Map<String, Object> d(GtCaptchaResult result, String sessionToken) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("captcha_id", result.getCaptchaId());
        data.put("captcha_output", result.getCaptchaOutput());
        data.put("gen_time", result.getGenTime());
        data.put("lot_number", result.getLotNumber());
        data.put("pass_token", result.getPassToken());
        data.put("sessionToken", sessionToken);
        return data;
    }
}
