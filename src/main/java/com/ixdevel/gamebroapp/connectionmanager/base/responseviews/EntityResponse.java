/*
 * Response wrapper that adds one typed entity to the status fields inherited from
 * PrimitiveResponse.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.responseviews;

import java.io.Serializable;

public class EntityResponse<T> extends PrimitiveResponse implements Serializable{

    private T EntityData;

    public T getEntityData() {
        return EntityData;
    }

    public void setEntityData(T entityData) {
        this.EntityData = entityData;
    }

    /**
     * Prints only the entity, not the inherited status fields, and shows null when no entity is
     * set.
     */
    @Override
    public String toString() {
        return "EntityResponse{" +
                "EntityData=" + EntityData +
                '}';
    }
}
