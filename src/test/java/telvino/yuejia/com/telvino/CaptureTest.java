/*
 * Robolectric tests for the capture screen. They run with native graphics and a camera shadow that
 * feeds a chosen JPEG to the picture callback. Camera photos must come out as cropped files in the
 * cache folder and be saved together as one package. A single album picture goes to OCR instead.
 * The static helpers here cover menu navigation, list rows, popups, taps, picture files and album
 * picking, and the card and certificate tests import them. Each test starts from fresh
 * preferences, an empty JPEG and an empty cache folder.
 */
package telvino.yuejia.com.telvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import telvino.yuejia.com.telvino.Activitys.CloudFilesActivity;
import telvino.yuejia.com.telvino.Activitys.OcrActivity;
import telvino.yuejia.com.telvino.Activitys.ScanCameraActivity;
import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.beans.LocalFileBean;
import telvino.yuejia.com.telvino.beans.UserModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CaptureTest.JpegCamera.class)
public class CaptureTest {

    /** Robolectric's camera hands the JPEG callback an empty array; a device hands it the JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The bytes the next takePicture call delivers. It is static so a test can set it before
         * tapping. setUp resets it because a static outlives each test. While it is empty, the app
         * reports a failed photo, as the first shutter tap in the photo test shows.
         */
        static byte[] jpeg = new byte[0];

        /**
         * Replaces Camera.takePicture. The shutter and raw callbacks are never called. The JPEG
         * callback runs at once on the calling thread with the current bytes and a null camera.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpegCallback) {
            jpegCallback.onPictureTaken(jpeg, null);
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.freshPreferences();
        // Clears the JPEG a previous test may have left, so a test that never sets it sees a
        // failed photo.
        JpegCamera.jpeg = new byte[0];
        // The cache folder is emptied because the photo test counts exactly the files its two
        // shots write there.
        clean(Constant.CACHE_PATH);
    }

    /**
     * Deletes only the direct files of a folder. A missing folder makes listFiles return null and
     * is skipped. A non-empty subfolder stays, since File.delete fails on it.
     */
    static void clean(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Starts the app's menu, waits for its sign-in to refresh the VIP days from the server (which
     * answers 0) and taps the given entry.
     */
    static MainActivity menu(int position) {
        // Grants camera and all-files access up front, so the screens opened from the menu find
        // both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.MANAGE_EXTERNAL_STORAGE");
        UserModel user = new UserModel();
        user.setUserAccount("test-device");
        // -1 differs from the 0 the server answers, so the wait below ends only once the refresh
        // has stored its value.
        user.setVipDays(-1);
        ConfigurationVariable.setUserModel(user);
        MainActivity main = AppTestSupport.start(MainActivity.class, null);
        AppTestSupport.waitFor("the VIP refresh", () -> ConfigurationVariable.getUserModel().getVipDays() == 0);
        // The row is tapped only after the list has laid out. Idling the main looper afterwards
        // runs what the click handler posted, such as starting the next screen.
        row(main.findViewById(R.id.main_recyclerView), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The row of a list once the list has laid out its latest data. */
    static View row(RecyclerView list, int position) {
        // Runs main-looper tasks due within 100 ms so a pending adapter update gets laid out.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // call would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Activity openFromMenu(int position) {
        return AppTestSupport.startNext(menu(position));
    }

    /** A paid user, as the VIP refresh would store one. */
    static void vip() {
        UserModel user = ConfigurationVariable.getUserModel();
        // 30 days is the count these tests use for a paid user. The model is stored back so
        // screens that read ConfigurationVariable see it.
        user.setVipDays(30);
        ConfigurationVariable.setUserModel(user);
    }

    static View popup() {
        // The latest popup the application shadow recorded. The assertion fails when none was
        // shown or it has been dismissed.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup shows", window != null && window.isShowing());
        return window.getContentView();
    }

    static String started(Activity from) {
        // Takes the next started intent off the shadow's queue, so each call consumes one. It
        // throws NullPointerException when nothing was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap until then). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plain 300x200 PNG in the folder (the app's cache folder when dir is null). */
    static File picture(String dir, String name) throws IOException {
        // One solid colour with no text, so a picture made here has nothing to recognise.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        return save(bitmap, new File(dir == null ? AppTestSupport.app().getCacheDir().getPath() : dir, name));
    }

    static File save(Bitmap bitmap, File file) throws IOException {
        // Creates the target folder if it is missing. PNG is lossless, so the quality 100 has no
        // effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the album card and answers Android's picker with the file, as the picker would. */
    static void pickFromAlbum(Activity scan, File file) {
        click(scan, R.id.ablum_area);
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static String count(Activity scan) {
        return ((TextView) scan.findViewById(R.id.imgNumTv)).getText().toString();
    }

    @Test
    public void photosFromMenuAreCroppedSavedAndMakeANewPackage() throws IOException {
        Activity scan = openFromMenu(0);
        assertTrue(scan instanceof ScanCameraActivity);

        // With no picture taken yet, saving only shows a toast and starts nothing.
        click(scan, R.id.save_area);
        assertEquals("请先拍照或从相册选择图片", ShadowToast.getTextOfLatestToast());

        // The first shot uses the empty JPEG, so it fails with a toast and the counter area stays
        // hidden.
        click(scan, R.id.takePhoto_area);
        assertEquals("拍照失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, scan.findViewById(R.id.num_area).getVisibility());

        // A white 1200x900 JPEG now plays the camera frame. Each shot adds one picture and shows
        // the counter.
        Bitmap photo = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JpegCamera.jpeg = jpeg.toByteArray();
        click(scan, R.id.takePhoto_area);
        assertEquals("1", count(scan));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.num_area).getVisibility());
        click(scan, R.id.takePhoto_area);
        assertEquals("2", count(scan));
        // Two shots taken within one second must still write two separate files to the cache
        // folder.
        File[] saved = new File(Constant.CACHE_PATH).listFiles();
        assertEquals("two photos in one second keep two files", 2, saved.length);
        Arrays.sort(saved);
        for (File file : saved) {
            // inJustDecodeBounds reads only the size. Each file must be non-empty and smaller than
            // half the frame, under 540000 pixels, for example 600x400.
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            byte[] bytes = Files.readAllBytes(file.toPath());
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, size);
            assertTrue("cropped to the frame: " + size.outWidth + "x" + size.outHeight,
                    size.outWidth > 0 && size.outHeight > 0 && size.outWidth * size.outHeight < 1200 * 900 / 2);
        }

        // Saving two photos stores one package whose name starts with the given prefix and lists
        // both absolute paths. Sorting both sides makes the check independent of order. The screen
        // then opens the cloud files screen and finishes.
        click(scan, R.id.save_area);
        assertEquals("已保存到我的文件", ShadowToast.getTextOfLatestToast());
        LocalFileBean files = ConfigurationVariable.getLocalFileBean();
        assertNotNull(files);
        List<LocalFileBean.FileInfobean> dirs = files.getData();
        assertEquals(1, dirs.size());
        assertTrue(dirs.get(0).getDirName().startsWith("扫描"));
        List<String> paths = new ArrayList<>(dirs.get(0).getFilePath());
        Collections.sort(paths);
        assertEquals(Arrays.asList(saved[0].getAbsolutePath(), saved[1].getAbsolutePath()), paths);
        assertEquals(CloudFilesActivity.class.getName(), started(scan));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void oneAlbumPictureGoesToOcr() throws IOException {
        // Starts the capture screen directly rather than from the menu, with no intent extras.
        ScanCameraActivity scan = AppTestSupport.start(ScanCameraActivity.class, null);
        File picked = picture(null, "a.png");
        pickFromAlbum(scan, picked);
        assertEquals("1", count(scan));

        // With one album picture, saving sends its path to OcrActivity under OcrPicPath instead of
        // making a package.
        click(scan, R.id.save_area);
        Intent ocr = shadowOf(scan).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), ocr.getComponent().getClassName());
        assertEquals(picked.getPath(), ocr.getStringExtra("OcrPicPath"));
        assertTrue(scan.isFinishing());
    }
}
