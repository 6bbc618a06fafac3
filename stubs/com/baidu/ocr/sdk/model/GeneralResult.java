/*
 * Stand-in for the Baidu OCR SDK: the result of general recognition, one WordSimple per non-empty
 * line that Tesseract read (an empty list when the picture holds no text).
 */
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    private final List<WordSimple> wordList;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList == null ? new ArrayList<WordSimple>() : wordList;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
