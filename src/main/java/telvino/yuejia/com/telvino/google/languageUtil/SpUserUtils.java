/*
 * Thin wrapper over one private SharedPreferences file named "SpUtil", used here to persist the
 * chosen language key; the put methods write synchronously with commit, while clearString removes
 * with apply.
 */
package telvino.yuejia.com.telvino.google.languageUtil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp缓存工具类
 */
public class SpUserUtils {

    /**
     * Cached on the first call to getSp and reused for every later context.
     */
    private static SharedPreferences sp;


    /**
     * 是否是英文模式
     * */
    public static boolean getIsEn(Context context){
        // A missing key reads as "", so this is false until "en" has been saved.
        return getString(context, LanguageUtil.LANGUAGE).equals("en");
    }

    /**
     * 获取SharedPreferences实例
     */
    private static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 存储字符串数据
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * 取出字符串数据
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * 存储Int数据
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * 取出Int数据
     */
    public static Integer getInt(Context context, String key) {
        // An absent key returns 0, which cannot be told apart from a stored 0.
        return getSp(context).getInt(key, 0);
    }


    /**
     * 删除字符串
     */
    public static void clearString(Context context, String key) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.remove(key);
        edit.apply();
    }


}
