/*
 * Collects order details (a product id, an address, a Gsm string, a note and a chip count) as
 * package-private fields with plain accessors.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class SaveOrderModel {

    String ProductId, Address, Gsm, Note;
    /**
     * Chip defaults to 0 and is not checked here against any limit; the string fields stay null
     * until they are set.
     */
    int Chip;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public int getChip() {
        return Chip;
    }

    public void setChip(int chip) {
        Chip = chip;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getGsm() {
        return Gsm;
    }

    public void setGsm(String gsm) {
        Gsm = gsm;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
