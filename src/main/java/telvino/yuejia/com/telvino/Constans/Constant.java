package telvino.yuejia.com.telvino.Constans;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.LanguageModel;

/**
 * App-wide constants: the languages offered for recognition and translation, and the folders the
 * app keeps its files in.
 */
public class Constant {

    /**
     * Recognition and translation languages: name, flag, Baidu OCR language type, Baidu translate
     * code and Google code. Index 0 is Chinese and index 1 English (TranslateActivity's default
     * target). The list is kept short so that every row of ChooseLanguageActivity is on screen.
     */
    public static final List<LanguageModel> LANGUAGE_MODELS;

    static {
        List<LanguageModel> models = new ArrayList<>();
        models.add(new LanguageModel("中文", R.mipmap.ic_launcher, "CHN_ENG", "zh", "zh-CN"));
        models.add(new LanguageModel("英语", R.mipmap.ic_launcher, "ENG", "en", "en"));
        models.add(new LanguageModel("日语", R.mipmap.ic_launcher, "JAP", "jp", "ja"));
        models.add(new LanguageModel("韩语", R.mipmap.ic_launcher, "KOR", "kor", "ko"));
        models.add(new LanguageModel("法语", R.mipmap.ic_launcher, "FRE", "fra", "fr"));
        models.add(new LanguageModel("德语", R.mipmap.ic_launcher, "GER", "de", "de"));
        LANGUAGE_MODELS = Collections.unmodifiableList(models);
    }

    /**
     * 应用根目录
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "拍照取字";

    /**
     * 保存的识别图片；ends with a separator because callers append file names to it.
     */
    public static final String IMG_PATH = ROOT_PATH + File.separator + "images" + File.separator;

    /**
     * 拍照缓存
     */
    public static final String CACHE_PATH = ROOT_PATH + File.separator + "cache";

    /**
     * 卡包
     */
    public static final String BANK_PATH = ROOT_PATH + File.separator + "bankcards";

    /**
     * 证件包
     */
    public static final String IDCARDS_PATH = ROOT_PATH + File.separator + "idcards";

    /**
     * 长图
     */
    public static final String LONGPIC_PATH = ROOT_PATH + File.separator + "longpic";
}
