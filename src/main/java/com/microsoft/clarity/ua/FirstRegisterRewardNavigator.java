package com.microsoft.clarity.ua;

import android.app.Activity;

import com.evnoto.client.app.utils.RewardCenterUtil;

/**
 * After a user's first registration (the "tag_first_register_dialog" event), g() takes the
 * activity on top to the reward center, where the sign-up bonus waits.
 */
public final class FirstRegisterRewardNavigator {

    public static final FirstRegisterRewardNavigator a_4 = new FirstRegisterRewardNavigator();

    private FirstRegisterRewardNavigator() {
    }

    public void g(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RewardCenterUtil.openRewardCenterPage(activity);
    }
}
