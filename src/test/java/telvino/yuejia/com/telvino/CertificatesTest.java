/*
 * Robolectric tests for the certificate and bank-card capture flow. A document type is chosen on
 * the certificate screen, pictures are gathered through the capture screen started for a result,
 * and the info or bank-card screen follows. There, saving, watermarking and copying start
 * BuyVipActivity until the user is VIP. capture builds the capture screen from the requested
 * intent, feeds it album pictures and hands its result back by hand, since Robolectric runs no
 * started activity by itself. The bank-card test draws a card with text, waits for recognition to
 * fill the number, type and bank fields, and checks that the number never reaches the log.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.CaptureTest.click;
import static telvino.yuejia.com.telvino.CaptureTest.popup;
import static telvino.yuejia.com.telvino.CaptureTest.started;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.BankCardActivity;
import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Activitys.CertificateInfoActivity;
import telvino.yuejia.com.telvino.Activitys.MyCertificateActivity;
import telvino.yuejia.com.telvino.Activitys.ScanCameraActivity;
import telvino.yuejia.com.telvino.Activitys.ShareActivity;
import telvino.yuejia.com.telvino.Constans.Constant;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificatesTest {

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        CaptureTest.clean(Constant.IDCARDS_PATH);
        CaptureTest.clean(Constant.BANK_PATH);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the action button, picks the pictures in the capture screen and hands them back. */
    private static void capture(Activity certificate, int expected, File... pictures) {
        click(certificate, R.id.action_btn);
        // The certificate screen must ask for the capture screen with a result. EXTRA_MAX_NUM must
        // equal the expected count: 2 for an ID card, 1 for a bank card. A missing extra reads as
        // 0 and fails.
        ShadowActivity.IntentForResult ask = shadowOf(certificate).getNextStartedActivityForResult();
        assertEquals(ScanCameraActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(expected, ask.intent.getIntExtra(ScanCameraActivity.EXTRA_MAX_NUM, 0));
        Activity scan = Robolectric.buildActivity(ScanCameraActivity.class, ask.intent).setup().get();
        // Makes getCallingActivity in the capture screen return the certificate screen, as a real
        // start for a result would.
        shadowOf(scan).setCallingActivity(certificate.getComponentName());
        for (File picture : pictures) {
            // The capture screen must stay open until the last picture arrives. Once all are in,
            // it finishes by itself, which the next assertion checks.
            assertFalse(scan.isFinishing());
            CaptureTest.pickFromAlbum(scan, picture);
        }
        assertTrue("the capture screen returns once all pictures are there", scan.isFinishing());
        // Passes the result code and data the capture screen set back to the certificate screen,
        // as if Android had delivered them.
        shadowOf(certificate).receiveResult(ask.intent, shadowOf(scan).getResultCode(),
                shadowOf(scan).getResultIntent());
    }

    /** Types the watermark into the popup and confirms it. */
    private static void watermark(Activity activity, String text) {
        click(activity, R.id.jiashuiyinTv);
        // The callers then check that a foreground was set on the picture view.
        View popup = popup();
        ((EditText) popup.findViewById(R.id.textEt)).setText(text);
        popup.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void idCardSidesAreStackedWatermarkedAndSavedIntoMyCertificates() throws IOException {
        // Menu position 1 opens the certificate screen with the ID card type selected. Row 1
        // changes the button label, row 0 changes it back, and the tips text then contains the
        // two-picture count.
        Activity certificate = CaptureTest.openFromMenu(1);
        assertEquals("拍摄身份证", text(certificate, R.id.action_btn));
        RecyclerView types = certificate.findViewById(R.id.recyclerView);
        CaptureTest.row(types, 1).performClick();
        assertEquals("拍摄护照", text(certificate, R.id.action_btn));
        CaptureTest.row(types, 0).performClick();
        assertTrue(text(certificate, R.id.tipsTv).contains("共2张"));

        File front = CaptureTest.picture(null, "front.png");
        File back = CaptureTest.picture(null, "back.png");
        // An ID card takes two pictures. The info screen receives both paths in the order they
        // were picked.
        capture(certificate, 2, front, back);
        Intent next = shadowOf(certificate).getNextStartedActivity();
        assertEquals(CertificateInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(front.getPath(), back.getPath()),
                next.getStringArrayListExtra("certificateInfo"));

        Activity info = Robolectric.buildActivity(CertificateInfoActivity.class, next).setup().get();
        // Without VIP, both save and watermark start BuyVipActivity. started takes each of those
        // intents off the queue.
        click(info, R.id.rightTv);
        assertEquals("saving needs VIP", BuyVipActivity.class.getName(), started(info));
        click(info, R.id.jiashuiyinTv);
        assertEquals(BuyVipActivity.class.getName(), started(info));

        // After vip, the watermark sets a foreground on the edit area, and saving toasts and
        // finishes. A fresh MyCertificateActivity then lists one item, which setUp's cleared
        // folder makes exactly this save.
        CaptureTest.vip();
        watermark(info, "ONLY FOR TEST");
        assertNotNull(info.findViewById(R.id.img_edit_area).getForeground());
        click(info, R.id.rightTv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        MyCertificateActivity mine = AppTestSupport.start(MyCertificateActivity.class, null);
        RecyclerView grid = mine.findViewById(R.id.recyclerView);
        assertEquals("the saved document is in My certificates", 1, grid.getAdapter().getItemCount());
    }

    @Test
    public void bankCardIsRecognisedAndItsActionsNeedVip() throws IOException {
        Activity certificate = CaptureTest.openFromMenu(2);
        assertEquals("拍摄银行卡", text(certificate, R.id.action_btn));
        // A 1400x420 white card with three 80px monospace lines: bank name, a 19-digit number in
        // groups, and the card type.
        Bitmap card = Bitmap.createBitmap(1400, 420, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(80);
        paint.setTypeface(Typeface.MONOSPACE);
        Canvas canvas = new Canvas(card);
        canvas.drawText("TEST BANK", 60, 110, paint);
        canvas.drawText("6222 0212 3456 7890 128", 60, 230, paint);
        canvas.drawText("DEBIT", 60, 350, paint);
        File picture = CaptureTest.save(card, new File(AppTestSupport.app().getCacheDir(), "card.png"));
        capture(certificate, 1, picture);
        Intent next = shadowOf(certificate).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getPath(), next.getStringExtra("bankinfo"));

        Activity bank = Robolectric.buildActivity(BankCardActivity.class, next).setup().get();
        // Recognition completes later, so the test waits until the number field shows the first
        // six digits.
        AppTestSupport.waitFor("the card number", () -> text(bank, R.id.bankCard_numTv).contains("622202"));
        // Each field is its label string followed by the value. The number is expected without the
        // spaces drawn on the card.
        assertEquals(bank.getString(R.string.kh) + "6222021234567890128", text(bank, R.id.bankCard_numTv));
        assertEquals(bank.getString(R.string.lx) + "DEBIT", text(bank, R.id.bankCard_typeTv));
        assertEquals(bank.getString(R.string.fkh) + "TEST BANK", text(bank, R.id.bank_Tv));
        // ShadowLog holds every log call made so far, and none may contain the card number.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse("the card number stays out of the log", log.msg.contains("6222021234567890128"));
        }

        ClipboardManager clipboard = (ClipboardManager) bank.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying without VIP starts BuyVipActivity and leaves the clipboard empty. With VIP, the
        // digits reach the clipboard.
        click(bank, R.id.copyIv);
        assertEquals("copy needs VIP", BuyVipActivity.class.getName(), started(bank));
        assertFalse(clipboard.hasPrimaryClip());

        CaptureTest.vip();
        click(bank, R.id.copyIv);
        assertEquals("6222021234567890128", clipboard.getText().toString());
        watermark(bank, "ONLY FOR TEST");
        assertNotNull(bank.findViewById(R.id.card_Iv).getForeground());
        // Sharing passes the picture path under sharePic. Saving writes exactly one file into
        // BANK_PATH, which setUp emptied.
        click(bank, R.id.shareTv);
        Intent share = shadowOf(bank).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(picture.getPath(), share.getStringExtra("sharePic"));
        click(bank, R.id.rightTv);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(Constant.BANK_PATH).listFiles().length);
        assertTrue(bank.isFinishing());
    }

    @Test
    public void unreadableCardSaysRecognitionFailed() throws IOException {
        // A solid-colour picture with no text, so recognition must end in the failure toast, which
        // the test waits for.
        File blank = CaptureTest.picture(null, "blank.png");
        AppTestSupport.start(BankCardActivity.class,
                new Intent(AppTestSupport.app(), BankCardActivity.class).putExtra("bankinfo", blank.getPath()));
        AppTestSupport.waitFor("the failure", () -> "识别失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
