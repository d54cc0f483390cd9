/*
 * Carries receipt data and a signature as two package-private strings, set and read without any
 * checks.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class InAppPurchaseModel {

    /**
     * Both stay null until their setters are called.
     */
    String ReceiptData, Signature;

    public String getReceiptData() {
        return ReceiptData;
    }

    public void setReceiptData(String receiptData) {
        ReceiptData = receiptData;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
