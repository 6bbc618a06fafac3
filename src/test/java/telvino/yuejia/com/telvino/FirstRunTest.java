/*
 * Drives the first-launch consent flow of SplashActivity under Robolectric by wiping preferences,
 * moving the main looper forward one second and clicking views inside the dialog that then
 * appears. consentAfterOneSecond is the shared first step, and each test checks toasts, started
 * activities and the stored guide flag afterwards. The first test also starts a second splash to
 * show that stored consent skips the dialog. The second test takes the decline path into a further
 * dialog and agrees there.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.AgreementActivity;
import telvino.yuejia.com.telvino.Activitys.SplashActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Tools.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void setUp() {
        // Wiping preferences makes every test a first launch, so consent stored by an earlier test
        // cannot skip the dialog.
        AppTestSupport.freshPreferences();
    }

    /**
     * Asserts that no dialog exists before time moves, then runs the main looper 1000 ms ahead.
     * The dialog therefore comes from a delayed step and is only visible after that idle. Returns
     * the showing dialog so callers can click into it.
     */
    private Dialog consentAfterOneSecond(SplashActivity splash) {
        assertNull("nothing shows before the second has passed", ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the consent dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingWithTheBoxTickedGrantsFreeUsesAndOpensTheMenu() {
        SplashActivity splash = AppTestSupport.start(SplashActivity.class, null);
        Dialog dialog = consentAfterOneSecond(splash);

        // Pressing agree before the box is ticked tests the refusal path, which only shows the
        // toast and keeps the dialog open.
        dialog.findViewById(R.id.tv_go).performClick();
        assertEquals("已阅读并接受，请勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue("unticked agree keeps the dialog", dialog.isShowing());

        dialog.findViewById(R.id.tv_user).performClick();
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("sbmeizucnm"));

        // Clicking the row container ll_box ticks the checkbox box, and that tick is what lets the
        // next agree go through.
        dialog.findViewById(R.id.ll_box).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.box)).isChecked());
        dialog.findViewById(R.id.tv_go).performClick();
        // Runs whatever the agree click left queued on the main looper before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Agreeing stores 5 free uses and sets the flag that isIsGuide reads.
        assertEquals(5, FileUtils.getFreeNum(splash));
        assertTrue(ConfigurationVariable.isIsGuide());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A later start finds the stored consent and skips the dialog.
        SplashActivity later = AppTestSupport.start(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // getLatestDialog still returns the first, already dismissed dialog, so a false isShowing
        // proves that no new consent dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The menu launch is polled for rather than asserted at once, since it may come after the
        // one-second idle.
        waitFor("the menu", () -> shadowOf(later).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningOpensTheSecondDialogWhoseAgreeGoesOn() {
        // The second dialog's decline kills the process, which would end the test JVM too.
        SplashActivity splash = AppTestSupport.start(SplashActivity.class, null);
        // Declining opens a second dialog and leaves the guide flag unset until that dialog is
        // agreed to.
        consentAfterOneSecond(splash).findViewById(R.id.tv_finish).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertFalse(ConfigurationVariable.isIsGuide());

        // Uses the same tick-then-agree sequence as the first dialog, and it ends with the same
        // stored flag and menu launch from the original splash.
        second.findViewById(R.id.ll_box).performClick();
        second.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertTrue(ConfigurationVariable.isIsGuide());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
