/*
 * Response wrapper that adds a typed list to the status fields inherited from PrimitiveResponse.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.responseviews;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityListResponse<T> extends PrimitiveResponse implements
        Serializable {
    /**
     * A freshly built instance holds an empty list, so reading its size gives 0; setEntityDataList
     * can still replace it with null.
     */
    public List<T> EntityDataList = new ArrayList<T>();

    public List<T> getEntityDataList() {
        return EntityDataList;
    }

    public void setEntityDataList(List<T> entityDataList) {
        this.EntityDataList = entityDataList;
    }

}
