/*
 * Stand-in for the Baidu OCR SDK: the parameters of general recognition (picture file, language
 * type such as "CHN_ENG" or "ENG"; direction detection is asked for and not needed here).
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {

    private File imageFile;
    private String languageType = "CHN_ENG";

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setDetectDirection(boolean detectDirection) {
    }
}
