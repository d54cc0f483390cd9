/*
 * Holds one order as returned by the GamebroOrders call: ids of the order, product and user, the
 * Gsm, Name, Note and Address text, a Chip count, a Status flag, product name and picture, and
 * CreatedOn as text. Gson fills each field from the JSON key of the same name, so renaming a field
 * changes which key it reads. Unlike most views in this package, it does not implement
 * Serializable. The accessors are plain reads and writes.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

public class OrdersView {

    String OrderId;
    String ProductId;
    String UserId;
    String Gsm;
    String Name;
    String Note;
    String Address;
    int Chip;
    boolean Status;
    String ProductName;
    String PictureUrl;
    String CreatedOn;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getGsm() {
        return Gsm;
    }

    public void setGsm(String gsm) {
        Gsm = gsm;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public int getChip() {
        return Chip;
    }

    public void setChip(int chip) {
        Chip = chip;
    }

    /**
     * The boolean getter uses the is prefix, so it is named isStatus, not getStatus; a missing
     * Status key leaves the value false.
     */
    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }
}
