// Stand-in for Realm's Row: reads and writes the cells of one in-memory table row.
package io.realm.internal;

public class Row {
    private final Table table;
    private final long index;
    private final Object[] cells;

    Row(Table table, long index, Object[] cells) {
        this.table = table;
        this.index = index;
        this.cells = cells;
    }

    public long getIndex() {
        return index;
    }

    public Table getTable() {
        return table;
    }

    /** False once the table was cleared (or rolled back past this row). */
    public boolean isAttached() {
        return index < table.rows.size() && table.rows.get((int) index) == cells;
    }

    public String getString(long columnIndex) {
        return (String) cells[(int) columnIndex];
    }

    /**
     * Realm refuses null in a column that is not nullable, as setNull here does; this stub stores
     * the null.
     */
    public void setString(long columnIndex, String value) {
        cells[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex) {
        if (!table.isColumnNullable(columnIndex)) {
            throw new IllegalArgumentException("Column '" + table.getColumnName(columnIndex) + "' is not nullable.");
        }
        cells[(int) columnIndex] = null;
    }

    public long getLong(long columnIndex) {
        return (Long) cells[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        cells[(int) columnIndex] = value;
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) cells[(int) columnIndex];
    }

    public void setBoolean(long columnIndex, boolean value) {
        cells[(int) columnIndex] = value;
    }

    public double getDouble(long columnIndex) {
        return (Double) cells[(int) columnIndex];
    }

    public void setDouble(long columnIndex, double value) {
        cells[(int) columnIndex] = value;
    }

    public boolean isNullLink(long columnIndex) {
        return cells[(int) columnIndex] == null;
    }

    /** The linked row itself (not its index), so Realm.a(Class, Object) can tell it from a key. */
    public Row getLink(long columnIndex) {
        return table.getLinkTarget(columnIndex).getUncheckedRow((Long) cells[(int) columnIndex]);
    }

    public void nullifyLink(long columnIndex) {
        cells[(int) columnIndex] = null;
    }

    public void setLink(long columnIndex, long targetRowIndex) {
        cells[(int) columnIndex] = targetRowIndex;
    }

    public LinkView getLinkList(long columnIndex) {
        return (LinkView) cells[(int) columnIndex];
    }
}
