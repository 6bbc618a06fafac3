package telvino.yuejia.com.telvino.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import telvino.yuejia.com.telvino.google.languageUtil.SpUserUtils;

/**
 * Saving, copying and deleting files, the size of a folder, and the free-use count.
 */
public class FileUtils {

    /**
     * Key of the free-use count that SplashActivity stores after the first-run consent.
     */
    private static final String FREE_KEY = "free";

    /**
     * Saves what the ImageView shows (its picture and its foreground, e.g. a watermark) as a new
     * PNG in dir. Returns false when there is nothing to save or the write fails.
     */
    public static boolean saveBitmap(ImageView imageView, String dir) {
        Bitmap bitmap = null;
        try {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                imageView.draw(canvas);
            } else {
                // Not laid out: fall back to the picture itself.
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        return saveBitmap(bitmap, dir, imageView);
    }

    /**
     * Writes the bitmap as a new PNG named by the time in dir (made if missing) and tells the
     * media scanner through the view's context. Returns true when the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String dir, View view) {
        if (bitmap == null) {
            return false;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        File file = new File(folder, System.currentTimeMillis() + ".png");
        int n = 1;
        while (file.exists()) {
            file = new File(folder, System.currentTimeMillis() + "_" + n + ".png");
            n++;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.close();
                out = null;
                file.delete();
                return false;
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (view != null) {
            try {
                MediaScannerConnection.scanFile(view.getContext(), new String[]{file.getAbsolutePath()}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Deletes the file (or folder with everything in it) at path. True when it is gone.
     */
    public static boolean delFile(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Copies the file at oldPath to newPath, making newPath's folder if needed. True when the copy
     * was written.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        if (oldPath == null || newPath == null) {
            return false;
        }
        File source = new File(oldPath);
        if (!source.isFile()) {
            return false;
        }
        File target = new File(newPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Size of everything in the folder in whole megabytes (rounded down), the figure the settings
     * screen shows with "M". A missing folder is 0.
     */
    public static long getFolderSize(File file) {
        return getSizeInBytes(file) / (1024 * 1024);
    }

    private static long getSizeInBytes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSizeInBytes(child);
            }
        }
        return size;
    }

    /**
     * Free uses left (0 when none were granted).
     */
    public static int getFreeNum(Context context) {
        return SpUserUtils.getInt(context, FREE_KEY);
    }

    /**
     * Spends one free use; the count never goes below 0.
     */
    public static void freeDel(Context context) {
        int free = getFreeNum(context);
        if (free > 0) {
            SpUserUtils.putInt(context, FREE_KEY, free - 1);
        }
    }
}
