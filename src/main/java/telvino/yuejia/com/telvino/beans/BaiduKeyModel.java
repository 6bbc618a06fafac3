/*
 * A plain holder of two strings with a getter and setter each and no checks; the field names are
 * spelled exactly as the JSON keys.
 */
package telvino.yuejia.com.telvino.beans;

/**
 * Baidu open platform keys: {"api_key":"...","secret_key":"..."}.
 */
public class BaiduKeyModel {
    String api_key;
    String secret_key;

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }
}
