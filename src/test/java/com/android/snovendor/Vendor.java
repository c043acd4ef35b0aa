package com.android.snovendor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.snovendor.util.PreferenceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
                    .replace("TODAY", LocalDate.now().format(DateTimeFormatter.ofPattern("M/d/yyyy")));
        }
        Path data = Files.createTempFile("vendor", ".json");
        Files.writeString(data, json);
        if (server == null) {
            server = VendorServer.start(data);
            System.setProperty("vendor.api.url", server.url());
        } else {
            server.load(data);
        }
    }

    public static void load(Path data) throws IOException {
        server.load(data);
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
}
