/*
 * Exercises the order detail screen reached by tapping a row of the order list, on a phone layout
 * and on a wide one. Each test starts from a list showing one new order and opens a row with open.
 * Details arrive asynchronously, so the tests wait with awaitDetails or Vendor.settle before
 * checking views. Other tests cover an unknown order and server errors, where progress stays up,
 * and completing an order with and without leaving the screen first. The last test checks that a
 * completed order has no complete button.
 */
package com.android.snovendor;

import static com.android.snovendor.Vendor.expectRows;
import static com.android.snovendor.Vendor.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.snovendor.ui.OrderDetailHostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 9: an order's details on phone and wide screens, and completing it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private OrderDetailHostActivity host;

    @Before
    public void openList() throws Exception {
        host = Vendor.openOrders(context);
        expectRows(host, "#1001/Ann/new");
    }

    /**
     * Clicking a row triggers navigation, which runs only when the main looper is idled. Without
     * this step, the destination checks would still see the list.
     */
    private void open(int row) {
        RecyclerView list = host.findViewById(R.id.order_list);
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * details turns visible only once the detail reply has been applied, so this signals that all
     * its text is set.
     */
    private void awaitDetails() {
        Vendor.await(() -> host.findViewById(R.id.details).getVisibility() == View.VISIBLE);
    }

    @Test
    public void phoneDetailShowsItemsTaxesAndTotals() {
        open(0);
        // On a phone the tap replaces the list with the detail destination, and the action bar
        // title shows the order number.
        assertEquals(R.id.order_detail_fragment, Navigation.findNavController(host, R.id.nav_host_fragment_order_detail)
                .getCurrentDestination().getId());
        assertEquals("#1001", host.getSupportActionBar().getTitle().toString());
        awaitDetails();
        View screen = host.findViewById(R.id.details);
        // $ 61.50 is the amount received, which here equals the total with tips checked below.
        assertEquals("101|Ann|555-0101|Paid|$ 61.50", text(screen, R.id.order_id) + "|" + text(screen, R.id.name)
                + "|" + text(screen, R.id.mobile_no) + "|" + text(screen, R.id.payment_status)
                + "|" + text(screen, R.id.amt_received));
        // The delivery date is compared with today's date as Vendor.today formats it.
        assertEquals(Vendor.today(), text(screen, R.id.delivery_date));

        RecyclerView items = host.findViewById(R.id.order_items_list);
        // The RecyclerView needs a layout pass before its children exist; without it getChildCount
        // would return 0.
        Vendor.layOut(items);
        assertEquals(2, items.getChildCount());
        View bagel = items.getChildAt(1);
        // Bagel: quantity 3 at $ 10.0 gives an amount of $ 30.0, which leaves $ 20 of the $ 50.00
        // subtotal for the other item.
        assertEquals("Bagel 3 $ 10.0 $ 30.0", text(bagel, R.id.item_name) + " " + text(bagel, R.id.quantity)
                + " " + text(bagel, R.id.price) + " " + text(bagel, R.id.amount));

        LinearLayout taxes = host.findViewById(R.id.taxes_container);
        assertEquals(2, taxes.getChildCount());
        // VAT is a percentage tax: 8.0% of the 50.00 subtotal is 4.00. Service is a fixed amount
        // and is shown unchanged as 2.50.
        assertEquals("VAT @ 8.0% $ 4.00", text(taxes.getChildAt(0), R.id.taxName) + " "
                + text(taxes.getChildAt(0), R.id.taxValue));
        assertEquals("Service $ 2.50", text(taxes.getChildAt(1), R.id.taxName) + " "
                + text(taxes.getChildAt(1), R.id.taxValue));
        View totals = host.findViewById(R.id.calculation_container);
        // The subtotal 50.00 plus the taxes 4.00 and 2.50 gives 56.50 with tax; adding the 5.00
        // tip gives 61.50.
        assertEquals("$ 50.00 $ 5.00 $ 56.50 $ 61.50", text(totals, R.id.total_price_without_tax) + " "
                + text(totals, R.id.tips) + " " + text(totals, R.id.total_price_with_tax) + " "
                + text(totals, R.id.total_price_with_tips));
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp")
    public void wideScreenOpensDetailBesideTheList() {
        open(0);
        // On a wide screen the main graph stays on the list. The detail opens beside it, in the
        // separate controller of order_detail_nav_container, and the list rows are still shown.
        assertEquals(R.id.order_list_fragment, Navigation.findNavController(host, R.id.nav_host_fragment_order_detail)
                .getCurrentDestination().getId());
        assertEquals(R.id.fragment_order_detail, Navigation.findNavController(host.findViewById(
                R.id.order_detail_nav_container)).getCurrentDestination().getId());
        awaitDetails();
        assertEquals("101", text(host.findViewById(R.id.details), R.id.order_id));
        expectRows(host, "#1001/Ann/new");
    }

    @Test
    public void unknownOrderKeepsProgress() throws Exception {
        // With no accounts in the data, the detail request finds no order, so no reply ever fills
        // the screen.
        Vendor.load("{\"accounts\": []}");
        open(0);
        Vendor.settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.pb_container).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.details).getVisibility());
    }

    @Test
    public void serverErrorsKeepProgressAndCompleteButton() throws Exception {
        Vendor.serveErrors();
        open(0);
        Vendor.settle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.pb_container).getVisibility());
        View complete = host.findViewById(R.id.btn_complete);
        // A click while the server is returning errors must neither hide the button nor show a
        // toast.
        complete.performClick();
        Vendor.settle();
        assertEquals(View.VISIBLE, complete.getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void leavingBeforeTheReplyStillCompletes() {
        // Replies are held while the row is opened and left, so the detail reply arrives after its
        // screen is gone. The list is then checked to confirm it still shows its row.
        Vendor.holdReplies(() -> {
            open(0);
            back();
        });
        expectRows(host, "#1001/Ann/new");
        open(0);
        awaitDetails();
        // The same happens for the complete request: it is sent, the screen is left, and only then
        // may the reply arrive. The completed filter afterwards shows the order as done, so the
        // request took effect.
        Vendor.holdReplies(() -> {
            host.findViewById(R.id.btn_complete).performClick();
            back();
        });
        Vendor.settle();
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host, "#1001/Ann/done", "#1102//done");
    }

    private void back() {
        // Idling applies the back navigation before the next check runs.
        host.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completeMarksOrderCompleted() {
        open(0);
        View complete = host.findViewById(R.id.btn_complete);
        assertEquals(View.VISIBLE, complete.getVisibility());
        complete.performClick();
        Vendor.await(() -> ShadowToast.getLatestToast() != null);
        // The toast names the order number, and the button hides once the order is completed.
        assertEquals("Order #1001 completed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, complete.getVisibility());

        back();
        // Back on the list, the new filter is still active and its only order is now done, so no
        // rows remain.
        expectRows(host);
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host, "#1001/Ann/done", "#1102//done");
    }

    @Test
    public void completedOrderHasNoCompleteButton() {
        // Under the completed filter the first row is #1102, which is already done, so no complete
        // button is offered.
        host.findViewById(R.id.btn_completed).performClick();
        expectRows(host, "#1102//done");
        open(0);
        assertEquals(View.GONE, host.findViewById(R.id.btn_complete).getVisibility());
    }
}
