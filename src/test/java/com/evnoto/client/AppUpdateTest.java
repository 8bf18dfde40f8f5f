/*
 * Two Robolectric tests follow the in-app update from the release list to the installer, each
 * against an ExchangeServer that try-with-resources closes when the test ends. Each test registers
 * its releases in ConfigRoutes with version numbers counted up from the installed one, and only
 * then starts a new process and the main screen through TestApp, so the start-up check finds them.
 * The first test marks the lower of two releases as forced. It then follows the dialog's button
 * through the started UpdateAppService, the installer intent and the progress dialog. The second
 * test closes the dialog of an unforced release with its icon.
 */
package com.evnoto.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.evnoto.client.app.service.UpdateAppService;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.widget.dialog.UpGradeVersionDialog;
import com.evnoto.client.mvp.ui.widget.dialog.UpdateVersionDialogFragment;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.AppUpdateDownloader;
import com.microsoft.clarity.ma.TextHelper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update: releases newer than the installed version show the update dialog at the start, and
 * its button has UpdateAppService download the package from the server, with its progress, then
 * hand the file to the installer; the dialog of a release that is not forced closes at a tap on its
 * close icon.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Test
    public void newerReleaseShowsTheDialogAndItsButtonDownloadsThePackage() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            // Both releases are offset from installed, so they stay newer whatever the build's
            // number is: with installed at 57 they are 58 and 59.
            int installed = TextHelper.H(app);
            ConfigRoutes config = server.routes(ConfigRoutes.class);
            config.release(installed + 1, "2.0.0", "Security fix", 1000);
            config.release(installed + 2, "2.1.0", "Faster charts", 300_000);
            // Only installed + 1 is forced, yet the dialog for installed + 2 is expected to hide
            // its close icon.
            config.forced(installed + 1);
            // The releases and the forced mark are set before the new process and the main screen
            // start, since the dialog is expected right at start.
            TestApp.newProcess();
            MainActivity main = TestApp.main(server);

            // the newest release, with the text of the forced one between, and no way to close it
            TestApp.waitFor("the update dialog", () -> dialog(main) != null && dialog(main).binding != null);
            UpdateVersionDialogFragment dialog = dialog(main);
            assertEquals("New version available", dialog.binding.tvNewVersion.getText().toString());
            assertEquals("Security fix", dialog.binding.tvContent.getText().toString());
            assertEquals(TextHelper.e("v", "2.1.0"), dialog.binding.tvVersionCode.getText().toString());
            assertEquals(View.GONE, dialog.binding.imgCancel.getVisibility());

            // Install permission is granted on the shadow package manager before the tap, and the
            // lines below expect the tap to end in a started service.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            dialog.binding.btnUpdate.performClick();
            TestApp.idle();
            // Robolectric only records a started service, so the test takes that intent and builds
            // and runs the service itself, with flags 0 and start id 1.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(UpdateAppService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(UpdateAppService.class, start).create().startCommand(0, 1);

            List<Intent> opened = new ArrayList<>();
            // getNextStartedActivity takes each intent off the queue, so intents that are not
            // ACTION_VIEW are dropped while polling and only the view intent is kept.
            TestApp.waitFor("the installer", () -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                    opened.add(next);
                }
                return !opened.isEmpty();
            });
            // This MIME type marks an Android package, so the opened intent is the installer's.
            assertEquals("application/vnd.android.package-archive", opened.get(0).getType());
            // The file at the path from AppUpdateDownloader.g() must match, byte for byte, the
            // package of installed + 2, the newest release rather than the forced one.
            assertArrayEquals(config.releasePackage(installed + 2), Files.readAllBytes(AppUpdateDownloader.g().toPath()));
            UpGradeVersionDialog progress = (UpGradeVersionDialog) main.getSupportFragmentManager()
                    .findFragmentByTag("UpGradeVersionDialog");
            assertNotNull(progress);
            // A progress of 100 shows that the dialog followed the download to its end.
            assertEquals(100, progress.progress);
        }
    }

    /** A release that is not forced: a tap on the dialog's close icon closes it. */
    @Test
    public void closeIconClosesTheDialogOfAnUnforcedRelease() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            server.routes(ConfigRoutes.class).release(TextHelper.H(RuntimeEnvironment.getApplication()) + 1, "2.0.0", "Faster charts", 1000);
            TestApp.newProcess();
            MainActivity main = TestApp.main(server);
            TestApp.waitFor("the update dialog", () -> dialog(main) != null && dialog(main).binding != null);
            View close = dialog(main).binding.imgCancel;
            TestApp.tap(close);
            assertNull(dialog(main));
        }
    }

    /**
     * Returns null while no fragment carries the tag, which is what waitFor and the close test
     * rely on.
     */
    private static UpdateVersionDialogFragment dialog(MainActivity main) {
        return (UpdateVersionDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("UpdateVersionDialogFragment");
    }
}
