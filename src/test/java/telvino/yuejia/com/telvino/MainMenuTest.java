/*
 * Tests MainActivity's menu, covering sign-in on start, the screen each row opens, password popups
 * in front of two protected folders and the permission explanation popup. setUp runs RxJava io
 * work on the calling thread, so after idle the sign-in request has finished, and tearDown resets
 * those hooks. clickRow taps a row and idles, popupWith finds the newest attached window root
 * holding an id, and next takes the next started intent's class name. The last test reaches
 * agreement texts from the splash consent dialog and from BuyVipActivity.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import telvino.yuejia.com.telvino.Activitys.AgreementActivity;
import telvino.yuejia.com.telvino.Activitys.BuyVipActivity;
import telvino.yuejia.com.telvino.Activitys.CertificateActivity;
import telvino.yuejia.com.telvino.Activitys.CloudFilesActivity;
import telvino.yuejia.com.telvino.Activitys.LanguageExchangeActivity;
import telvino.yuejia.com.telvino.Activitys.MyBankCardsActivity;
import telvino.yuejia.com.telvino.Activitys.MyCertificateActivity;
import telvino.yuejia.com.telvino.Activitys.ScanCameraActivity;
import telvino.yuejia.com.telvino.Activitys.SettingActivity;
import telvino.yuejia.com.telvino.Activitys.SplashActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.beans.UserModel;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        // Requests run in place, so a started screen has signed in once the looper is idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // RxJava plugins are static, so without the reset the trampoline hook would stay in place
        // for later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.main_recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows currently on screen can be clicked this way.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs work the click queued on the main looper before the caller checks popups or
        // intents.
        idle();
    }

    /** The root view of the newest shown popup holding the id, or null. */
    static View popupWith(int id) {
        // All root views attached through the application's WindowManager, popup roots among them,
        // in the order they were added.
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(
                AppTestSupport.app().getSystemService(WindowManager.class))).getViews();
        // Walking from the end returns the newest match, and a root that is no longer attached is
        // skipped.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(id) != null && roots.get(i).isAttachedToWindow()) {
                return roots.get(i);
            }
        }
        return null;
    }

    private static String next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see later starts
        // and get null once none are left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void grantAll() {
        // Granting both permissions up front keeps the explanation popup from stepping in front of
        // any row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void signsInAndOpensEveryFeature() {
        grantAll();
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        idle();
        // After sign-in a new account is stored with an account name, 0 VIP days and no VIP
        // status.
        UserModel user = ConfigurationVariable.getUserModel();
        assertNotNull("signed in", user);
        assertFalse(user.getUserAccount().isEmpty());
        assertEquals(0, user.getVipDays());
        assertFalse(DataTools.isVip());

        // Expected target per row in adapter order. Rows 1 and 2 both open CertificateActivity and
        // differ only in EXTRA_TYPE, which the loop checks.
        Class<?>[] screens = {ScanCameraActivity.class, CertificateActivity.class,
                CertificateActivity.class, LanguageExchangeActivity.class, CloudFilesActivity.class,
                MyCertificateActivity.class, MyBankCardsActivity.class, SettingActivity.class,
                BuyVipActivity.class};
        assertEquals(screens.length, ((RecyclerView) main.findViewById(R.id.main_recyclerView))
                .getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each row starts exactly one activity, and reading it consumes it so the next row's
            // intent is read fresh.
            clickRow(main, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull("row " + i, intent);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 1 || i == 2) {
                assertEquals(i == 1 ? CertificateActivity.TYPE_ID_CARD : CertificateActivity.TYPE_BANK_CARD,
                        intent.getStringExtra(CertificateActivity.EXTRA_TYPE));
            }
        }
    }

    @Test
    public void protectedFoldersOpenOnlyWithTheirOwnPassword() {
        grantAll();
        // The two folders get different passwords so the test can show that one folder's password
        // does not open the other.
        ConfigurationVariable.setCertificateSecret("1234");
        ConfigurationVariable.setBankCardsSecret("5678");
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        idle();

        // Row 6 leads to MyBankCardsActivity, guarded by "5678"; row 5 further down is the
        // certificates folder, guarded by "1234".
        clickRow(main, 6);
        View popup = popupWith(R.id.confirm_btn);
        assertNotNull("the password popup", popup);
        assertEquals("请输入密码", ((EditText) popup.findViewById(R.id.textEt)).getHint().toString());
        assertNull(next(main));
        ((EditText) popup.findViewById(R.id.textEt)).setText("1234");
        popup.findViewById(R.id.confirm_btn).performClick();
        idle();
        // A wrong password only shows the toast; the same popup stays attached for another try.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull("the certificate password does not open the cards", next(main));
        ((EditText) popup.findViewById(R.id.textEt)).setText("5678");
        popup.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(MyBankCardsActivity.class.getName(), next(main));
        // The right password starts the folder screen and detaches the popup.
        assertNull(popupWith(R.id.confirm_btn));

        clickRow(main, 5);
        popup = popupWith(R.id.confirm_btn);
        ((EditText) popup.findViewById(R.id.textEt)).setText("1234");
        popup.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(MyCertificateActivity.class.getName(), next(main));
    }

    @Test
    public void permissionPopupRequestsAndOpensOnlyWhenAllAreGranted() {
        // Only the camera is granted, so rows that need all-files access show the explanation
        // popup first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        idle();

        clickRow(main, 4);
        View popup = popupWith(R.id.btn_confirm);
        assertNotNull("the explanation popup", popup);
        assertTrue(((TextView) popup.findViewById(R.id.tv_hint)).getText().toString().contains("文件管理权限"));
        // Cancel closes the popup without asking for permission or opening anything.
        popup.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertNull(popupWith(R.id.btn_confirm));
        assertNull("cancel asks nothing and opens nothing", next(main));

        // The camera needs all-files access too: refusing it on the settings screen opens nothing.
        for (boolean grant : new boolean[]{false, true}) {
            clickRow(main, 0);
            // Confirm closes the popup and sends the user to the all-files access settings screen.
            popupWith(R.id.btn_confirm).findViewById(R.id.btn_confirm).performClick();
            idle();
            assertNull(popupWith(R.id.btn_confirm));
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
            if (grant) {
                shadowOf(RuntimeEnvironment.getApplication())
                        .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
            // The result code is RESULT_CANCELED in both rounds, so only whether the permission is
            // held decides if ScanCameraActivity opens.
            shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
            idle();
            assertEquals(grant ? ScanCameraActivity.class.getName() : null, next(main));
        }
        // Now held: the next tap opens at once.
        clickRow(main, 4);
        // With both permissions held, row 4 opens CloudFilesActivity at once and no popup appears.
        assertNull(popupWith(R.id.btn_confirm));
        assertEquals(CloudFilesActivity.class.getName(), next(main));
    }

    @Test
    public void agreementsShowTheNamedDocument() {
        SplashActivity splash = AppTestSupport.start(SplashActivity.class, null);
        // Moving the looper ahead one second brings up the consent dialog, as the first-run tests
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_user).performClick();
        checkAgreement(AppTestSupport.startNext(splash), "用户协议");
        consent.findViewById(R.id.tv_private).performClick();
        checkAgreement(AppTestSupport.startNext(splash), "隐私政策");

        Activity buyVip = AppTestSupport.start(BuyVipActivity.class, null);
        // The VIP screen's agreement link leads to its own document, titled "会员用户协议".
        buyVip.findViewById(R.id.agreementTv).performClick();
        AgreementActivity vip = (AgreementActivity) AppTestSupport.startNext(buyVip);
        checkAgreement(vip, "会员用户协议");
    }

    private static void checkAgreement(Activity agreement, String name) {
        assertEquals(name, ((TextView) agreement.findViewById(R.id.toolbar_title)).getText().toString());
        String text = ((TextView) agreement.findViewById(R.id.agreement_content)).getText().toString();
        // The content must begin with the document's name and run past 100 characters, so an empty
        // or wrong document fails.
        assertTrue(name + " text", text.startsWith(name) && text.length() > 100);
    }
}
