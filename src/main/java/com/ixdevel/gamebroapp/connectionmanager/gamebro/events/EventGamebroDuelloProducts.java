/*
 * Bus event wrapping a list response of Products entries; the public field is set once by the
 * constructor and read by subscribers.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.Products;

public class EventGamebroDuelloProducts {
    public EntityListResponse<Products> entityListResponse;

    public EventGamebroDuelloProducts(EntityListResponse<Products> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
