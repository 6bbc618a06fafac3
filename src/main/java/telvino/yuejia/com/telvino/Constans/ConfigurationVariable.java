/*
 * Reads and writes the app's settings in one private SharedPreferences file: the first-run flag,
 * the signed-in user and the picture packages as Gson JSON, the two folder passwords and the
 * paid-until time. Every setter calls commit, so the value is written before the setter returns
 * and a following getter on any screen sees it.
 */
package telvino.yuejia.com.telvino.Constans;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import telvino.yuejia.com.telvino.Base.MyApplication;
import telvino.yuejia.com.telvino.beans.LocalFileBean;
import telvino.yuejia.com.telvino.beans.UserModel;

/**
 * Settings kept in SharedPreferences through the application context, so they survive a restart.
 * Objects are stored as Gson JSON.
 */
public class ConfigurationVariable {

    private static final String SP_NAME = "ConfigurationVariable";
    private static final String KEY_IS_GUIDE = "isGuide";
    private static final String KEY_USER_MODEL = "UserModel";
    private static final String KEY_LOCAL_FILE_BEAN = "LocalFileBean";
    private static final String KEY_CERTIFICATE_SECRET = "CertificateSecret";
    private static final String KEY_BANK_CARDS_SECRET = "BankCardsSecret";
    private static final String KEY_PAY_TIME = "PayTime";

    /**
     * Looked up anew on each call through MyApplication's context, so these methods work only
     * after the application's onCreate has run.
     */
    private static SharedPreferences getSp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T getObject(String key, Class<T> clazz) {
        // A missing key yields "" here, which the next check turns into null.
        String json = getSp().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void putObject(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        // Storing null removes the key, so the matching getter returns null again.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.commit();
    }

    /**
     * 是否已经过首次引导（同意协议）
     */
    public static boolean isIsGuide() {
        // Defaults to false, so a fresh install counts as not yet guided.
        return getSp().getBoolean(KEY_IS_GUIDE, false);
    }

    public static void setIsGuide(boolean isGuide) {
        getSp().edit().putBoolean(KEY_IS_GUIDE, isGuide).commit();
    }

    /**
     * The signed-in user, or null when none was ever stored.
     */
    public static UserModel getUserModel() {
        return getObject(KEY_USER_MODEL, UserModel.class);
    }

    public static void setUserModel(UserModel userModel) {
        putObject(KEY_USER_MODEL, userModel);
    }

    /**
     * The packages (folders of pictures), or null when none was ever stored.
     */
    public static LocalFileBean getLocalFileBean() {
        return getObject(KEY_LOCAL_FILE_BEAN, LocalFileBean.class);
    }

    public static void setLocalFileBean(LocalFileBean localFileBean) {
        putObject(KEY_LOCAL_FILE_BEAN, localFileBean);
    }

    /**
     * 证件包密码；"" when none is set.
     */
    public static String getCertificateSecret() {
        return getSp().getString(KEY_CERTIFICATE_SECRET, "");
    }

    public static void setCertificateSecret(String secret) {
        // An empty secret stored here reads back the same as one never set, since the getter's
        // default is also "".
        getSp().edit().putString(KEY_CERTIFICATE_SECRET, secret).commit();
    }

    /**
     * 卡包密码；"" when none is set.
     */
    public static String getBankCardsSecret() {
        return getSp().getString(KEY_BANK_CARDS_SECRET, "");
    }

    public static void setBankCardsSecret(String secret) {
        getSp().edit().putString(KEY_BANK_CARDS_SECRET, secret).commit();
    }

    /**
     * The paid-until time in milliseconds; 0 when nothing was paid.
     */
    public static long getPayTime() {
        return getSp().getLong(KEY_PAY_TIME, 0L);
    }
}
