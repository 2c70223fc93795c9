/*
 * Turns each remaining cursor row into a SyncRequest and returns them as a list, which is empty
 * when no rows remain. Column 1 is the name, column 2 is an int mapped by TypeMapping.toType, and
 * column 3 is an optional Base64 payload.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class CursorRowMapper implements TaskExecutor.ErrorMapper {

    public static final CursorRowMapper INSTANCE = new CursorRowMapper();

    @Override
    public final Object apply(Object cursor) {
        Cursor res = (Cursor) cursor;
        Logger2 l = TaskExecutor.logger;
        List<SyncRequest> reqs = new ArrayList<>();
        while ( res.moveToNext() ) {
            SyncRequest.Builder sr = SyncRequest.newBuilder();
            sr.setName(res.getString(1));
            sr.setType(TypeMapping.toType(res.getInt(2)));
            String payload = res.getString(3);
            // Flag 0 is Base64.DEFAULT; a null column leaves the payload null.
            byte[] input = payload == null ? null : Base64.decode(payload,0);
            SyncRequestImpl.Builder builder = (SyncRequestImpl.Builder) sr;
            builder.payload = input;
            reqs.add(builder.build());
        }
        return reqs;
    }
}
