/*
 * Maps a display name and an int picture value to three language code strings, one each for OCR,
 * translation and the other translation service.
 */
package telvino.yuejia.com.telvino.beans;

public class LanguageModel {
    /**
     * All four strings start empty rather than null, so an instance made with the no-argument
     * constructor returns "" from every string getter until a setter runs.
     */
    String name="";
    String baiduOcrType="";
    String baiduTransType="";
    String googleTransType="";
    int picPath;

    /**
     * Argument order differs from field order. picPath comes second, and the codes follow as OCR,
     * then translate, then the second translation code.
     */
    public LanguageModel(String name, int picPath, String baiduOcrType, String baiduTransType, String googleTransType) {
        this.baiduOcrType=baiduOcrType;
        this.name = name;
        this.picPath = picPath;
        this.baiduTransType=baiduTransType;
        this.googleTransType=googleTransType;

    }

    public LanguageModel() {
        super();
    }

    public String getBaiduTransType() {
        return baiduTransType;
    }

    public void setBaiduTransType(String baiduTransType) {
        this.baiduTransType = baiduTransType;
    }

    public String getGoogleTransType() {
        return googleTransType;
    }

    public void setGoogleTransType(String googleTransType) {
        this.googleTransType = googleTransType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicPath() {
        return picPath;
    }

    public void setPicPath(int picPath) {
        this.picPath = picPath;
    }
    public String getBaiduOcrType() {
        return baiduOcrType;
    }
    public void setBaiduOcrType(String baiduOcrType) {
        this.baiduOcrType = baiduOcrType;
    }
}
