/*
 * Checks the app's entry point. The manifest's launcher intent must name LoginActivity, whose form
 * has both fields and a login button with a listener. With a stored session, that activity
 * finishes at once and starts OrderDetailHostActivity. The host is then built from that intent to
 * check that its navigation host shows OrderListFragment at order_list_fragment, with the list's
 * layout manager set. launch is shared with LoginTest.
 */
package com.android.snovendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.android.snovendor.ui.LoginActivity;
import com.android.snovendor.ui.OrderDetailHostActivity;
import com.android.snovendor.ui.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the launcher starts LoginActivity; a stored session goes on to the order host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        // Each test needs the server running before any activity is created.
        Vendor.serve();
    }

    static Activity launch(Context context) throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Asserting here makes every caller of launch fail early if the launcher intent names a
        // different activity.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    @Test
    public void launcherShowsLoginForm() throws Exception {
        Activity login = launch(context);
        assertNotNull(login.findViewById(R.id.user_name));
        assertNotNull(login.findViewById(R.id.password));
        Button button = login.findViewById(R.id.login);
        assertTrue(button.hasOnClickListeners());
    }

    @Test
    public void storedSessionOpensOrderList() throws Exception {
        // Stores a session before launch, so LoginActivity skips its form.
        Vendor.logIn(context);
        Activity login = launch(context);
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OrderDetailHostActivity.class.getName(), next.getComponent().getClassName());

        OrderDetailHostActivity host = Robolectric.buildActivity(OrderDetailHostActivity.class, next).setup().get();
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_order_detail);
        // The primary navigation fragment of the host's child manager is the one currently shown.
        Fragment current = nav.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof OrderListFragment);
        assertEquals(R.id.order_list_fragment, nav.getNavController().getCurrentDestination().getId());
        // A non-null layout manager shows that the list fragment set up its RecyclerView; without
        // one no rows could be laid out.
        assertNotNull(((RecyclerView) host.findViewById(R.id.order_list)).getLayoutManager());
    }
}
