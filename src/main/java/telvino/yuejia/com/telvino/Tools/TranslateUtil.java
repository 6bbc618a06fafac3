/*
 * Declares only a nested single-method callback interface; the outer class has no members of its
 * own.
 */
package telvino.yuejia.com.telvino.Tools;

/**
 * 翻译相关：调用方实现回调接收翻译结果
 */
public class TranslateUtil {

    /**
     * 翻译完成的回调，result 为翻译结果（失败时为空）
     */
    public interface TranslateCallback {
        void onTranslateDone(String result);
    }
}
