/*
 * Holds one product from the GamebroDuelloProducts call: name, description, picture, an int Chip
 * count, three ids, Published and Deleted flags, and the created and updated times as text. Gson
 * fills the fields by exact name, the getters and setters copy values unchanged, and toString
 * lists every field in declaration order.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

public class Products {

    String ProductName;
    String Description;
    String PictureUrl;
    int Chip;
    String Id;
    String SourceId;
    String ModifierId;
    /**
     * Missing boolean keys leave Published and Deleted false, and a missing Chip leaves 0, because
     * Gson keeps the Java defaults for absent keys.
     */
    boolean Published;
    boolean Deleted;
    String CreatedOn;
    String UpdatedOn;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public int getChip() {
        return Chip;
    }

    public void setChip(int chip) {
        Chip = chip;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getModifierId() {
        return ModifierId;
    }

    public void setModifierId(String modifierId) {
        ModifierId = modifierId;
    }

    public boolean isPublished() {
        return Published;
    }

    public void setPublished(boolean published) {
        Published = published;
    }

    public boolean isDeleted() {
        return Deleted;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    /**
     * Builds the text by plain concatenation, so a null string field appears as 'null' inside its
     * quotes. For example, a product with only ProductName "Ball" and Chip 5 set gives output that
     * starts Products{ProductName='Ball', Description='null', PictureUrl='null', Chip=5.
     */
    @Override
    public String toString() {
        return "Products{" +
                "ProductName='" + ProductName + '\'' +
                ", Description='" + Description + '\'' +
                ", PictureUrl='" + PictureUrl + '\'' +
                ", Chip=" + Chip +
                ", Id='" + Id + '\'' +
                ", SourceId='" + SourceId + '\'' +
                ", ModifierId='" + ModifierId + '\'' +
                ", Published=" + Published +
                ", Deleted=" + Deleted +
                ", CreatedOn='" + CreatedOn + '\'' +
                ", UpdatedOn='" + UpdatedOn + '\'' +
                '}';
    }
}
