/*
 * Switches the app's locale at runtime and remembers the choice. showSaveLanguage maps a language
 * key to a Locale through languagesList and writes it into the current Resources configuration,
 * then stores the key under LANGUAGE with SpUserUtils. Unknown keys fall back to the device locale
 * when its language matches a supported one, and otherwise to English.
 */
package telvino.yuejia.com.telvino.google.languageUtil;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

public class LanguageUtil {

    public static final String LANGUAGE = "language";
    public static final String TRADITIONAL_CHINESE = "zh_rTW";
    public static final String CHINESE = "ch";
    public static final String ENGLISH = "en";
    /**
     * Keys are the stored language codes, and lookups need an exact key match, so a value such as
     * "zh" is not a key and goes through the fallback in getLocaleByLanguage.
     */
    private static HashMap<String, Locale> languagesList = new HashMap<String, Locale>(3) {
        {
            put(ENGLISH, Locale.ENGLISH);
            put(CHINESE, Locale.CHINESE);
            put(TRADITIONAL_CHINESE, Locale.TRADITIONAL_CHINESE);
        }
    };

    public static void showSaveLanguage(Activity activity, String language){
        changeAppLanguage(activity,language);
        SpUserUtils.putString(activity, LANGUAGE, language);
    }

    /**
     * 判断对象是否为空,空则返回 true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 应用内切换语言
     *
     * @param language 语言
     */
    private static void changeAppLanguage(Activity activity, String language) {
        final Resources resources = activity.getResources();
        final Configuration configuration = resources.getConfiguration();
        // Null or empty input is treated as the Chinese key, so it resolves to Locale.CHINESE; the
        // raw argument is still what gets logged and saved.
        String lan = isEmpty(language) ? CHINESE : language;
        final Locale locale = getLocaleByLanguage(lan);

        //更新语言
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }


        //更新配置
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Log.e("Log", "设置的语言：" + language);
    }

    /**
     * 根据语言获取locale
     *
     * @param language 语言
     * @return 语言对应的locale
     */
    private static Locale getLocaleByLanguage(String language) {
        if (isContainsKeyLanguage(language)) {
            return languagesList.get(language);
        }
        // Fallback example: key "fr" on a zh_CN device matches Locale.CHINESE by language "zh" and
        // returns zh_CN itself; on a fr_FR device nothing matches, so English is returned.
        Locale currLocale = Locale.getDefault();
        for (String key : languagesList.keySet()) {
            if (TextUtils.equals(languagesList.get(key).getLanguage(), currLocale.getLanguage())) {
                return currLocale;
            }
        }
        return Locale.ENGLISH;
    }

    /**
     * 判断是否包含该语言
     *
     * @param language 语言
     */
    private static boolean isContainsKeyLanguage(String language) {
        return languagesList.containsKey(language);
    }

}
