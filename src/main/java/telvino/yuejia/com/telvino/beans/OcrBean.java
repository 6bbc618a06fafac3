/*
 * A mutable pair of a picture path and its recognised text, set by the constructor and replaceable
 * through setters; neither value is checked, so either may be null.
 */
package telvino.yuejia.com.telvino.beans;

/**
 * A picture and the text recognised in it.
 */
public class OcrBean {
    String picPath;
    String content;

    public OcrBean(String picPath, String content) {
        this.picPath = picPath;
        this.content = content;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
