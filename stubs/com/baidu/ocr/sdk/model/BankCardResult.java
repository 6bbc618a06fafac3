/*
 * Stand-in for the Baidu OCR SDK: the result of bank card recognition. The number is the digits
 * read from the card; the type and the bank name are filled in only when the card's text names
 * them (else UNKNOWN and "").
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    public enum BankCardType {
        UNKNOWN,
        DEBIT,
        CREDIT
    }

    private final String bankCardNumber;
    private final BankCardType bankCardType;
    private final String bankName;

    public BankCardResult(String bankCardNumber, BankCardType bankCardType, String bankName) {
        this.bankCardNumber = bankCardNumber == null ? "" : bankCardNumber;
        this.bankCardType = bankCardType == null ? BankCardType.UNKNOWN : bankCardType;
        this.bankName = bankName == null ? "" : bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }
}
