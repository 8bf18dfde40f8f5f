/*
 * One Robolectric test checks which addresses the app builds from the server's base URL. It
 * registers the installed version as the current release, starts a new process and the main
 * screen, then waits for the cached version list and the remote config's domain white list. Once
 * both have arrived, an H5 page, the share base and the demoTrading module base must all resolve
 * to the server's base URL.
 */
package com.evnoto.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.app.utils.CheckVer;
import com.evnoto.client.app.utils.DomainCheckUtils;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.stub.server.ConfigRoutes;
import com.evnoto.stub.server.ExchangeServer;
import com.microsoft.clarity.ma.TextHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hosts that the code names besides the API: the version file and the remote config are read
 * from the base address, and the web, share and demo-trading hosts follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostsTest {

    @Test
    public void versionFileAndRemoteConfigComeFromTheBaseAddress() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            int installed = TextHelper.H(RuntimeEnvironment.getApplication());
            // The current release carries the installed number itself, named "1.0." plus that
            // number, so 57 gives "1.0.57".
            server.routes(ConfigRoutes.class).release(installed, "1.0." + installed, "current", 1024);
            TestApp.newProcess();
            TestApp.main(server);

            TestApp.waitFor("the version file", () -> CheckVer.getCachedVersions() != null);
            // The first cached entry's version equals installed, which proves the list came from
            // this server.
            assertEquals(String.valueOf(installed), CheckVer.getCachedVersions().get(0).getVersion());
            TestApp.waitFor("the remote config", () -> AppConfigUtil.getUrlConfig().getDomainWhiteList() != null);

            // "/support/faq" is joined to the base URL, and the joined page must also pass the
            // white list read from the remote config.
            String page = UserUtils.toH5Url("/support/faq");
            assertEquals(server.baseUrl() + "/support/faq", page);
            assertTrue(DomainCheckUtils.isInWhiteList(page));
            assertEquals(server.baseUrl(), UserUtils.getShareBaseUrl());
            assertEquals(server.baseUrl(), AppConfigUtil.getModuleBaseUrl("demoTrading"));
        }
    }
}
