// Stand-in for Realm's Table: an in-memory table, columns with types and rows of cells.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullable = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private long primaryKey = NO_PRIMARY_KEY;
    final List<Object[]> rows = new ArrayList<Object[]>();

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, type == RealmFieldType.OBJECT, target);
    }

    private long addColumn(RealmFieldType type, String columnName, boolean isNullable, Table target) {
        // Unlike Realm, which can add a column to a table that already holds rows (as schema
        // migrations do), this stub throws IllegalStateException once any row exists. Tests must
        // therefore build the whole schema before the first addEmptyRow.
        if (!rows.isEmpty()) {
            throw new IllegalStateException("Columns can only be added to an empty table: " + name);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        nullable.add(isNullable);
        linkTargets.add(target);
        return columnNames.size() - 1;
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_PRIMARY_KEY;
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullable.get((int) columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get((int) columnIndex);
    }

    public boolean hasSameSchema(Table other) {
        return columnNames.equals(other.columnNames) && columnTypes.equals(other.columnTypes);
    }

    public long size() {
        return rows.size();
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    private long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i)[(int) columnIndex])) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rowIndex, rows.get((int) rowIndex));
    }

    /** Adds a row holding each column's default value and returns its index. */
    public long addEmptyRow() {
        Object[] cells = new Object[columnNames.size()];
        for (int c = 0; c < cells.length; c++) {
            if (nullable.get(c)) {
                continue;
            }
            switch (columnTypes.get(c)) {
                case INTEGER: cells[c] = 0L; break;
                case BOOLEAN: cells[c] = false; break;
                case DOUBLE: cells[c] = 0.0d; break;
                case STRING: cells[c] = ""; break;
                case LIST: cells[c] = new LinkView(linkTargets.get(c)); break;
                default: break;
            }
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    public void clear() {
        rows.clear();
    }

    static Object[] copyCells(Object[] cells) {
        Object[] copy = cells.clone();
        for (int c = 0; c < copy.length; c++) {
            if (copy[c] instanceof LinkView) {
                LinkView view = new LinkView(((LinkView) copy[c]).target);
                view.targets.addAll(((LinkView) copy[c]).targets);
                copy[c] = view;
            }
        }
        return copy;
    }
}
