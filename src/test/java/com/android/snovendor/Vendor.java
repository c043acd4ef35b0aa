package com.android.snovendor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.snovendor.ui.OrderDetailHostActivity;
import com.android.snovendor.util.PreferenceUtils;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.VendorServer;

/**
 * Test side of the stand-in vendor server of stubs/: one per Robolectric sandbox, the app pointed
 * at it, its data (vendor-test-data.json, TODAY replaced by today's date) loaded fresh per test.
 */
public final class Vendor {
    private static VendorServer server;

    private Vendor() {
    }

    public static void serve() throws IOException {
        String json;
        try (InputStream in = Vendor.class.getResourceAsStream("/vendor-test-data.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("TODAY", today());
        }
        if (server == null) {
            Path data = Files.createTempFile("vendor", ".json");
            Files.writeString(data, json);
            server = VendorServer.start(data);
            System.setProperty("vendor.api.url", server.url());
        } else {
            load(json);
        }
    }

    /** Today as the app sends it, M/D/YYYY. */
    public static String today() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("M/d/yyyy"));
    }

    /** Replaces the stand-in's accounts and orders with those of this JSON text. */
    public static void load(String json) throws IOException {
        Path data = Files.createTempFile("vendor", ".json");
        Files.writeString(data, json);
        server.load(data);
    }

    /** Loads an account without fields, so that every request fails on the stand-in with HTTP 500. */
    public static void serveErrors() throws IOException {
        load("{\"accounts\": [{}]}");
    }

    /** Runs steps while the stand-in answers nothing: its handler waits for the server's lock. */
    public static void holdReplies(Runnable steps) {
        synchronized (server) {
            steps.run();
        }
    }

    /** Serves the test data and opens the order screens as the first account. */
    public static OrderDetailHostActivity openOrders(Context context) throws IOException {
        serve();
        logIn(context);
        return Robolectric.buildActivity(OrderDetailHostActivity.class).setup().get();
    }

    /** Stores the session of the first account, as a login does. */
    public static void logIn(Context context) {
        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.LOGIN_STATUS, 1);
        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.PK_ACCOUNT, 3);
        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.NAME_KEY, "Corner Cafe");
        PreferenceUtils.writePreferenceValue(context, PreferenceUtils.KEYS.LOGO_KEY,
                server.url().replace("json/", "logo.png"));
    }

    /** Runs the main looper until done holds, as replies arrive on it. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets a reply that changes nothing arrive and be handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The shown rows of the order list: "#ORDER_NO/name/new" ("done" without the marker). */
    public static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.order_list);
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.id_text) + "/" + text(row, R.id.content) + "/"
                    + (row.findViewById(R.id.notification).getVisibility() == View.VISIBLE ? "new" : "done"));
        }
        return rows;
    }

    /** Waits until the order list shows these rows. */
    public static void expectRows(Activity activity, String... expected) {
        try {
            await(() -> rows(activity).equals(Arrays.asList(expected)));
        } catch (AssertionError timedOut) {
            assertEquals(Arrays.asList(expected), rows(activity));
        }
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static void layOut(ViewGroup view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }
}
