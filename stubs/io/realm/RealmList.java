// Stand-in for Realm's RealmList: a plain list when unmanaged, or the live list column of a row.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Realm's list, this one has no set, remove or indexed add; AbstractList makes them throw
 * UnsupportedOperationException.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;

    public RealmList() {
        unmanaged = new ArrayList<E>();
        clazz = null;
        view = null;
        realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        unmanaged = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    @Override
    public boolean add(E object) {
        if (unmanaged != null) {
            return unmanaged.add(object);
        }
        realm.checkIfValid();
        if (object == null || !object.isValid() || object.realm != realm) {
            throw new IllegalArgumentException("Only valid managed objects of the same Realm can be added.");
        }
        view.add(object.row.getIndex());
        return true;
    }

    @Override
    public E get(int location) {
        if (unmanaged != null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.a(clazz, view.getUncheckedRow(location));
    }

    @Override
    public int size() {
        if (unmanaged != null) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void clear() {
        if (unmanaged != null) {
            unmanaged.clear();
            return;
        }
        realm.checkIfValid();
        view.clear();
    }
}
