/*
 * Queries the source's URI with its fixed projection and maps each row's column 0 string to its
 * column 1 string. A null cursor or zero rows gives an immutable empty map, and a cursor that was
 * opened is closed in finally.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader implements MapLoader { 
    public final CursorSource source;

    public CursorMapLoader(CursorSource source) {
        this.source = source;
    }

    @Override
    public Object load() {
        CursorSource cursorSource = source;
        Cursor cursor = cursorSource.contentResolver.query(
                cursorSource.uri, CursorSource.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            final int dataCount = cursor.getCount();
            if (dataCount == 0) {
                return Collections.emptyMap();
            }
            final Map map;
            // Small results use the compact map, larger ones a HashMap.
            if (dataCount <= 256) { 
                map = new MapBase(dataCount);
            } else {
                // For 300 rows the capacity rounds up to a 512-slot table, and load factor 1 lets
                // all 300 fit without a resize.
                map = new HashMap(dataCount, 1);
            }
            while (cursor.moveToNext()) {
                // A repeated key keeps the value from the later row.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }
}
