/*
 * Exercises the passkey registration and authentication calls that the Flutter passkey page sends
 * over the common method channel, with the framework credential service marked unavailable. The
 * ask helper plays the whole round trip: it invokes the method on the engine, takes the screen the
 * page starts for a result, and runs PasskeyHandlerActivity until it finishes. It then hands the
 * result code and intent back to the page, so the channel's Result receives the answer. Both
 * answers must report failure, with codes -1 and -2.
 */
package com.evnoto.client.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evnoto.client.TestApp;
import com.evnoto.client.account.passkey.PasskeyHandlerActivity;
import com.evnoto.client.flutter.FlutterContainerActivity;
import com.evnoto.client.flutter.engine.FlutterCacheManager;
import com.evnoto.stub.server.ExchangeServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.microsoft.clarity.router.Router;

import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Passkeys, as the passkey page asks the native side: registration and authentication go to the
 * credential manager through the passkey screen, and its answer comes back to the page; here no
 * credential provider is installed, so both answer the failure that the code reports, and the
 * passkey screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PasskeyTest {

    /**
     * Creation options as a JSON string. Gson parses them into a Map, so the channel carries
     * nested maps and lists rather than one string.
     */
    private static final String CREATE_OPTIONS = "{\"challenge\":\"dGVzdC1jaGFsbGVuZ2UtMTIzNDU2Nzg\","
            + "\"rp\":{\"id\":\"example.com\",\"name\":\"Exchange\"},"
            + "\"user\":{\"id\":\"MTAwMDE\",\"name\":\"lena@example.com\",\"displayName\":\"lena\"},"
            + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}],\"timeout\":60000,"
            + "\"authenticatorSelection\":{\"residentKey\":\"required\",\"userVerification\":\"required\"}}";
    /**
     * Request options with an empty allowCredentials list, so no particular stored credential is
     * named.
     */
    private static final String GET_OPTIONS = "{\"challenge\":\"dGVzdC1jaGFsbGVuZ2UtMTIzNDU2Nzg\","
            + "\"rpId\":\"example.com\",\"timeout\":60000,\"allowCredentials\":[]}";

    @Test
    public void registerAndAuthenticateAnswerTheCredentialManagersFailure() throws Exception {
        try (ExchangeServer server = ExchangeServer.start()) {
            // a device without a credential provider: no framework credential service (and no Play services)
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
            TestApp.main(server);
            TestApp.login(server, "lena@example.com");
            TestApp.flutterEngine();
            // Navigation starts the Flutter container at the passkey route, and openStarted builds
            // the activity from that started intent.
            Router.navigate("/settings/securityCenter/passkey");
            FlutterContainerActivity page = TestApp.openStarted(FlutterContainerActivity.class);

            JsonObject registered = ask(page, "passkeyRegistration", new Gson().fromJson(CREATE_OPTIONS, Map.class));
            assertEquals(false, registered.get("success").getAsBoolean());
            assertEquals(-1, registered.get("code").getAsInt());
            // The message doubles as the assertion message, so a failure shows the reported text;
            // only its being non-empty is required.
            assertTrue(registered.get("msg").getAsString(), !registered.get("msg").getAsString().isEmpty());

            JsonObject authenticated = ask(page, "passkeyAuthentication", new Gson().fromJson(GET_OPTIONS, Map.class));
            assertEquals(false, authenticated.get("success").getAsBoolean());
            assertEquals(-2, authenticated.get("code").getAsInt());
        }
    }

    /** The page's call, the passkey screen's work and its result handed back to the page. */
    private static JsonObject ask(Activity page, String method, Object arguments) {
        // A one-element array lets the anonymous Result store the answer from its callback. null
        // means no answer yet, which the wait near the end polls.
        Object[] answer = new Object[1];
        new MethodChannel(TestApp.flutterEngine().getDartExecutor(), FlutterCacheManager.COMMON_CHANNEL)
                .invokeMethod(method, arguments, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        // Errors and notImplemented are stored as strings, so the wait for an
                        // answer still ends when the call does not succeed.
                        answer[0] = "error " + code;
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = "notImplemented";
                    }
                });
        // Draining the looper lets the page handle the call and start the passkey screen for a
        // result. peekNextStartedActivityForResult reads that start without removing it.
        TestApp.idle();
        Intent start = shadowOf(page).peekNextStartedActivityForResult().intent;
        // The handler is built from the started intent and runs the credential call. With no
        // provider it finishes by itself, which the wait below detects.
        PasskeyHandlerActivity handler = TestApp.openStarted(PasskeyHandlerActivity.class);
        TestApp.waitFor("the credential manager's answer", handler::isFinishing);
        // receiveResult delivers the handler's result code and data to the page, as Android does
        // once a screen started for a result finishes. This is what completes the channel call.
        shadowOf(page).receiveResult(start, shadowOf(handler).getResultCode(), shadowOf(handler).getResultIntent());
        // The handler is closed only after its result code and intent have been read from its
        // shadow.
        TestApp.close(handler);
        TestApp.waitFor("the answer to " + method, () -> answer[0] != null);
        // A map answer is turned back into JSON and parsed as a JsonObject so its fields can be
        // read with typed getters. For example, a map with success=false and code=-1 becomes
        // {"success":false,"code":-1}, and getAsInt reads -1.
        return new Gson().fromJson(answer[0] instanceof String ? (String) answer[0] : new Gson().toJson(answer[0]), JsonObject.class);
    }
}
