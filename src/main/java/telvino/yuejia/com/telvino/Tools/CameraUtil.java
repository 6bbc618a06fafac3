/*
 * Saves a bitmap as a full-quality JPEG in Constant.CACHE_PATH under a timestamp name that is not
 * already taken, and cuts a rectangle out of encoded image bytes and then rotates it by 90
 * degrees. saveToFile gets its file name from getCameraPath, so both methods must look in the same
 * directory.
 */
package telvino.yuejia.com.telvino.Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import telvino.yuejia.com.telvino.Constans.Constant;

public class CameraUtil {
    /**
     * 根据系统时间、前缀、后缀产生一个文件
     */

    public static String saveToFile(Bitmap mBitmap) throws FileNotFoundException, IOException {

        // The folder is created before the name is chosen, so that getCameraPath's existence
        // checks and the output stream both refer to a folder that exists.
        File dir = new File(Constant.CACHE_PATH);
        if (!dir.exists())
            dir.mkdirs();

        String path = getCameraPath();
        File file = new File(dir, path);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 gives the highest JPEG quality. The stream is flushed and closed before the
        // absolute path is returned, so the file is complete when the caller reads it.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();

        return file.getAbsolutePath();
    }

    public static String getCameraPath() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append("IMG");
        sb.append(calendar.get(Calendar.YEAR));

        int month = calendar.get(Calendar.MONTH) + 1;
        // Each field is padded to two digits, so month 3 becomes "03". The name is IMG followed by
        // the year, month, day, hour, minute and second.
        sb.append(month < 10 ? "0" + month : month);

        int day = calendar.get(Calendar.DATE);
        sb.append(day < 10 ? "0" + day : day);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        sb.append(hour < 10 ? "0" + hour : hour);

        int minute = calendar.get(Calendar.MINUTE);
        sb.append(minute < 10 ? "0" + minute : minute);

        int seconds = calendar.get(Calendar.SECOND);
        sb.append(seconds < 10 ? "0" + seconds : seconds);

        // 同名文件处理
        File file = new File(Constant.CACHE_PATH, sb.toString() + ".jpg");
        if (!file.exists())
            return sb.toString() + ".jpg";

        // When the plain name is taken, a counter in parentheses is tried, as in IMG…(1).jpg, then
        // (2). count marks where the base name ends, so each failed suffix is deleted before the
        // next number is appended.
        StringBuilder sb2 = new StringBuilder(sb);
        int count = sb.length();
        int num = 1;
        while (num < Integer.MAX_VALUE) {
            sb2.append('(');
            sb2.append(num);
            sb2.append(')');
            sb2.append(".jpg");
            File file2 = new File(Constant.CACHE_PATH, sb2.toString());
            if (file2.exists()) {
                num++;
                sb2.delete(count, sb2.length());
            } else {
                break;
            }
        }
        return sb2.toString();
    }

    /**
     * 裁剪并旋转90度
     */
    public static Bitmap decodeRegionCrop(byte[] data, Rect rect, int matrixWidth, int matrixHeight) {

        System.gc();
        Bitmap croppedBitmap = null;
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(data), false);
            try {
                croppedBitmap = decoder.decodeRegion(rect, new BitmapFactory.Options());
            } catch (IllegalArgumentException e) {

            }
            decoder.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        Matrix matrix = new Matrix();
        // The rotation pivots on the centre of matrixWidth by matrixHeight. The output takes only
        // 92.4% of matrixWidth from the cropped bitmap, so 1000 becomes 924.
        matrix.setRotate(90, matrixWidth / 2, matrixHeight / 2);
        final Bitmap rotatedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, (int) (matrixWidth * 0.924), matrixHeight, matrix, true);
        // createBitmap may return its source unchanged, so the crop is recycled only when a
        // separate rotated bitmap was made.
        if (rotatedBitmap != croppedBitmap)
            croppedBitmap.recycle();
        return rotatedBitmap;
    }

}
