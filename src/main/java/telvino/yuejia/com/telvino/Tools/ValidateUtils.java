package telvino.yuejia.com.telvino.Tools;

/**
 * Null and empty checks.
 */
public class ValidateUtils {

    /**
     * True for null, "" or only blanks.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True for null, or a text that is empty or only blanks.
     */
    public static boolean isEmptyObjectOrString(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().length() == 0;
        }
        return false;
    }

    public static boolean isNotEmptyObjectOrString(Object obj) {
        return !isEmptyObjectOrString(obj);
    }

    /**
     * A reply value as trimmed text, "" for null, so it can be compared with equals: "0" stays
     * "0".
     */
    public static String isCheck(Object obj) {
        if (obj == null) {
            return "";
        }
        return String.valueOf(obj).trim();
    }
}
