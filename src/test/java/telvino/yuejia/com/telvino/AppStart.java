/*
 * main sets defaults for the server address and Robolectric, runs the nested Run class through
 * JUnit, prints every failure trace and turns the outcome into the process exit code. Run drives
 * one Robolectric session from start to end: it builds each activity that the previous one asked
 * to start, runs the main looper until each awaited condition holds, and renders screens to files.
 * A single counter shared by every save numbers the images in the order they are taken, so later
 * screens always get higher numbers.
 */
package telvino.yuejia.com.telvino;

import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import telvino.yuejia.com.telvino.Tools.DataTools;

/**
 * The start command (start.sh), not a test: runs the app in Robolectric from the manifest's
 * launcher activity, agrees to the first-run consent as a user would, waits for MainActivity's
 * sign-in at the stand-in server, opens a few screens from the menu (and a translation) and
 * saves each one as target/screens/<n>-<name>.png.
 */
public class AppStart {

    public static void main(String[] args) {
        // An address passed with -Dtelvino.server is kept; only a missing one gets the local
        // default.
        if (System.getProperty("telvino.server") == null) {
            System.setProperty("telvino.server", "http://127.0.0.1:18045/");
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // runClasses collects failures instead of throwing, so each trace is printed here and any
        // failure gives exit code 1.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Fixed Chinese locale and a 360 by 640 dp xxhdpi screen; native graphics make views draw real
     * pixels into the bitmaps.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "zh-rCN-w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        private final File dir = new File("target/screens");
        /**
         * Incremented before each save, so files are numbered 1, 2, 3 in the order taken.
         */
        private int count;

        @Test
        public void run() throws IOException {
            dir.mkdirs();
            Intent launch = AppTestSupport.app().getPackageManager()
                    .getLaunchIntentForPackage(AppTestSupport.app().getPackageName());
            // setup runs create, start and resume, so the launcher's first frame can be drawn
            // right away.
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            save(splash, null, "launcher");

            // Advances the looper clock one second so work posted with a delay up to that runs;
            // the newest dialog is then taken as the consent dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog consent = ShadowDialog.getLatestDialog();
            save(splash, consent, "consent");
            // Clicks the two consent controls in order, the box before the go button.
            consent.findViewById(R.id.ll_box).performClick();
            consent.findViewById(R.id.tv_go).performClick();
            // Only peeks, so the started intent stays queued for startNext to take.
            waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);

            Activity main = AppTestSupport.startNext(splash);
            // The menu is saved only after sign-in, so it shows the signed-in state.
            waitFor("the sign-in", DataTools::isLogin);
            save(main, null, "menu");

            RecyclerView menu = main.findViewById(R.id.main_recyclerView);
            String[] names = {"translate", "settings", "buy-vip"};
            // Adapter positions of the menu entries, paired by index with names, e.g. position 8
            // is saved as buy-vip.
            int[] items = {3, 7, 8};
            for (int i = 0; i < items.length; i++) {
                // findViewHolderForAdapterPosition returns null for rows not laid out, so these
                // positions must fit on the configured screen.
                menu.findViewHolderForAdapterPosition(items[i]).itemView.performClick();
                // Idling runs the work the click posted, including the request to start the next
                // screen.
                shadowOf(Looper.getMainLooper()).idle();
                Activity screen = AppTestSupport.startNext(main);
                // Half a second of looper time lets the new screen settle before it is drawn.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                if (items[i] == 8) {
                    RecyclerView prices = screen.findViewById(R.id.price_recycle);
                    // Price rows come from the network, so the screen is saved only once at least
                    // one row exists.
                    waitFor("the VIP prices", () -> prices.getChildCount() > 0);
                }
                save(screen, null, names[i]);
                if (items[i] == 3) {
                    ((EditText) screen.findViewById(R.id.edit_area)).setText("早上好");
                    screen.findViewById(R.id.translateTv).performClick();
                    Activity translated = AppTestSupport.startNext(screen);
                    TextView result = translated.findViewById(R.id.resultTv);
                    // The result view fills in later; while it is empty the translation has not
                    // arrived.
                    waitFor("the translation", () -> result.length() > 0);
                    save(translated, null, "translated");
                }
            }
        }

        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // Resolves the class named by the launch intent; a missing class ends the run with
                // an AssertionError.
                return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }

        /** Draws the activity's window (and a showing dialog over it, dimmed) into a PNG. */
        private void save(Activity activity, Dialog dialog, String name) throws IOException {
            View decor = activity.getWindow().getDecorView();
            android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            int h = dm.heightPixels;
            // Lays the decor out at the full display size when it is not already, e.g. 360 by 640
            // dp at xxhdpi is 1080 by 1920 px.
            if (decor.getWidth() != w || decor.getHeight() != h) {
                decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, w, h);
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                // A translucent black layer over the activity stands for the dim behind a dialog.
                canvas.drawColor(0x99000000);
                View top = dialog.getWindow().getDecorView();
                if (top.getWidth() == 0) {
                    // A dialog that was never laid out is measured to at most 90% of the width,
                    // e.g. 972 of 1080 px.
                    top.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                    top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
                }
                // Centres the dialog, e.g. a 972 px wide one starts (1080 - 972) / 2 = 54 px from
                // the left.
                canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            File file = new File(dir, (++count) + "-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file.getPath());
        }
    }
}
