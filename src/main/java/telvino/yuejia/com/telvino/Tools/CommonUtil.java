package telvino.yuejia.com.telvino.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Files of a folder, the watermark drawable and the WeChat pay sign.
 */
public class CommonUtil {

    /**
     * 微信支付 API 密钥 (placeholder like the other keys of the app)
     */
    public static final String WX_API_KEY = "YOUR_WX_API_KEY";

    /**
     * Absolute paths of the files (not sub-folders) in the folder, sorted by name. A missing
     * folder gives an empty list.
     */
    public static List<String> getFilesAllName(String path) {
        List<String> names = new ArrayList<>();
        if (path == null) {
            return names;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return names;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                names.add(file.getAbsolutePath());
            }
        }
        return names;
    }

    /**
     * The watermark text of DataTools.getMarkTextBitmap as a drawable to set as a view's
     * foreground. The tile repeats at its own size. A size of 0 (a view not laid out yet) is taken
     * as 1. Returns null when the bitmap cannot be made (out of memory).
     */
    public static Drawable getMarkTextBitmapDrawable(Context context, String text, int width, int height, boolean isLayer) {
        Bitmap bitmap = DataTools.getMarkTextBitmap(context, text == null ? "" : text,
                Math.max(width, 1), Math.max(height, 1), isLayer);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setDither(true);
        return drawable;
    }

    /**
     * 时间戳（秒）
     */
    public static long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 随机字符串：MD5 of a random number, 32 hex digits.
     */
    public static String genNonceStr() {
        SecureRandom random = new SecureRandom();
        return MD5EncryptUtils.MD5Encode(String.valueOf(random.nextLong()), "UTF-8");
    }

    /**
     * 微信支付签名: the parameters with a value, sorted by key and joined as k=v&k=v, then
     * "&key=" + the API key, MD5, upper-case.
     */
    public static String getPackageSign(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (entry.getValue() == null || entry.getValue().length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append("&key=").append(WX_API_KEY);
        return MD5EncryptUtils.MD5Encode(sb.toString(), "UTF-8").toUpperCase();
    }
}
