// Stand-in for Realm's RealmObject: base of the models; a managed one is a proxy bound to a row.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Row row;
    protected Realm realm;

    public boolean isValid() {
        return row != null && row.isAttached() && !realm.isClosed();
    }
}
