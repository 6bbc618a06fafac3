package telvino.yuejia.com.telvino.beans;

/**
 * Order reply: {"code":1,"msg":"...","prepay_id":"...","body":"..."}; code 1 means the order was
 * made. prepay_id is the WeChat prepay id, body the Alipay order string.
 */
public class PayResp {
    int code;
    String msg;
    String prepay_id;
    String body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
