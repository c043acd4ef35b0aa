/*
 * Drives the login screen and the host's logout menu under Robolectric, against the server that
 * Vendor.serve starts before each test. logIn fills the form, clicks login and waits for a toast.
 * The tests then check the stored preferences, the toast text, whether the login activity finished
 * and which activity it started. A refused login or a failing server must leave the preferences
 * empty and the form open. Logging out must clear the preferences and bring back a login form that
 * stays open.
 */
package com.android.snovendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.android.snovendor.ui.LoginActivity;
import com.android.snovendor.ui.OrderDetailHostActivity;
import com.android.snovendor.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 3b and 10: logging in against the stand-in, refused logins, logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        Vendor.serve();
    }

    /** Types into the launched login form, taps login and waits for the reply's toast. */
    static Activity logIn(Context context, String email, String password) throws Exception {
        // StartTest.launch also checks that the launcher intent names LoginActivity before
        // building it.
        Activity login = StartTest.launch(context);
        ((EditText) login.findViewById(R.id.user_name)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // The login request replies asynchronously. A toast appears both on success and on
        // refusal, so waiting for any toast marks the end of the exchange.
        Vendor.await(() -> ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void knownAccountLogsIn() throws Exception {
        Activity login = logIn(context, "a@cafe.test", "right");
        assertTrue(PreferenceUtils.isLoggedIn(context));
        assertEquals(3, PreferenceUtils.getAccount(context));
        assertEquals("7", PreferenceUtils.getAppUser(context));
        assertEquals("Corner Cafe", PreferenceUtils.getUserName(context));
        // Matched by pattern because the server's port is not fixed.
        assertTrue(PreferenceUtils.getLogo(context).matches("http://127\\.0\\.0\\.1:\\d+/logo\\.png"));
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(OrderDetailHostActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldsAreRefused() throws Exception {
        for (String[] credentials : new String[][]{{"a@cafe.test", "wrong"}, {"", ""}}) {
            // Reset between rounds. Otherwise the first round's toast would end the wait in logIn
            // at once, and the second round's text would never be checked.
            ShadowToast.reset();
            Activity login = logIn(context, credentials[0], credentials[1]);
            assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
            assertFalse(PreferenceUtils.isLoggedIn(context));
            // A refused login leaves the stored account at 0.
            assertEquals(0, PreferenceUtils.getAccount(context));
            assertNull(PreferenceUtils.getUserName(context));
            assertFalse(login.isFinishing());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void serverErrorLeavesLoginForm() throws Exception {
        // The password is left empty here. The point is that an error reply, not a refusal, also
        // keeps the form open.
        Vendor.serveErrors();
        Activity login = StartTest.launch(context);
        ((EditText) login.findViewById(R.id.user_name)).setText("a@cafe.test");
        login.findViewById(R.id.login).performClick();
        // Uses settle rather than a toast wait, since the test does not rely on a toast appearing
        // after a server error.
        Vendor.settle();
        assertFalse(PreferenceUtils.isLoggedIn(context));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromMenuShowsLoginAgain() throws Exception {
        Intent next = shadowOf(logIn(context, "a@cafe.test", "right")).getNextStartedActivity();
        // The host is built from the very intent the login screen started, so it starts as it
        // would after a real login.
        OrderDetailHostActivity host = Robolectric.buildActivity(OrderDetailHostActivity.class, next).setup().get();
        // clickMenuItem returns true because onOptionsItemSelected handled the logout item.
        assertTrue(shadowOf(host).clickMenuItem(R.id.logout));

        assertFalse(PreferenceUtils.isLoggedIn(context));
        assertNull(PreferenceUtils.getAppUser(context));
        assertTrue(host.isFinishing());
        Intent again = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        // With the session cleared, this new login screen no longer forwards to the host and stays
        // open.
        Activity login = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
        assertFalse(login.isFinishing());
        assertNotNull(login.findViewById(R.id.user_name));
    }
}
