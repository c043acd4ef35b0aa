/*
 * Checks the order list the host shows after login. By default it shows today's new orders of the
 * stored account. The status buttons toggle a filter, the date picker loads another day, and the
 * search field narrows the rows by order number. An unknown account or a failing server empties
 * the list. Each test opens the list through Vendor.openOrders and compares the visible rows with
 * expectRows.
 */
package com.android.snovendor;

import static com.android.snovendor.Vendor.expectRows;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.snovendor.ui.OrderDetailHostActivity;
import com.android.snovendor.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 to 7: the order list of the logged-in account, its status and date filters, search. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private OrderDetailHostActivity host;

    @Before
    public void openList() throws Exception {
        host = Vendor.openOrders(context);
    }

    @Test
    public void showsTodaysNewOrdersOfTheAccountAndTheActionBar() {
        expectRows(host, "#1001/Ann/new");
        Button newFilter = host.findViewById(R.id.btn_new);
        // The selected status button carries tag 1 and red text. A deselected one carries tag 0,
        // as the last check of statusButtonsFilterAndDeselect shows.
        assertEquals(1, newFilter.getTag());
        assertEquals(context.getColor(R.color.colorRed), newFilter.getCurrentTextColor());
        assertEquals("Corner Cafe", Vendor.text(host.getSupportActionBar().getCustomView(), R.id.app_title));
        ImageView logo = host.getSupportActionBar().getCustomView().findViewById(R.id.app_logo);
        Vendor.await(() -> logo.getDrawable() != null);
    }

    @Test
    public void statusButtonsFilterAndDeselect() {
        expectRows(host, "#1001/Ann/new");
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host, "#1102//done");
        // Clicking the active status button again clears the status filter, so both new and
        // completed orders show.
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host, "#1001/Ann/new", "#1102//done");
        host.findViewById(R.id.btn_new).performClick();
        expectRows(host, "#1001/Ann/new");
        host.findViewById(R.id.btn_new).performClick();
        expectRows(host, "#1001/Ann/new", "#1102//done");
        assertEquals(0, host.findViewById(R.id.btn_new).getTag());
    }

    @Test
    public void pickedDateLoadsThatDay() {
        expectRows(host, "#1001/Ann/new");
        host.findViewById(R.id.btn_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 0 is January, so the button later reads 1/5/26.
        dialog.updateDate(2026, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Button date = host.findViewById(R.id.btn_date);
        // Waits for the button to show the picked date before checking that day's rows.
        Vendor.await(() -> date.getText().toString().equals("1/5/26"));
        expectRows(host, "#2003/Cy/new");
    }

    @Test
    public void searchNarrowsByOrderNumber() {
        expectRows(host, "#1001/Ann/new");
        host.findViewById(R.id.btn_new).performClick();
        expectRows(host, "#1001/Ann/new", "#1102//done");
        EditText search = host.findViewById(R.id.search_bar);
        // 110 is part of #1102 but not of #1001, so only that row stays. Clearing the text
        // restores both rows.
        search.setText("110");
        expectRows(host, "#1102//done");
        search.setText("");
        expectRows(host, "#1001/Ann/new", "#1102//done");
    }

    @Test
    public void refusedOrFailedListIsEmptied() throws Exception {
        expectRows(host, "#1001/Ann/new");
        // An account id the server does not know leaves the list empty on the next reload, which
        // the status click triggers.
        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.PK_ACCOUNT, 99);
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host);

        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.PK_ACCOUNT, 3);
        host.findViewById(R.id.btn_new).performClick();
        expectRows(host, "#1001/Ann/new");
        // From here on reloads fail, and the list is emptied rather than keeping its old rows.
        Vendor.serveErrors();
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host);
    }
}
