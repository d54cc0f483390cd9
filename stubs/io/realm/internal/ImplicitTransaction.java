// Stand-in for Realm's ImplicitTransaction: the in-memory tables of one Realm file, by name.
package io.realm.internal;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {
    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private Map<Table, List<Object[]>> snapshot;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Returns the named table, creating an empty one when it is missing. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    /** Empties a table; links from other tables to its rows become null or drop out of their lists. */
    public void clearTable(Table cleared) {
        cleared.clear();
        for (Table table : tables.values()) {
            for (long c = 0; c < table.getColumnCount(); c++) {
                if (table.getLinkTarget(c) != cleared) {
                    continue;
                }
                for (Object[] cells : table.rows) {
                    if (cells[(int) c] instanceof LinkView) {
                        ((LinkView) cells[(int) c]).clear();
                    } else {
                        cells[(int) c] = null;
                    }
                }
            }
        }
    }

    /** Remembers every row's values so that rollback can put them back. */
    public void beginWrite() {
        snapshot = new IdentityHashMap<Table, List<Object[]>>();
        for (Table table : tables.values()) {
            List<Object[]> copies = new ArrayList<Object[]>();
            for (Object[] cells : table.rows) {
                copies.add(cells);
                copies.add(Table.copyCells(cells));
            }
            snapshot.put(table, copies);
        }
    }

    public void endWrite() {
        snapshot = null;
    }

    /** Puts back the rows as they were at beginWrite, into the same row objects. */
    public void rollback() {
        for (Table table : tables.values()) {
            table.rows.clear();
            List<Object[]> copies = snapshot.get(table);
            for (int i = 0; copies != null && i < copies.size(); i += 2) {
                Object[] cells = copies.get(i);
                Object[] saved = copies.get(i + 1);
                for (int c = 0; c < cells.length; c++) {
                    if (cells[c] instanceof LinkView) {
                        ((LinkView) cells[c]).targets.clear();
                        ((LinkView) cells[c]).targets.addAll(((LinkView) saved[c]).targets);
                    } else {
                        cells[c] = saved[c];
                    }
                }
                table.rows.add(cells);
            }
        }
        snapshot = null;
    }
}
