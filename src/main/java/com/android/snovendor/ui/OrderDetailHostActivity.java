/*
 * Shows the order host layout and an options menu whose logout item signs the user out. Selecting
 * logout clears the stored account, starts LoginActivity and finishes this activity. Any other
 * menu item goes to the superclass.
 */
package com.android.snovendor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.android.snovendor.R;
import com.android.snovendor.util.PreferenceUtils;

/**
 * Hosts the order screens: a NavHostFragment on primary_details_nav_graph, whose start
 * destination is the order list. Its options menu logs out.
 */
public class OrderDetailHostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The account is cleared before LoginActivity starts. With a stored session, LoginActivity
        // forwards straight to this host, as StartTest shows; LoginTest checks that the reopened
        // login screen stays open.
        if (item.getItemId() == R.id.logout) {
            PreferenceUtils.clearAccount(this);
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing takes the host off the back stack, so Back from the login screen does not
            // return to the orders.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
