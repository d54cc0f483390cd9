// Stand-in for Realm's LinkView: the row indices a list column of one row points at.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class LinkView {
    final Table target;
    final List<Long> targets = new ArrayList<Long>();

    LinkView(Table target) {
        this.target = target;
    }

    public void add(long rowIndex) {
        targets.add(rowIndex);
    }

    public void clear() {
        targets.clear();
    }

    public long size() {
        return targets.size();
    }

    public Row getUncheckedRow(long pos) {
        return target.getUncheckedRow(targets.get((int) pos));
    }
}
