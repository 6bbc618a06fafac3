/*
 * Robolectric tests for the bank-card and certificate folders reached from the app menu. Each
 * folder lists the picture files in its directory, opens one on tap, deletes files in manage mode
 * and sets a folder password through a popup. The helpers fill that popup and run one delete
 * round. The tests check toasts and the secrets stored in ConfigurationVariable, including that
 * the two folders keep separate passwords. setUp empties both folders so the item counts match the
 * files each test writes.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.CaptureTest.click;
import static telvino.yuejia.com.telvino.CaptureTest.popup;
import static telvino.yuejia.com.telvino.CaptureTest.row;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.BankCardActivity;
import telvino.yuejia.com.telvino.Activitys.MyBankCardsActivity;
import telvino.yuejia.com.telvino.Activitys.MyCertificateActivity;
import telvino.yuejia.com.telvino.Activitys.ShareActivity;
import telvino.yuejia.com.telvino.Activitys.ShowCertificateActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsFolderTest {

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        CaptureTest.clean(Constant.IDCARDS_PATH);
        CaptureTest.clean(Constant.BANK_PATH);
    }

    /** Fills the password popup of a folder and confirms it; old may be null when no row shows. */
    private static void password(Activity folder, String old, String first, String second) {
        click(folder, R.id.addmiTv);
        View popup = popup();
        // Ties the row to the argument: the old-password row must be hidden when old is null and
        // shown otherwise. Callers therefore pass null only while the folder has no password yet.
        assertEquals(old == null ? View.GONE : View.VISIBLE, popup.findViewById(R.id.yuanmima_ll).getVisibility());
        if (old != null) {
            ((EditText) popup.findViewById(R.id.yuanmimaEt)).setText(old);
        }
        ((EditText) popup.findViewById(R.id.xinmimaEt)).setText(first);
        ((EditText) popup.findViewById(R.id.xinmima2Et)).setText(second);
        // The callers check the toast and the stored secret right after this, without idling the
        // looper.
        popup.findViewById(R.id.confirm_btn).performClick();
    }

    /** Opens the folder screen, deletes the first file in delete mode and checks the labels. */
    private static void deleteFirst(Activity folder, RecyclerView grid, File file) {
        // The right-hand label switches manage mode. After one tap it reads the wc string and the
        // delete icons show; after the second it reads gl again. A delete removes the file from
        // disk at once.
        TextView manage = folder.findViewById(R.id.rightTv);
        click(folder, R.id.rightTv);
        assertEquals(folder.getString(R.string.wc), manage.getText().toString());
        View delete = row(grid, 0).findViewById(R.id.delete_Iv);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertFalse(file.exists());
        click(folder, R.id.rightTv);
        assertEquals(folder.getString(R.string.gl), manage.getText().toString());
    }

    @Test
    public void bankCardsFolderOpensDeletesAndChangesItsPassword() throws IOException {
        // Two files in the bank folder, so the grid starts with two items; the tap below shows
        // that 1.png is at position 0.
        File first = CaptureTest.picture(Constant.BANK_PATH, "1.png");
        CaptureTest.picture(Constant.BANK_PATH, "2.png");

        // Menu position 6 opens the bank-card folder, as the instanceof check confirms.
        Activity folder = CaptureTest.openFromMenu(6);
        assertTrue(folder instanceof MyBankCardsActivity);
        RecyclerView grid = folder.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 0).performClick();
        Intent open = shadowOf(folder).getNextStartedActivity();
        assertEquals(BankCardActivity.class.getName(), open.getComponent().getClassName());
        // Tapping a card opens BankCardActivity with the file's absolute path under bankinfo.
        assertEquals(first.getAbsolutePath(), open.getStringExtra("bankinfo"));
        deleteFirst(folder, grid, first);
        assertEquals(1, grid.getAdapter().getItemCount());

        // Two different entries give the byz toast and store nothing. Two equal entries give szcg
        // and store the bank secret.
        password(folder, null, "1111", "2222");
        assertEquals(folder.getString(R.string.byz), ShadowToast.getTextOfLatestToast());
        password(folder, null, "1111", "1111");
        assertEquals(folder.getString(R.string.szcg), ShadowToast.getTextOfLatestToast());
        assertEquals("1111", ConfigurationVariable.getBankCardsSecret());

        // The old password is the bank-card one, not the certificate one.
        ConfigurationVariable.setCertificateSecret("9999");
        // Typing the certificate secret 9999 as the old value gives the ymmbzq toast and leaves
        // 1111. Typing 1111 then succeeds, and the certificate secret stays 9999.
        password(folder, "9999", "3333", "3333");
        assertEquals(folder.getString(R.string.ymmbzq), ShadowToast.getTextOfLatestToast());
        assertEquals("1111", ConfigurationVariable.getBankCardsSecret());
        password(folder, "1111", "3333", "3333");
        assertEquals("3333", ConfigurationVariable.getBankCardsSecret());
        assertEquals("9999", ConfigurationVariable.getCertificateSecret());
    }

    @Test
    public void certificatesFolderShowsSharesDeletesAndGuardsItsPassword() throws IOException {
        File saved = CaptureTest.picture(Constant.IDCARDS_PATH, "1.png");

        // Menu position 5 opens the certificates folder.
        Activity folder = CaptureTest.openFromMenu(5);
        assertTrue(folder instanceof MyCertificateActivity);
        RecyclerView grid = folder.findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        row(grid, 0).performClick();
        Intent show = shadowOf(folder).getNextStartedActivity();
        assertEquals(ShowCertificateActivity.class.getName(), show.getComponent().getClassName());
        // The viewer is built from the captured intent to check its share action, which passes the
        // same absolute path under sharePic.
        Activity shown = Robolectric.buildActivity(ShowCertificateActivity.class, show).setup().get();
        click(shown, R.id.rightTv);
        Intent share = shadowOf(shown).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), share.getStringExtra("sharePic"));

        deleteFirst(folder, grid, saved);
        assertEquals(0, grid.getAdapter().getItemCount());

        // Setting 1234 succeeds. A wrong old value, 0000, then keeps 1234 stored.
        password(folder, null, "1234", "1234");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        password(folder, "0000", "5678", "5678");
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", ConfigurationVariable.getCertificateSecret());
    }
}
