/*
 * The start command (README): launches the app's launcher activity under Robolectric, as Android's
 * launcher would, with the stand-in servers running on this machine, lets the app go on by itself and
 * saves a PNG of each screen it shows. Run: tools/build.sh test -Dtest=AppStart [-Dstart.out=DIR].
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.fenvetro.tdmobile.android.app.TDApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The runner gives this run a sandbox of its own, so the app's statics start empty, as in a newly
 * started process.
 */
@RunWith(AppProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        StandinServer server = Standins.start();
        File out = new File(System.getProperty("start.out", "target/start-screens"));
        out.mkdirs();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getServerInfo().getSelection().setDomainListUrl(server.baseUrl());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The loop ends once this many milliseconds pass without a new activity being started; the
        // default is 15 seconds.
        long quiet = Long.getLong("start.quiet.ms", 15_000);
        long deadline = System.currentTimeMillis() + quiet;
        int shot = 0;
        String last = null;
        while (System.currentTimeMillis() < deadline) {
            View root = activity.getWindow().getDecorView().getRootView();
            // Math.max(1, …) keeps createBitmap from getting a zero size when the view has not
            // been laid out yet.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The key is made of the activity, the size and a hash of every pixel. A PNG is
            // written only when the key differs from the previous frame's key, so a screen that
            // stays unchanged is saved once.
            String key = activity.getClass().getSimpleName() + "/" + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + "/" + java.util.Arrays.hashCode(pixels(bitmap));
            if (!key.equals(last)) {
                last = key;
                // ++shot numbers the files 01, 02, and so on, so they sort in the order the
                // screens appeared.
                File png = new File(out, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
                try (OutputStream os = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("screen: " + png);
            }
            // The sleep lets background threads such as server calls make progress; idle() then
            // runs what they posted to the main looper.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            // No system starts the next activity, so it is built and set up here. From then on it
            // is the one captured, and the quiet deadline starts again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                deadline = System.currentTimeMillis() + quiet;
            }
        }
    }

    /**
     * A stride equal to the width fills px row by row, with no gaps.
     */
    private static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }
}
