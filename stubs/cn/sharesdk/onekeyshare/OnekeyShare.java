/*
 * Stand-in for ShareSDK's OnekeyShare: show(Context) hands the text and/or the picture to
 * Android's share sheet (Intent.ACTION_SEND inside Intent.createChooser, titled with the platform
 * name). A picture path becomes a content Uri from the app's FileProvider
 * ("telvino.yuejia.com.telvino.fileProvider"), or a file Uri when the provider cannot serve it.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class OnekeyShare {

    private static final String AUTHORITY = "telvino.yuejia.com.telvino.fileProvider";

    private String platform;
    private String text;
    private String imagePath;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void show(Context context) {
        if (context == null) {
            Log.w("OnekeyShare", "no context to share from");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(text)) {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            Uri picture = pictureUri(context, new File(imagePath));
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, picture);
            send.setClipData(ClipData.newRawUri("", picture));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        // Here the platform only titles the chooser and the user still picks the app; ShareSDK's
        // OnekeyShare with a set platform shares straight to that platform without its selection
        // panel.
        Intent chooser = Intent.createChooser(send, platform);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Log.w("OnekeyShare", "no share sheet: " + e.getMessage());
        }
    }

    private static Uri pictureUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }
}
