/*
 * main runs the single test through JUnitCore, so the Robolectric runner and this class's
 * configuration apply. It then prints each failure's trace and exits with 0 on success or 1 on any
 * failure. The fixed 360x640dp xhdpi qualifier and native graphics mode give the window a real
 * size and real drawing, so the saved bitmap holds actual pixels.
 */
package com.android.snovendor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubs.VendorServer;

/**
 * The start (mvn -q test-compile exec:exec@start): serves the stand-in vendor server of stubs/
 * (data: system property vendor.stub.data, default stubs/vendor-data.json), points the app at it,
 * launches the manifest's launcher activity in Robolectric and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory; the system property lets another data
        // file be used.
        VendorServer server = VendorServer.start(
                Paths.get(System.getProperty("vendor.stub.data", "stubs/vendor-data.json")));
        // Set before the activity is built, so the app starts with this property already in place.
        System.setProperty("vendor.api.url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is read from the manifest rather than named, so the screen shows
        // whatever the app actually starts with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        View screen = activity.getWindow().getDecorView();
        // The size comes from the decor view, which setup has already measured under the 360x640dp
        // qualifier.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png);
        server.stop();
    }
}
