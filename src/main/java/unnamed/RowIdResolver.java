package unnamed;

/**
 * The writes every DAO shares: insert (conflicts ignored, -1 when ignored), update by id, and
 * upsert.
 */
public abstract class RowIdResolver<T> {

    public abstract long insert(T row);

    public abstract void update(T row);

    /**
     * Calls update only when insert reports -1, and returns insert's value.
     */
    public long upsert(T row) {
        long rowId = insert(row);
        if (rowId == -1L) {
            update(row);
        }

        return rowId;
    }
}
