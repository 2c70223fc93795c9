package unnamed;

import java.util.List;

public abstract class RowIdResolver<T> {

    public abstract long findRowId(T row);

    public abstract List<Long> insertAll(List<T> rows);

    public abstract void insertRow(T row);

    /**
     * Calls insertRow only when findRowId reports -1, and returns findRowId's value.
     */
    public long getOrInsertRowId(T row) {
        long rowId = findRowId(row);
        if (rowId == -1L) {
            insertRow(row);
        }

        return rowId;
    }
}
