/*
 * Static helpers used around the app's image and account features. It finds the newest photo
 * across the camera and screenshot folders through MediaStore. It resolves content, document and
 * file Uris to filesystem paths. It draws a tiled diagonal text watermark. It keeps the saved list
 * of named local folders held by ConfigurationVariable. It also answers login, VIP and
 * payment-time questions from ConfigurationVariable. The folder methods read the stored
 * LocalFileBean, change its list and write the whole bean back with setLocalFileBean.
 */
package telvino.yuejia.com.telvino.Tools;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import telvino.yuejia.com.telvino.Constans.ConfigurationVariable;
import telvino.yuejia.com.telvino.Constans.Constant;
import telvino.yuejia.com.telvino.beans.LocalFileBean;
import telvino.yuejia.com.telvino.beans.UserModel;

public class DataTools {
    /**
     * 最新拍照，和截图
     * @param context
     * @return
     */
    public static Pair<Long, String> getLatestPhoto(Context context) {

        // Both folders are matched by bucket id, so the path strings must match the form
        // MediaStore used when it indexed them. Screenshots may live in either of two locations,
        // chosen by getScreenshotsPath.
        String cameraPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera";
        String screenshotsPathStr = getScreenshotsPath();
        String cameraId = getBucketId(cameraPath);
        String screenshotId = getBucketId(screenshotsPathStr);

        final String[] projection = new String[] {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };

        final String[] selectionCameraArgs = new String[] {
                cameraId
        };

        final String[] selectionScreenshotArgs = new String[] {
                screenshotId
        };

        // Sorting by DATE_MODIFIED descending makes the first row the newest image in the bucket.
        // Only that row is read.
        Cursor cameraCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.BUCKET_ID + " = ?",
                selectionCameraArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        Pair<Long, String> latestCameraImagePair = null;
        if (cameraCursor.moveToFirst()) {
            latestCameraImagePair = new Pair<Long, String>(
                    cameraCursor.getLong(cameraCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)),
                    cameraCursor.getString(cameraCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        }

        if (!cameraCursor.isClosed()) {
            cameraCursor.close();
        }

        Cursor screenshotCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.BUCKET_ID + " = ?",
                selectionScreenshotArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        Pair<Long, String> latestScreenshotImagePair = null;
        if (screenshotCursor.moveToFirst()) {
            latestScreenshotImagePair = new Pair<Long, String>(
                    screenshotCursor.getLong(screenshotCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)),
                    screenshotCursor.getString(screenshotCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        }

        if (!screenshotCursor.isClosed()) {
            screenshotCursor.close();
        }

        // The newer of the two pictures wins. On equal timestamps the screenshot is returned,
        // because the comparison is strict. The method returns null only when both buckets are
        // empty.
        if (latestCameraImagePair != null && latestScreenshotImagePair != null) {
            if (latestCameraImagePair.first > latestScreenshotImagePair.first) {
                return latestCameraImagePair;
            } else {
                return latestScreenshotImagePair;
            }
        } else if (latestCameraImagePair != null && latestScreenshotImagePair == null) {
            return latestCameraImagePair;
        } else if (latestCameraImagePair == null && latestScreenshotImagePair != null) {
            return latestScreenshotImagePair;
        } else {
            return null;
        }
    }

    private static String getBucketId(String path) {
        // The bucket id is the decimal string of the lower-cased path's String hash. It is
        // compared with the BUCKET_ID column in the queries above.
        return String.valueOf(path.toLowerCase().hashCode());
    }

    public static String getScreenshotsPath() {
        String newVersion = Environment.getExternalStorageDirectory().toString() + "/DCIM/Screenshots";
        File newVersionFile = new File(newVersion);

        // The DCIM/Screenshots folder is preferred if it exists. Otherwise Pictures/Screenshots is
        // used, even if that folder does not exist either.
        if (newVersionFile.exists()) {
            return newVersion;
        } else {
            return Environment.getExternalStorageDirectory().toString() + "/Pictures/Screenshots";
        }
    }


    /**
     * 根据Uri获取实际的图片路劲
     * @param context
     * @param uri
     * @return
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        //根据不同版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, document Uris need special handling; older releases only ever
            // query the _data column directly.
            return getRealPathFromUriAboveApi19(context, uri);
        } else {
            return getRealPathFromUriBelowAPI19(context, uri);
        }
    }

    /**
     * 4.4以上版本
     * @param context
     * @param uri
     * @return
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {

            //如果是document类型的Uri，则通过document id来处理
            String documentId = DocumentsContract.getDocumentId(uri);

            if (isMediaDocument(uri)) {
                //使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // A downloads document id is parsed as a long and appended to the public downloads
                // Uri. An id that is not numeric throws a NumberFormatException here, because this
                // branch has no catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径
            filePath = uri.getPath();
        }
        // The result is null for a document Uri from any other provider, and for schemes other
        // than content or file.
        return filePath;
    }

    /**
     * 4.4以下版本
     * @param context
     * @param uri
     * @return
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        // On releases before KitKat, every Uri is treated as a content Uri and its _data column is
        // queried.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 获取数据库表中的_data列，返回Uri对应的文件路径
     * @return
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;

        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // Any exception from the query or the column lookup is caught below, and null is
            // returned. The cursor is closed on both the normal path and the exception path.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * @param uri the Uri to check
     * @return        Whether the Uri authority is MediaProvider
     */

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }




    /**
     * 获取保存文件
     *
     * @param context
     * @return
     */
    public static File getSaveFile(Context context) {
        // Every call returns the same pic.jpg in the app's private files directory, so each save
        // overwrites the previous one.
        return new File(context.getFilesDir(), "pic.jpg");
    }



    /**
     * 将文字转为bitmap
     *
     * @param text
     * @param width
     * @param height
     * @return 内存不足时返回null
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int width, int height, boolean isLayer) {

        Bitmap bitmap = null;
        float textSize = 0;
        float padding = 0;

        if (isLayer) {//图层
            // Layer mode uses 18sp text with 25dp gaps. Export mode uses three times both sizes,
            // so the watermark stays in proportion on a larger output.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        } else {//导出水印
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54, context.getResources().getDisplayMetrics());
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics());
        }

        //计算画布大小
        double hy = width > height ? width * width * 2 : height * height * 2;
        // The canvas side is the diagonal of a square on the longer edge, large enough to cover
        // the image after the text is turned 45 degrees. For example, width 1000 and height 800
        // give hy 2000000, so ix is 1414.
        int ix = (int) Math.sqrt(hy);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), rect);

        int tw = rect.width();
        int th = rect.height();
        // Horizontal and vertical steps are the text's own width and height plus the padding, so
        // neighbouring copies never touch.
        int hspan = (int) (tw + padding);
        int vspan = (int) (padding + th);

        try {
            // ARGB_4444 uses half the memory of ARGB_8888, which matters because the square grows
            // with the image's longer side.
            bitmap = Bitmap.createBitmap(ix, ix, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            paint.setColor(Color.BLACK);
            // Black at alpha 80 out of 255 gives a faint watermark.
            paint.setAlpha(80);
            Typeface defFace = Typeface.DEFAULT;
            Typeface tf = Typeface.create(defFace, Typeface.BOLD);
            paint.setTypeface(tf);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            if (width > height) {
                // The origin is shifted before the rotation so the rotated grid covers the image.
                // With width 1000 and ix 1414, the shift is (-414 - padding, 414 + padding).
                canvas.translate(width - ix - padding, ix - width + padding);
            } else {
                canvas.translate(height - ix - padding, ix - height + padding);
            }
            canvas.rotate(-45);
            for (int px = 0; px <= ix; px += hspan) {
                int j = 0;
                for (int py = 0; py <= ix; py += vspan) {
                    // Odd rows are shifted right by half a text width, so the rows form a
                    // staggered brick pattern.
                    if (j % 2 == 0)//偶数行正常绘制
                        canvas.drawText(text, px, py, paint);
                    else //第二种错列对齐
                        canvas.drawText(text, px + tw / 2, py, paint);
                    j++;
                }
            }
            canvas.save();
        } catch (OutOfMemoryError e) {
            // If memory runs out, the result is null on both paths. If the bitmap was already
            // allocated, it is recycled first; if allocation itself failed, bitmap is still null.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                return null;
            }
        }
        return bitmap;
    }

    /**
     * 保存本地文件夹名称
     * @param dirName
     * @param path
     */
    public static boolean SaveLocalFile(String dirName,List<String> path) {
        try {
            // When nothing has been saved yet, an empty bean and an empty list are created, so the
            // first folder can be added.
            LocalFileBean localFileBean = ConfigurationVariable.getLocalFileBean();
            if (localFileBean == null) {
                localFileBean = new LocalFileBean();
            }
            List<LocalFileBean.FileInfobean> data;
            if (localFileBean.getData() == null) {
                data = new ArrayList<>();
            } else {
                data = localFileBean.getData();
            }
            for (int i = 0; i < data.size(); i++) {
                // Folder names act as unique keys, so a name that already exists is rejected with
                // false and nothing is stored.
                if (data.get(i).getDirName().equals(dirName)) {
                    return false;
                }
            }
            LocalFileBean.FileInfobean fileInfobean = new LocalFileBean.FileInfobean();
            fileInfobean.setDirName(dirName);
            fileInfobean.setFilePath(path);
            data.add(fileInfobean);
            localFileBean.setData(data);
            // The whole bean is written back, so the stored list always changes as a unit.
            ConfigurationVariable.setLocalFileBean(localFileBean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }


    /**
     * 编辑本地文件夹名称
     * @param dirName
     * @param path
     */
    public static boolean EditLocalFile(String dirName,List<String> path) {
        try {
            LocalFileBean localFileBean = ConfigurationVariable.getLocalFileBean();
            // Each entry whose name equals dirName is replaced by a new bean with the new path
            // list. The method returns true even when no entry matched, and false only when an
            // exception occurs, such as no saved bean.
            List<LocalFileBean.FileInfobean> data = localFileBean.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDirName().equals(dirName)) {
                    LocalFileBean.FileInfobean fileInfobean = new LocalFileBean.FileInfobean();
                    fileInfobean.setFilePath(path);
                    fileInfobean.setDirName(dirName);
                    data.set(i,fileInfobean);
                }
            }
            localFileBean.setData(data);
            ConfigurationVariable.setLocalFileBean(localFileBean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 删除本地文件夹名称
     * @param dirName
     * @return
     */
    public static boolean DeleteDirs(String dirName) {
        try {
            LocalFileBean localFileBean = ConfigurationVariable.getLocalFileBean();
            List<LocalFileBean.FileInfobean> data = localFileBean.getData();
            for (int i = 0; i < data.size(); i++) {
                // The matching entry is removed, and the shortened list is stored back. The method
                // returns true unless an exception occurs.
                if (data.get(i).getDirName().equals(dirName)) {
                    data.remove(i);
                }
            }
            localFileBean.setData(data);
            ConfigurationVariable.setLocalFileBean(localFileBean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 获取本地文件总数
     * @return
     */
    public static int GetLocalFileCount() {
        int folderCount = 0;
        // The stored folder count is added to the number of names CommonUtil.getFilesAllName
        // returns for Constant.IMG_PATH. For example, 2 folders and 5 scanned files give 7.
        if (ConfigurationVariable.getLocalFileBean()!=null&&ConfigurationVariable.getLocalFileBean().getData()!=null&&ConfigurationVariable.getLocalFileBean().getData().size()>0) {
            folderCount = ConfigurationVariable.getLocalFileBean().getData().size();
        }
        int scannedFileCount = CommonUtil.getFilesAllName(Constant.IMG_PATH).size();
        return folderCount+scannedFileCount;
    }

    /**
     * 是否证件查询
     * @return
     */
    public static boolean isCertificateSecret() {
        // A certificate query is on whenever a non-empty secret is stored. Null and "" both count
        // as off.
        if (TextUtils.isEmpty(ConfigurationVariable.getCertificateSecret())) {
            return false;
        } else {
            return true;

        }
    }

    /**
     * 是否银行卡查询
     * @return
     */
    public static boolean isBankCardsSecret() {
        if (TextUtils.isEmpty(ConfigurationVariable.getBankCardsSecret())) {
            return false;
        } else {
            return true;

        }
    }


    /**
     * 是否登陆
     * @return
     */
    public static boolean isLogin() {
        UserModel userModel = ConfigurationVariable.getUserModel();
        if (userModel == null) {
            return false;
        }
        // A user counts as logged in only when a user model exists and its account is not empty.
        if (TextUtils.isEmpty(userModel.getUserAccount())) {
            return false;
        }
        return true;
    }

    /**
     * 是否是VIP用户
     * @return
     */
    public static boolean isVip() {
        if (DataTools.isLogin()) {
            // A logged-in user is a VIP only when vipDays is above zero. Zero or a negative value
            // means not VIP.
            if (ConfigurationVariable.getUserModel().getVipDays()>0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static boolean CheckDate() {
        long payTime =  ConfigurationVariable.getPayTime();
        long currenTime = System.currentTimeMillis();
        Log.v("paytime",payTime+"");

        // The result is true while the current time in milliseconds is at or before the stored
        // payTime. Once the current time passes it, the result is false.
        if (currenTime>payTime) {
            return false;
        } else {
            return true;
        }
    }

}
