package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import com.evnoto.R;
import com.evnoto.client.TestApp;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountCenterActivity;
import com.evnoto.stub.server.ExchangeServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps of the account tests: the screens that a tap starts, the way to the security centre. */
final class AccountSteps {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private AccountSteps() {
    }

    /**
     * Ends the screens that a test opened, as Android ends them when the user leaves (they leave
     * the event bus), so that a later test of the same JVM does not reach them.
     */
    static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (controller.get().isDestroyed()) {
                continue;
            }
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
        }
        OPENED.clear();
        TestApp.idle();
    }

    /**
     * The screen of the given class that a tap started (waiting for the server's answer when the
     * screen starts it after a request), created and resumed. The system's permission dialogs that
     * a screen asks for on the way are passed over.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        return open(started(from, type), type);
    }

    /** The start of a screen of the given class by a tap (waiting for it). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        TestApp.waitFor(type.getSimpleName() + " started from " + from.getClass().getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(found[0].toString(), type.getName(),
                found[0].getComponent() == null ? null : found[0].getComponent().getClassName());
        return found[0];
    }

    /** A screen as its start opens it, created and resumed. */
    static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        TestApp.idle();
        return controller;
    }

    /** The start, a login, the account page from the home page's user icon. */
    static AccountActivity accountPage(ExchangeServer server, String email) {
        MainActivity main = TestApp.main(server);
        TestApp.login(server, email);
        main.findViewById(R.id.iv_user_center).performClick();
        return next(main, AccountActivity.class).get();
    }

    /** The security centre, from the account page's item. */
    static ActivityController<AccountCenterActivity> securityCentre(ExchangeServer server, String email) {
        AccountActivity page = accountPage(server, email);
        page.findViewById(R.id.set_account_center).performClick();
        return next(page, AccountCenterActivity.class);
    }
}
