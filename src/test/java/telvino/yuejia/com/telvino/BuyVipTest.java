/*
 * Robolectric tests of the VIP purchase screen reached from the main menu. Each test starts with
 * fresh preferences, waits for sign-in, checks the price rows and how tapping a row moves the
 * highlight colour, requires the agreement box before any order, and then follows one payment path
 * to an expected failure. The Chinese-locale test reads the two local payment methods' answers
 * from their toasts; the default-locale test checks the Google goods list and that billing never
 * gets ready. Both end by checking that no success toast was shown and the user is not VIP.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.google.languageUtil.SpUserUtils;
import telvino.yuejia.com.telvino.google.pay.GoogleBillingManager;

@RunWith(RobolectricTestRunner.class)
public class BuyVipTest {

    /**
     * The toast expected when pay is tapped before the agreement box is ticked.
     */
    private static final String AGREE_FIRST = "请阅读并同意会员用户协议";

    @Before
    public void setUp() {
        // Clears the cached SharedPreferences so one test's saved language does not carry into the
        // next.
        AppTestSupport.freshPreferences();
    }

    /** Opens the menu, waits for the device's sign-in, then taps 开通会员 (the last entry). */
    private BuyVipActivity openBuyVip() {
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        waitFor("the sign-in", DataTools::isLogin);
        RecyclerView menu = main.findViewById(R.id.main_recyclerView);
        // Position 8 must already be laid out on the default screen, or the holder is null.
        tap(menu.findViewHolderForAdapterPosition(8).itemView);
        Activity next = AppTestSupport.startNext(main);
        assertTrue(next instanceof BuyVipActivity);
        return (BuyVipActivity) next;
    }

    /** A tap, then the frame that follows it (ButterKnife takes the next click only after it). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView prices(Activity vip, int rows) {
        RecyclerView list = vip.findViewById(R.id.price_recycle);
        // Waits for an exact row count; any other count times out after 30 s.
        waitFor(rows + " price rows", () -> list.getChildCount() == rows);
        return list;
    }

    private static TextView cell(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    private static int color(Activity a, int res) {
        // The theme-less getColor, returning the resource's plain colour for comparison with text
        // colours.
        return a.getResources().getColor(res);
    }

    /** Taps pay with the box unticked (toast, no order), then ticks it. */
    private static void agreementMustBeTicked(Activity vip) {
        View pay = vip.findViewById(R.id.pay_Btn);
        // Clears the picture library's last text so the warning toast is shown even if the same
        // text appeared just before.
        AppTestSupport.forgetLastToast();
        tap(pay);
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that no loading dialog was opened for an order.
        assertNull("no order is started", ShadowDialog.getLatestDialog());
        tap(vip.findViewById(R.id.box));
    }

    private static void payAndWaitFor(Activity vip, String toast) {
        tap(vip.findViewById(R.id.pay_Btn));
        waitFor(toast, () -> ShadowToast.showedToast(toast));
        // A dialog must exist by now; a null from getLatestDialog would throw rather than fail
        // this assertion.
        assertFalse("the loading dialog closes", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseModeOrdersAtTheServerAndThePaySdksAnswerUnpaid() {
        BuyVipActivity vip = openBuyVip();
        // Under the zh-rCN qualifier the saved language is not English, so the local payment row
        // is visible.
        assertFalse(SpUserUtils.getIsEn(vip));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_ch).getVisibility());

        RecyclerView list = prices(vip, 3);
        assertEquals("月度会员", cell(list, 0, R.id.priceName).getText().toString());
        assertEquals("¥98", cell(list, 2, R.id.priceTv).getText().toString());
        int yellow = color(vip, R.color.colorF5DC25);
        int white = color(vip, R.color.colorWhite);
        // Before any tap, the first row's price is drawn in the highlight colour.
        assertEquals(yellow, cell(list, 0, R.id.priceTv).getCurrentTextColor());

        // Selecting row 2 gives all its texts the highlight colour and returns row 0 to white.
        tap(list.getChildAt(2));
        assertEquals(yellow, cell(list, 2, R.id.priceName).getCurrentTextColor());
        assertEquals(yellow, cell(list, 2, R.id.numTv).getCurrentTextColor());
        assertEquals(white, cell(list, 0, R.id.priceTv).getCurrentTextColor());

        agreementMustBeTicked(vip);

        // Alipay: the server's order body goes to the Alipay stand-in, which answers unpaid.
        TextView ali = vip.findViewById(R.id.alipayTv);
        tap(ali);
        // The chosen method takes color1AD79B; choosing WeChat below returns Alipay to
        // color8D8D8D.
        assertEquals(color(vip, R.color.color1AD79B), ali.getCurrentTextColor());
        payAndWaitFor(vip, "支付错误:支付码支付失败");

        // WeChat: the server's prepay id goes to the WeChat stand-in, which finds no WeChat.
        TextView wx = vip.findViewById(R.id.wxpayTv);
        tap(wx);
        assertEquals(color(vip, R.color.color1AD79B), wx.getCurrentTextColor());
        assertEquals(color(vip, R.color.color8D8D8D), ali.getCurrentTextColor());
        payAndWaitFor(vip, "未安装微信或微信版本过低");

        // Neither payment path reports success.
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse("paying never makes the user VIP here", DataTools.isVip());
    }

    @Test
    public void englishModeListsGoogleGoodsAndFindsNoStore() {
        // Without a locale qualifier the menu saves English, which hides the local payment row and
        // lists Google goods instead.
        BuyVipActivity vip = openBuyVip();
        assertTrue("the menu saved the English language", SpUserUtils.getIsEn(vip));
        assertEquals(View.GONE, vip.findViewById(R.id.ll_ch).getVisibility());

        RecyclerView list = prices(vip, 3);
        assertEquals("Monthly VIP", cell(list, 0, R.id.priceName).getText().toString());
        assertEquals("$14.99", cell(list, 2, R.id.priceTv).getText().toString());
        tap(list.getChildAt(1));
        assertEquals(color(vip, R.color.colorF5DC25), cell(list, 1, R.id.priceName).getCurrentTextColor());
        assertEquals(color(vip, R.color.colorWhite), cell(list, 0, R.id.priceName).getCurrentTextColor());

        agreementMustBeTicked(vip);
        tap(vip.findViewById(R.id.pay_Btn));
        // Two seconds of looper time for the billing connection; with no store it stays not ready,
        // so GoogleBillHelper returns without a callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("no store: the billing client never gets ready", GoogleBillingManager.getInstance().isReady());
        // The screen stays open after the pay tap finds no store.
        assertFalse(vip.isFinishing());
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse(DataTools.isVip());
    }
}
