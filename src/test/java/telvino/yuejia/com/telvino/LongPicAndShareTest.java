/*
 * Tests the picture-stitching screen and the share screen. setUp writes a red and a blue 150×150
 * PNG to the cache and clears the output folder, and longPic hands both paths to LongPicActivity.
 * stitchAndSave taps stitch, waits until both pictures are drawn and laid out, saves through the
 * popup and decodes the single saved file. The pixel helpers near, count and watermarkPixels then
 * check each picture's place, the background colour and the watermark text in that bitmap. The
 * share test inspects the chooser intents that ShareActivity starts for text and for a picture.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;
import static telvino.yuejia.com.telvino.OcrTest.click;
import static telvino.yuejia.com.telvino.OcrTest.text;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.IntPredicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.LongPicActivity;
import telvino.yuejia.com.telvino.Activitys.ShareActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.Tools.FileUtils;

/**
 * Native graphics mode makes bitmap drawing, PNG encoding and getPixel work on real pixels, and
 * every colour assertion here depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongPicAndShareTest {

    private final Application app = (Application) AppTestSupport.app();
    /**
     * Absolute paths of the test pictures, red first and blue second, which is the order the
     * stitched output is checked in.
     */
    private ArrayList<String> pictures;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.freshPreferences();
        // Emptying the output folder lets stitchAndSave expect exactly one saved file.
        FileUtils.delFile(Constant.LONGPIC_PATH);
        pictures = new ArrayList<>();
        for (int colour : new int[]{Color.RED, Color.BLUE}) {
            Bitmap square = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
            square.eraseColor(colour);
            // The file name is the colour's int value, so Color.RED gives "-65536.png" and each
            // colour gets its own file.
            File file = new File(app.getCacheDir(), colour + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the squares read back as exactly RED and BLUE.
                square.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(file.getAbsolutePath());
        }
    }

    private LongPicActivity longPic() {
        return AppTestSupport.start(LongPicActivity.class,
                new Intent().putStringArrayListExtra("intentolongpic", pictures));
    }

    private View popup(int id) {
        // Takes the application's most recent popup window, so it is only meaningful after the
        // click that opens the popup.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** Stitches, waits for every picture to be drawn in and laid out, saves through the dialog's button. */
    private Bitmap stitchAndSave(LongPicActivity screen, int button) throws IOException {
        // The click reveals editRe_ll, whose first child's first child is the strip holding one
        // ImageView per input path.
        click(screen, R.id.rightTv);
        ViewGroup edit = screen.findViewById(R.id.editRe_ll);
        assertEquals(View.VISIBLE, edit.getVisibility());
        ViewGroup strip = (ViewGroup) ((ViewGroup) edit.getChildAt(0)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        // The save must not start while a picture has no drawable, no width beyond its padding, or
        // while the window still has a layout pending. Otherwise it could capture empty or unsized
        // pictures.
        waitFor("every picture drawn in and laid out", () -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                ImageView picture = (ImageView) strip.getChildAt(i);
                if (picture.getDrawable() == null
                        || picture.getWidth() <= picture.getPaddingLeft() + picture.getPaddingRight()) {
                    return false;
                }
            }
            return !screen.getWindow().getDecorView().isLayoutRequested();
        });
        // Either popup button saves, as both tests get the same toast and the screen finishing.
        popup(button).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Exactly one file is expected because setUp emptied the folder.
        File[] saved = new File(Constant.LONGPIC_PATH).listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** Whether two colours differ by no more than the saved RGB_565 picture rounds them. */
    private static boolean near(int a, int b) {
        // RGB_565 keeps 5 bits of red and blue, so those channels move in steps of 8, and 6 bits
        // of green, so green moves in steps of 4. These are the tolerances used.
        return Math.abs(Color.red(a) - Color.red(b)) <= 8 && Math.abs(Color.green(a) - Color.green(b)) <= 4
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 8;
    }

    private static int count(Bitmap saved, int fromY, IntPredicate test) {
        int count = 0;
        // Scans every pixel from row fromY to the bottom across the full width.
        for (int y = fromY; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                if (test.test(saved.getPixel(x, y))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Pixels from row fromY down that are neither picture nor background: the watermark's text. */
    private static int watermarkPixels(Bitmap saved, int fromY, int background) {
        // RED and BLUE compare exactly because pure primaries survive RGB_565 unchanged. Anything
        // else that is not near the background counts, including anti-aliased picture edges, which
        // is why callers compare against thresholds.
        return count(saved, fromY, p -> p != Color.RED && p != Color.BLUE && !near(p, background));
    }

    @Test
    public void stitchesVerticallyOnTheChosenColourWithAWatermark() throws IOException {
        LongPicActivity screen = longPic();
        click(screen, R.id.diseTv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dise_ll).getVisibility());
        RecyclerView colours = screen.findViewById(R.id.color_Rv);
        // Picks the fourth swatch (index 3); backguround_ll must then carry that swatch's colour,
        // 0xFF0C5794.
        colours.getChildAt(3).performClick();
        View background = screen.findViewById(R.id.backguround_ll);
        int chosen = ((ColorDrawable) background.getBackground()).getColor();
        assertEquals(0xFF0C5794, chosen);

        click(screen, R.id.addshuiyinTv);
        ((EditText) popup(R.id.textEt)).setText("仅供办理业务使用");
        // Confirming the typed watermark gives the background view a foreground drawable, which is
        // taken as the sign that the watermark is applied.
        popup(R.id.confirm_btn).performClick();
        assertNotNull(background.getForeground());

        Bitmap saved = stitchAndSave(screen, R.id.share_btn);
        // Each square is 150 pixels high, so stacking them needs at least 300 rows. Samples 60
        // pixels in from the top and bottom land inside the red and blue squares.
        assertTrue("one picture above the other", saved.getHeight() >= 300);
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, 60));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 60));
        assertTrue("the chosen colour shows around the pictures",
                count(saved, 0, p -> near(p, chosen)) > 2000);
        assertTrue("the watermark is drawn into the saved picture", watermarkPixels(saved, 0, chosen) > 2000);
        // Counting only the last 100 rows shows that the watermark reaches the bottom rather than
        // staying near the top.
        assertTrue("down to the bottom", watermarkPixels(saved, saved.getHeight() - 100, chosen) > 500);
    }

    @Test
    public void stitchesSideBySide() throws IOException {
        LongPicActivity screen = longPic();
        // After the toggle the button shows "竖排" as the way back, and the side-by-side list
        // Pic_heng_Rv is visible.
        click(screen, R.id.hengpaiTv);
        assertEquals("竖排", text(screen, R.id.hengpaiTv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Pic_heng_Rv).getVisibility());
        Bitmap saved = stitchAndSave(screen, R.id.cacel_btn);
        assertTrue("one picture beside the other", saved.getWidth() >= 300);
        assertEquals(Color.RED, saved.getPixel(60, 60));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 60, 60));
        // 0xFF1C1C1C is used as the background here. With no watermark typed, only picture edges
        // count, which stays under 2000.
        assertTrue("no watermark was typed (edges only)", watermarkPixels(saved, 0, 0xFF1C1C1C) < 2000);
    }

    @Test
    public void sharesTextOrPictureThroughTheShareSheet() {
        // For text shared through "sharetext", wechatTv starts a chooser titled "Wechat" that
        // wraps a text/plain send carrying the text unchanged.
        ShareActivity text = AppTestSupport.start(ShareActivity.class,
                new Intent().putExtra("sharetext", "[en] good morning"));
        click(text, R.id.wechatTv);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals("Wechat", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        assertEquals("[en] good morning", sent.getStringExtra(Intent.EXTRA_TEXT));

        ShareActivity picture = AppTestSupport.start(ShareActivity.class,
                new Intent().putExtra("sharePic", pictures.get(0)));
        click(picture, R.id.qqTv);
        sent = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", sent.getType());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
