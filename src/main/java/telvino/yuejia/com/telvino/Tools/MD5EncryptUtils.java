package telvino.yuejia.com.telvino.Tools;

import java.security.MessageDigest;

/**
 * MD5 of a text, as lower-case hex.
 */
public class MD5EncryptUtils {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * @param origin      the text
     * @param charsetname the charset of its bytes, e.g. "UTF-8"; null or "" uses the platform
     *                    default
     * @return 32 lower-case hex digits, or null when the digest cannot be made
     */
    public static String MD5Encode(String origin, String charsetname) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes;
            if (charsetname == null || "".equals(charsetname)) {
                bytes = origin.getBytes();
            } else {
                bytes = origin.getBytes(charsetname);
            }
            byte[] digest = md.digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(HEX_DIGITS[(b >> 4) & 0x0f]);
                sb.append(HEX_DIGITS[b & 0x0f]);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
