/*
 * Runs a capture screen that collects photo paths into photoPaths from two sources: the camera,
 * whose lifetime follows the preview surface and the activity's pause, and the system picker. The
 * SurfaceHolder callbacks open the camera and start the preview, while onPause, onDestroy and
 * surfaceDestroyed release it. Each new path goes through addPhoto, which updates the counter and
 * thumbnail and, for a caller with a set count, returns once it is reached; save otherwise decides
 * where the photos go. isPreviewing and isTaking track camera state so repeated calls do nothing.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import telvino.yuejia.com.telvino.Base.BaseActivity;
import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.Tools.CameraUtil;
import telvino.yuejia.com.telvino.Tools.DataTools;
import telvino.yuejia.com.telvino.widgets.MyToast;

/**
 * Takes photos with the camera, cropped to the scan frame, or picks them from the album. Save hands
 * the photos on: back to the screen that asked for them (startActivityForResult, result extra
 * EXTRA_RESULT_PATHS), else one photo to OcrActivity and several to a new package in My files.
 */
public class ScanCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Optional int extra: how many photos the caller wants (0 = no limit). A caller waiting for a
     * result gets the photos as soon as that many are there.
     */
    public static final String EXTRA_MAX_NUM = "ScanMaxNum";
    /**
     * Result extra: ArrayList&lt;String&gt; of the photo paths.
     */
    public static final String EXTRA_RESULT_PATHS = "ScanPicPaths";

    /**
     * Request code for the picker, checked in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 301;

    @BindView(R.id.main_sv)
    SurfaceView mainSv;
    @BindView(R.id.frame_area)
    FrameLayout frameArea;
    @BindView(R.id.close_area)
    RelativeLayout closeArea;
    @BindView(R.id.save_area)
    RelativeLayout saveArea;
    @BindView(R.id.ablum_Iv)
    ImageView ablumIv;
    @BindView(R.id.imgNumTv)
    TextView imgNumTv;
    @BindView(R.id.num_area)
    RelativeLayout numArea;
    @BindView(R.id.takePhoto_area)
    RelativeLayout takePhotoArea;
    @BindView(R.id.ablum_area)
    CardView ablumArea;

    Camera camera;
    SurfaceHolder surfaceHolder;
    /**
     * True while the preview runs; startPreview checks it so the preview is not started twice.
     */
    boolean isPreviewing = false;
    /**
     * Set while a picture is being taken, so further shutter taps are ignored until the callback
     * arrives or the call fails.
     */
    boolean isTaking = false;
    int maxNum = 0;
    /**
     * Photos taken or picked so far, in order.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan_camera);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        maxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 0);
        surfaceHolder = mainSv.getHolder();
        // The camera is opened from the surface callbacks, because setPreviewDisplay needs this
        // SurfaceView's holder.
        surfaceHolder.addCallback(this);
        ablumArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
    }

    @Override
    protected void initData() {
        refreshNum();
        // Until a photo is taken the thumbnail shows the newest picture on the device.
        try {
            Pair<Long, String> latest = DataTools.getLatestPhoto(this);
            if (latest != null && !TextUtils.isEmpty(latest.second)) {
                Glide.with(this).load(latest.second).into(ablumIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.close_area, R.id.save_area, R.id.takePhoto_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_area:
                finish();
                break;
            case R.id.save_area:
                save();
                break;
            case R.id.takePhoto_area:
                takePhoto();
                break;
        }
    }

    // ---- camera ----

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceChanged may arrive with no camera held, so one is opened if needed before the
        // preview starts.
        surfaceHolder = holder;
        if (camera == null) {
            openCamera();
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the surface goes; surfaceCreated opens it again.
        releaseCamera();
    }

    private boolean openCamera() {
        // Returns true at once if a camera is held, so repeated calls never open a second one.
        if (camera != null) return true;
        try {
            // Camera.open opens the first back-facing camera and returns null when there is none.
            camera = Camera.open();
            if (camera == null) {
                MyToast.makeText("未找到相机");
                return false;
            }
            // Turns the preview by 90 degrees for the portrait layout; cropToFrame relies on this
            // turn when mapping the frame.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared so later calls try again instead of using a half-set camera.
            camera = null;
            MyToast.makeText("相机打开失败");
            return false;
        }
    }

    private void startPreview() {
        if (camera == null || isPreviewing) return;
        try {
            camera.startPreview();
            isPreviewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                // Stopping then releasing frees the camera for other apps; the flags are reset
                // even when no camera was held, so the next surface starts from a known state.
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
        isPreviewing = false;
        isTaking = false;
    }

    private void takePhoto() {
        if (isTaking) return;
        // With maxNum 2 and two photos held, a third tap only shows the limit toast.
        if (maxNum > 0 && photoPaths.size() >= maxNum) {
            MyToast.makeText("最多拍摄" + maxNum + "张");
            return;
        }
        // Opens the camera first if none is held; when that fails the tap ends here.
        if (camera == null && !openCamera()) return;
        startPreview();
        isTaking = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera c) {
                    // The camera stops its preview after taking a picture, so the flag is cleared
                    // and the preview restarted once the picture is saved.
                    isTaking = false;
                    isPreviewing = false;
                    savePicture(data);
                    startPreview();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the flag when takePicture throws, otherwise the shutter would stay locked.
            isTaking = false;
            MyToast.makeText("拍照失败，请重试");
        }
    }

    /**
     * Crops the JPEG data to the scan frame, saves it with CameraUtil.saveToFile and adds it to
     * the photos. Returns the saved path, or null when the data gave no picture.
     */
    String savePicture(byte[] data) {
        if (data == null || data.length == 0) {
            MyToast.makeText("拍照失败，请重试");
            return null;
        }
        Bitmap bitmap = null;
        try {
            bitmap = cropToFrame(data);
            if (bitmap == null) {
                MyToast.makeText("拍照失败，请重试");
                return null;
            }
            String path = CameraUtil.saveToFile(bitmap);
            addPhoto(path);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText("保存失败");
            return null;
        } finally {
            // The bitmap is freed on every path once saving has finished or failed.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * The preview is shown turned by 90 degrees, so the scan frame is mapped onto the picture (screen
     * y runs along the picture's width, screen x against its height) and cut out and turned upright
     * by CameraUtil.decodeRegionCrop.
     */
    private Bitmap cropToFrame(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int picW = bounds.outWidth;
        int picH = bounds.outHeight;
        // A zero or negative size means the bytes did not decode as a picture.
        if (picW <= 0 || picH <= 0) return null;

        int svW = mainSv.getWidth();
        int svH = mainSv.getHeight();
        int[] svLoc = new int[2];
        int[] frameLoc = new int[2];
        mainSv.getLocationInWindow(svLoc);
        frameArea.getLocationInWindow(frameLoc);
        int left = frameLoc[0] - svLoc[0];
        int top = frameLoc[1] - svLoc[1];
        Rect rect = new Rect(0, 0, picW, picH);
        if (svW > 0 && svH > 0) {
            // Example: picture 1920x1080, surface 1080x1920, frame at left 90, top 480, size
            // 900x600: left 480*1920/1920=480, top 1080-990*1080/1080=90, right
            // 1080*1920/1920=1080, bottom 1080-90*1080/1080=990, so a 600x900 area is cut.
            Rect frame = new Rect(top * picW / svH, picH - (left + frameArea.getWidth()) * picH / svW,
                    (top + frameArea.getHeight()) * picW / svH, picH - left * picH / svW);
            // intersect clips the frame to the picture; if they do not overlap at all the whole
            // picture is kept.
            if (frame.intersect(rect)) {
                rect = frame;
            }
        }
        return CameraUtil.decodeRegionCrop(data, rect, rect.width(), rect.height());
    }

    // ---- album ----

    private void openAlbum() {
        if (maxNum > 0 && photoPaths.size() >= maxNum) {
            MyToast.makeText("最多选择" + maxNum + "张");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Falls back to a GET_CONTENT chooser when no app handles the pick intent.
        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.makeText("无法打开相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null) return;
        List<Uri> uris = new ArrayList<>();
        // A multi-select result comes as ClipData, a single pick as the intent's data.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Stops at maxNum; once addPhoto has returned the result, the next pass breaks here.
            if (maxNum > 0 && photoPaths.size() >= maxNum) break;
            String path = null;
            try {
                path = DataTools.getRealPathFromUri(this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A URI with no resolvable path is skipped with a toast, and the rest are still added.
            if (TextUtils.isEmpty(path)) {
                MyToast.makeText("图片读取失败");
            } else {
                addPhoto(path);
            }
        }
    }

    // ---- photos ----

    private void addPhoto(String path) {
        photoPaths.add(path);
        refreshNum();
        // The thumbnail now shows the last photo added instead of the newest on the device.
        Glide.with(this).load(path).into(ablumIv);
        // A caller that asked for a fixed number gets the photos once they are all there.
        if (getCallingActivity() != null && maxNum > 0 && photoPaths.size() >= maxNum) {
            returnResult();
        }
    }

    private void refreshNum() {
        imgNumTv.setText(String.valueOf(photoPaths.size()));
        numArea.setVisibility(photoPaths.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void returnResult() {
        Intent intent = new Intent();
        // A copy is sent so the result does not share the live list.
        intent.putStringArrayListExtra(EXTRA_RESULT_PATHS, new ArrayList<>(photoPaths));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void save() {
        if (photoPaths.isEmpty()) {
            MyToast.makeText("请先拍照或从相册选择图片");
            return;
        }
        // getCallingActivity is non-null only for startActivityForResult, so such a caller gets
        // the paths back whatever their count.
        if (getCallingActivity() != null) {
            returnResult();
            return;
        }
        // A single photo goes straight to recognition, and this screen closes so back returns past
        // it.
        if (photoPaths.size() == 1) {
            Intent intent = new Intent(this, OcrActivity.class);
            intent.putExtra("OcrPicPath", photoPaths.get(0));
            startActivity(intent);
            finish();
            return;
        }
        // The package folder is named by the time to the second, as 14 digits after 扫描.
        String dirName = "扫描" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        if (DataTools.SaveLocalFile(dirName, new ArrayList<>(photoPaths))) {
            MyToast.makeText("已保存到我的文件");
            openActivity(CloudFilesActivity.class);
            finish();
        } else {
            MyToast.makeText("保存失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is freed whenever the screen leaves the foreground.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // Released again in case the surface callbacks did not run first; with no camera held, the
        // call only resets the flags.
        releaseCamera();
        super.onDestroy();
    }
}
