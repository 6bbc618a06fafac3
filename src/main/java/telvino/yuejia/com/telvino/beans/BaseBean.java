/*
 * A plain holder whose code is a String, so success is tested as "0".equals(code), not as a
 * number.
 */
package telvino.yuejia.com.telvino.beans;

/**
 * Plain server reply: {"code":"0","msg":"..."}; code "0" means success.
 */
public class BaseBean {
    String code;
    String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
