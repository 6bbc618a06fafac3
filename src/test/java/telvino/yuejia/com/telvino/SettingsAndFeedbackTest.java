/*
 * Robolectric tests driving the settings screen opened from the main menu, and the about and
 * feedback screens reached from it. They check texts, toasts, the clipboard, cache files on disk
 * and the login state. Every test starts from fresh preferences and a new MainActivity, whose user
 * model gives the expected account. Clicks are followed by idle() so that posted main-thread work
 * runs before the assertions, and replies that come later are awaited with waitFor until the
 * screen finishes.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.MainMenuTest.clickRow;
import static telvino.yuejia.com.telvino.MainMenuTest.idle;
import static telvino.yuejia.com.telvino.MainMenuTest.popupWith;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import telvino.yuejia.com.telvino.Activitys.AboutUsActivity;
import telvino.yuejia.com.telvino.Activitys.FeedbackActivity;
import telvino.yuejia.com.telvino.Activitys.SettingActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.Tools.DataTools;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndFeedbackTest {

    private MainActivity main;
    /**
     * Account of the user model once MainActivity has started, expected in the number row and on
     * the clipboard.
     */
    private String account;

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        // Trampoline makes RxJava IO work run on the calling thread, so work the screens put on
        // Schedulers.io() finishes within the click or the idle() call.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        main = AppTestSupport.start(MainActivity.class, null);
        idle();
        account = ConfigurationVariable.getUserModel().getUserAccount();
    }

    @After
    public void tearDown() {
        // Removes the trampoline hook so other test classes get the usual IO scheduler back.
        RxJavaPlugins.reset();
    }

    private SettingActivity settings() {
        // Row index 7 of the main menu has to open SettingActivity, or the cast below throws
        // ClassCastException.
        clickRow(main, 7);
        return (SettingActivity) AppTestSupport.startNext(main);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm(int button) {
        // Finds the showing popup that holds this button, clicks it and runs what the click
        // posted; used for both the confirm and the cancel button.
        popupWith(button).findViewById(button).performClick();
        idle();
    }

    @Test
    public void showsCopiesTheAccountAndClearsTheCache() throws Exception {
        File cache = new File(Constant.CACHE_PATH);
        cache.mkdirs();
        File big = new File(cache, "a.jpg");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // Extends the file to 2*1024*1024+5000 = 2,102,152 bytes without writing content.
            // Together with the empty b.txt this must show as 2M, so the extra 5000 bytes do not
            // appear in the displayed size.
            f.setLength(2 * 1024 * 1024 + 5000);
        }
        File small = new File(cache, "b.txt");
        small.createNewFile();

        SettingActivity screen = settings();
        assertEquals("编号：" + account + "(复制)", text(screen, R.id.tv_number));
        // The copied text is the bare account, without the label around it.
        screen.findViewById(R.id.rl_number).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(account, cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        assertEquals("2M", text(screen, R.id.cache_size));
        screen.findViewById(R.id.clean_cache).performClick();
        idle();
        // The clear-cache popup is found by its confirm button and told apart from other popups by
        // the start of its title.
        assertTrue(((TextView) popupWith(R.id.share_btn).findViewById(R.id.title_Tv)).getText().toString()
                .startsWith("清除缓存后"));
        confirm(R.id.cacel_btn);
        assertTrue("cancel keeps the files", big.exists());
        screen.findViewById(R.id.clean_cache).performClick();
        idle();
        confirm(R.id.share_btn);
        assertFalse(big.exists());
        assertFalse(small.exists());
        assertEquals("0M", text(screen, R.id.cache_size));

        screen.findViewById(R.id.about_us).performClick();
        Activity about = AppTestSupport.startNext(screen);
        assertTrue(about instanceof AboutUsActivity);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.app_name_Tv));
    }

    /**
     * Cancel leaves the screen and the login as they were. Confirm sends the request, and the
     * screen finishes only when the reply arrives, so the test polls instead of asserting right
     * after the click.
     */
    @Test
    public void cancellingTheAccountRemovesItOnTheServer() {
        SettingActivity screen = settings();
        screen.findViewById(R.id.rl_cancellation).performClick();
        idle();
        confirm(R.id.cacel_btn);
        assertFalse(screen.isFinishing());
        assertTrue(DataTools.isLogin());

        screen.findViewById(R.id.rl_cancellation).performClick();
        idle();
        confirm(R.id.share_btn);
        AppTestSupport.waitFor("the log-off reply", screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(DataTools.isLogin());
    }

    /**
     * Unlike cancellation, logout finishes the screen during the click. Afterwards the logout
     * button only toasts without opening a popup, and feedback refuses to submit even with text.
     */
    @Test
    public void loggingOutLeavesNoAccountForSettingsOrFeedback() {
        SettingActivity screen = settings();
        screen.findViewById(R.id.loginOut_Btn).performClick();
        idle();
        confirm(R.id.share_btn);
        assertTrue(screen.isFinishing());
        assertEquals("您已登出账号", ShadowToast.getTextOfLatestToast());
        assertFalse(DataTools.isLogin());

        SettingActivity again = settings();
        // Clearing the last toast ensures the toast asserted next comes from this click and not an
        // earlier one.
        AppTestSupport.forgetLastToast();
        again.findViewById(R.id.loginOut_Btn).performClick();
        idle();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertNull(popupWith(R.id.share_btn));
        again.findViewById(R.id.rl_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) AppTestSupport.startNext(again);
        AppTestSupport.forgetLastToast();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("hello");
        feedback.findViewById(R.id.btn_sumbit).performClick();
        idle();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Empty content only toasts and keeps the screen open; with text the submission goes out, and
     * the screen finishes once the reply comes back.
     */
    @Test
    public void feedbackSendsTheTextWithTheAccount() {
        SettingActivity screen = settings();
        screen.findViewById(R.id.rl_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) AppTestSupport.startNext(screen);
        AppTestSupport.forgetLastToast();
        feedback.findViewById(R.id.btn_sumbit).performClick();
        idle();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("识别很准确");
        feedback.findViewById(R.id.btn_sumbit).performClick();
        AppTestSupport.waitFor("the feedback reply", feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
