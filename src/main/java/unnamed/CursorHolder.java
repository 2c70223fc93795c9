/*
 * Holds one mutable Cursor, null until set; the token constructor ignores its argument.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(CursorHolderToken token) {
    }
}
