/*
 * Stand-in for the Matisse picture picker: from(activity).choose(...) builds the request that
 * starts Android's picker, and obtainPathResult turns the picked Uris of the result Intent (data
 * or clipData) into file paths (file Uri -> its path; content Uri -> the MediaStore DATA column,
 * or a copy in the cache directory when the provider names no file).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored in this stub; in Matisse, true keeps images and videos from
     * being picked together in one choice.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * This stub collects the Uris in the result Intent's clipData and data and turns each into a
     * file path, copying content to the cache directory when no file is named; Matisse instead
     * returns the list of paths that its own picker screen puts into the result Intent's extras.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (data.getData() != null && !uris.contains(data.getData())) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Context context = context();
        if (context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = column < 0 ? null : cursor.getString(column);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            Log.w("Matisse", "no DATA column for " + uri + ": " + e.getMessage());
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String type = null;
        try {
            type = context.getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            Log.w("Matisse", "no type for " + uri + ": " + e.getMessage());
        }
        String extension = type != null && type.startsWith("image/") ? "." + type.substring(6) : ".jpg";
        File dir = new File(context.getCacheDir(), "picked");
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + extension);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.w("Matisse", "cannot read " + uri + ": " + e.getMessage());
            file.delete();
            return null;
        }
    }

    private static Context context() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("Matisse", "no current application: " + e.getMessage());
        }
        return appContext;
    }
}
