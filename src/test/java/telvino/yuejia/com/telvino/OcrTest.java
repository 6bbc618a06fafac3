/*
 * Tests OcrActivity's recognition of a generated picture and the actions on its result. setUp
 * empties the image folder, stores 5 free uses and draws "HELLO WORLD" into a PNG, and recognised
 * starts the screen with that path and waits for both words to show. The click and text helpers
 * are also used by LongPicAndShareTest. The tests cover switching between text and picture,
 * re-recognising in a language picked in ChooseLanguageActivity, a picture without text, and how
 * copy, save, translate and share spend free uses until only BuyVipActivity opens.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Activitys.ChooseLanguageActivity;
import telvino.yuejia.com.telvino.Activitys.OcrActivity;
import telvino.yuejia.com.telvino.Activitys.ShareActivity;
import telvino.yuejia.com.telvino.Activitys.TranslateActivity;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.Tools.FileUtils;
import telvino.yuejia.com.telvino.google.languageUtil.SpUserUtils;

/**
 * Native graphics mode is needed so drawn text really lands in the bitmap and is encoded into the
 * PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest {

    /**
     * A single path shared by all steps of a test; aPictureWithoutTextSaysSo overwrites the same
     * file with a blank picture.
     */
    private File picture;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.freshPreferences();
        // The folder is emptied and recreated so the save step can count exactly one file.
        FileUtils.delFile(Constant.IMG_PATH);
        new File(Constant.IMG_PATH).mkdirs();
        // The free-use count that eachActionSpendsAFreeUseThenNeedsVip counts down from.
        SpUserUtils.putInt(AppTestSupport.app(), "free", 5);
        picture = textPicture(new File(AppTestSupport.app().getCacheDir(), "hello.png"), "HELLO WORLD");
    }

    /** Big black text on white, saved as PNG: what Tesseract reads well. */
    static File textPicture(File file, String text) throws IOException {
        // A 900×200 white canvas. The text is drawn at size 70 with its baseline at y=130,
        // starting at x=40. With null text the picture stays plain white.
        Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(70);
        if (text != null) {
            canvas.drawText(text, 40, 130, paint);
        }
        // Creates the parent folder so the output stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** ButterKnife ignores a click until the main looper has run after the one before. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private OcrActivity recognised() {
        OcrActivity ocr = AppTestSupport.start(OcrActivity.class,
                new Intent().putExtra("OcrPicPath", picture.getAbsolutePath()));
        // The loading dialog is fetched right after start, while recognition runs, so its closing
        // can be checked once the text arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Recognition finishes later than start, so the result is polled for rather than read at
        // once.
        waitFor("the recognised text", () -> text(ocr, R.id.OcrResultTv).contains("HELLO"));
        assertTrue(text(ocr, R.id.OcrResultTv).contains("WORLD"));
        assertFalse(loading.isShowing());
        return ocr;
    }

    @Test
    public void recognisesShowsTextOrPictureAndReRecognisesInAnotherLanguage() {
        OcrActivity ocr = recognised();
        View pictureIv = ocr.findViewById(R.id.PictureIv);
        click(ocr, R.id.picTv);
        assertEquals(View.VISIBLE, pictureIv.getVisibility());
        assertEquals(View.GONE, ocr.findViewById(R.id.textScoll).getVisibility());
        click(ocr, R.id.textTv);
        assertEquals(View.GONE, pictureIv.getVisibility());
        assertEquals(View.VISIBLE, ocr.findViewById(R.id.textScoll).getVisibility());

        click(ocr, R.id.chooseLanguageTv);
        // peek leaves the request in place, and ask is kept so it can be passed back to
        // receiveResult below.
        Intent ask = shadowOf(ocr).peekNextStartedActivityForResult().intent;
        assertEquals("ocr", ask.getStringExtra("IntentFromActivity"));
        Activity choose = AppTestSupport.startNext(ocr);
        assertEquals(ChooseLanguageActivity.class, choose.getClass());
        assertEquals("重新识别", text(choose, R.id.rightTv));
        RecyclerView rows = choose.findViewById(R.id.recyclerView);
        // One row per entry of Constant.LANGUAGE_MODELS, with row 1 labelled "英语".
        assertEquals(Constant.LANGUAGE_MODELS.size(), rows.getChildCount());
        assertEquals("英语", ((TextView) rows.getChildAt(1).findViewById(R.id.item_name)).getText());
        // Choosing row 1 and pressing "重新识别" finishes the chooser with RESULT_OK and
        // chooselanResult equal to the row index, 1.
        rows.getChildAt(1).performClick();
        click(choose, R.id.rightTv);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent answer = shadowOf(choose).getResultIntent();
        assertEquals(1, answer.getIntExtra("chooselanResult", -1));

        ((TextView) ocr.findViewById(R.id.OcrResultTv)).setText("");
        shadowOf(ocr).receiveResult(ask, Activity.RESULT_OK, answer);
        waitFor("the text read again", () -> text(ocr, R.id.OcrResultTv).contains("HELLO"));

        click(ocr, R.id.translateTv);
        Intent translate = shadowOf(ocr).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
        // The language index picked above, 1, is handed on to TranslateActivity as
        // translateModelChoose.
        assertEquals("the chosen language goes on", 1, translate.getIntExtra("translateModelChoose", -1));
    }

    @Test
    public void aPictureWithoutTextSaysSo() throws IOException {
        // Rewrites the same file with no text drawn, so recognition finds nothing.
        picture = textPicture(picture, null);
        OcrActivity ocr = AppTestSupport.start(OcrActivity.class,
                new Intent().putExtra("OcrPicPath", picture.getAbsolutePath()));
        // Once the loading dialog closes, the toast "未识别到文字" must be shown and the result must
        // stay empty.
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未识别到文字", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(ocr, R.id.OcrResultTv));
    }

    @Test
    public void eachActionSpendsAFreeUseThenNeedsVip() {
        Context app = AppTestSupport.app();
        OcrActivity ocr = recognised();
        String words = text(ocr, R.id.OcrResultTv);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each action that goes through spends one use: copy takes 5 to 4, save 4 to 3, translate
        // 3 to 2, and the two shares 2 to 0.
        click(ocr, R.id.copyTv);
        assertEquals(words, clipboard.getText().toString());
        assertEquals(4, FileUtils.getFreeNum(ocr));

        click(ocr, R.id.rightTv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Constant.IMG_PATH).listFiles();
        assertEquals(1, saved.length);
        // The saved file has the same byte length as the source picture.
        assertEquals(picture.length(), saved[0].length());
        assertEquals(3, FileUtils.getFreeNum(ocr));

        click(ocr, R.id.translateTv);
        Intent translate = shadowOf(ocr).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals(words, translate.getStringExtra("translateContent"));
        assertEquals(2, FileUtils.getFreeNum(ocr));

        // In picture mode share opens ShareActivity with the picture path. In text mode it starts
        // a chooser carrying the recognised text.
        click(ocr, R.id.picTv);
        click(ocr, R.id.shareTv);
        Intent share = shadowOf(ocr).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), share.getStringExtra("sharePic"));
        click(ocr, R.id.textTv);
        click(ocr, R.id.shareTv);
        Intent chooser = shadowOf(ocr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(words, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(0, FileUtils.getFreeNum(ocr));

        // A marker in the clipboard shows that a copy blocked for lack of uses writes nothing.
        clipboard.setText("before");
        // With no uses left, every action opens BuyVipActivity and nothing else, which the null
        // second start confirms.
        for (int id : new int[]{R.id.copyTv, R.id.rightTv, R.id.translateTv, R.id.shareTv}) {
            click(ocr, id);
            Intent next = shadowOf(ocr).getNextStartedActivity();
            assertEquals(BuyVipActivity.class.getName(), next.getComponent().getClassName());
            assertNull(shadowOf(ocr).getNextStartedActivity());
        }
        // Blocked actions leave the clipboard, the saved files and the count of 0 unchanged.
        assertEquals("before", clipboard.getText().toString());
        assertEquals(1, new File(Constant.IMG_PATH).listFiles().length);
        assertEquals(0, FileUtils.getFreeNum(ocr));
    }
}
