/*
 * View-type ids are ordinals: VIEW_TYPE_NORMAL is 0 and VIEW_TYPE_AD is 1.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import jp.satorufujiwara.binder.ViewType;

public enum BinderViewType implements ViewType {
    VIEW_TYPE_NORMAL,
    VIEW_TYPE_AD;

    @Override
    public int viewType() {
        return ordinal();
    }
}
