/*
 * Robolectric tests for the saved-files screens. setUp writes three text pictures, two in the
 * image folder and one in the cache, and stores them as one package. The files screen lists that
 * package and shows recognised text for the pictures. The package screen reorders by drag, deletes
 * in manage mode and passes its list to the long-picture screen. Order changes are read from the
 * package stored in ConfigurationVariable, and the test pauses the package screen before each such
 * check.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telvino.yuejia.com.telvino.AppTestSupport.waitFor;
import static telvino.yuejia.com.telvino.OcrTest.click;
import static telvino.yuejia.com.telvino.OcrTest.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import telvino.yuejia.com.telvino.Activitys.CloudFilesActivity;
import telvino.yuejia.com.telvino.Activitys.LongPicActivity;
import telvino.yuejia.com.telvino.Activitys.OcrActivity;
import telvino.yuejia.com.telvino.Activitys.PackageInfoActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.Tools.FileUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTest {

    /**
     * Absolute paths of the three pictures, in the order setUp stores them. c lies outside
     * IMG_PATH.
     */
    private String a;
    private String b;
    private String c;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.freshPreferences();
        // Removes earlier pictures from the image folder so the picture list holds only this
        // test's files.
        FileUtils.delFile(Constant.IMG_PATH);
        a = OcrTest.textPicture(new File(Constant.IMG_PATH, "a.png"), "HELLO").getAbsolutePath();
        b = OcrTest.textPicture(new File(Constant.IMG_PATH, "b.png"), "WORLD").getAbsolutePath();
        c = OcrTest.textPicture(new File(AppTestSupport.app().getCacheDir(), "c.png"), "AGAIN").getAbsolutePath();
        // SaveLocalFile must report success. It stores one package with the name shown here and
        // the paths in the order a, b, c.
        assertTrue(DataTools.SaveLocalFile("旅行", Arrays.asList(a, b, c)));
    }

    private static String row(RecyclerView list, int position, int id) {
        // getChildAt counts laid-out children, so this index equals the adapter position only
        // while no row has scrolled off.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** The files screen once its OCR pass is over, so that no result reaches the next test. */
    private static CloudFilesActivity files() {
        CloudFilesActivity files = AppTestSupport.start(CloudFilesActivity.class, null);
        RecyclerView dirs = files.findViewById(R.id.dirs_recyclerView);
        assertEquals(1, dirs.getChildCount());
        assertEquals("旅行", row(dirs, 0, R.id.dirs_name));
        RecyclerView pictures = files.findViewById(R.id.files_recyclerView);
        // Recognition fills the rows later. The second row showing WORLD is taken as the end of
        // the pass, and the first row's HELLO is checked afterwards.
        waitFor("both texts", () -> row(pictures, 1, R.id.content_Tv).contains("WORLD"));
        return files;
    }

    private static List<String> stored() {
        // Path list of the first stored package.
        return ConfigurationVariable.getLocalFileBean().getData().get(0).getFilePath();
    }

    @Test
    public void listsPackagesAndRecognisesThePicturesOneAfterAnother() {
        CloudFilesActivity files = files();
        RecyclerView pictures = files.findViewById(R.id.files_recyclerView);
        // Only a and b show in the picture list, with HELLO recognised in the first row. Tapping
        // the second row opens OCR with b's path.
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertTrue(row(pictures, 0, R.id.content_Tv).contains("HELLO"));

        pictures.getChildAt(1).performClick();
        Intent ocr = shadowOf(files).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), ocr.getComponent().getClassName());
        assertEquals(b, ocr.getStringExtra("OcrPicPath"));
    }

    @Test
    public void aPackageIsReorderedByDragEditedAndSentToTheLongPicture() throws Exception {
        CloudFilesActivity files = files();
        ((RecyclerView) files.findViewById(R.id.dirs_recyclerView)).getChildAt(0).performClick();
        Intent open = shadowOf(files).getNextStartedActivity();
        ActivityController<PackageInfoActivity> controller =
                Robolectric.buildActivity(PackageInfoActivity.class, open).setup();
        PackageInfoActivity info = controller.get();
        assertEquals("旅行", text(info, R.id.toolbar_title));
        RecyclerView grid = info.findViewById(R.id.dragGv);
        assertEquals(3, grid.getChildCount());

        // What ItemTouchHelper does while a picture is dragged from the first place to the last.
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself as an item decoration, so this loop finds it; if several
        // match, the last one wins.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) grid.getItemDecorationAt(i);
            }
        }
        // mCallback is private, so reflection reaches it and the test calls the drag callback
        // directly instead of faking touches. A renamed field would throw NoSuchFieldException.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // Non-zero movement flags let the first item be dragged. onMove from position 0 to 2 must
        // accept, turning a, b, c into b, c, a.
        assertTrue(callback.getMovementFlags(grid, first) != 0);
        assertTrue(callback.onMove(grid, first, grid.findViewHolderForAdapterPosition(2)));
        shadowOf(Looper.getMainLooper()).idle();

        // After the move, position 0 holds b.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(b, shadowOf(info).getNextStartedActivity().getStringExtra("OcrPicPath"));
        // Pausing first, then checking the stored order, then resuming to go on.
        controller.pause();
        assertEquals(Arrays.asList(b, c, a), stored());
        controller.resume();

        // In manage mode the label reads 完成. The delete control on position 0 removes b, leaving c
        // and a. A second tap brings back 管理 and hides the control.
        click(info, R.id.rightTv);
        assertEquals("完成", text(info, R.id.rightTv));
        View delete = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_Tv);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        click(info, R.id.rightTv);
        assertEquals("管理", text(info, R.id.rightTv));
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.delete_Tv).getVisibility());

        // The long-picture screen receives the remaining order, c then a, under intentolongpic.
        // After another pause the stored list matches it.
        click(info, R.id.longpic);
        Intent longPic = shadowOf(info).getNextStartedActivity();
        assertEquals(LongPicActivity.class.getName(), longPic.getComponent().getClassName());
        assertEquals(Arrays.asList(c, a), longPic.getStringArrayListExtra("intentolongpic"));
        controller.pause();
        assertEquals(Arrays.asList(c, a), stored());
    }
}
