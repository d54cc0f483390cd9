// Stand-in for Realm's RealmResults: the managed objects a query found, in table order.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;

/**
 * Unlike Realm's results, this has no sorting or further querying, and remove throws.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;

    RealmResults(Realm realm, Class<E> clazz, Table table) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.a(clazz, table.getUncheckedRow(location));
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return (int) table.size();
    }
}
