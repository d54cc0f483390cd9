/*
 * Bus event wrapping a list response of OrdersView entries; the constructor stores it as given,
 * and subscribers read the public field.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.OrdersView;

public class EventGamebroOrders {
    public EntityListResponse<OrdersView> entityListResponse;

    public EventGamebroOrders(EntityListResponse<OrdersView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
