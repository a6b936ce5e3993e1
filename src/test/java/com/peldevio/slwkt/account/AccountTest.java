package com.peldevio.slwkt.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the account and shell tests share: the login screen, the home screen, another client, dialogs. */
abstract class AccountTest extends AppTest {

    /** Leaves the app: the screens this test opened finish, so that answers arriving late find them gone. */
    @After
    public void leaveApp() {
        AppManager.getInstance().killExceptActivity(AccountTest.class);
    }

    /** The login screen as the launcher opens it (phone-state permission granted). */
    static LoginActivity loginScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        return start(LoginActivity.class, new Intent());
    }

    /** Logs in through the login screen and opens the home screen it leads to. */
    MainActivity home(String account, String password) {
        MainActivity home = start(MainActivity.class, login(account, password));
        settle();
        return home;
    }

    /** Another client of the same server: posts a JSON body to a platform path with a token, returns the answer. */
    String post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/api/v1.0/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Token", token);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The view of a showing dialog whose text contains this, or null. */
    static View dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && textOf(d.getWindow().getDecorView()).contains(text)) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }
}
