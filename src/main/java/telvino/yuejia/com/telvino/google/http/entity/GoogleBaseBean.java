/*
 * Base response of the Google goods and payment calls: a success flag and a message, read-only
 * once parsed.
 */
package telvino.yuejia.com.telvino.google.http.entity;

/**
 * 谷歌相关接口的基础返回：{"issucc":true,"msg":"..."}
 */
public class GoogleBaseBean {

    private boolean issucc;
    private String msg;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }
}
