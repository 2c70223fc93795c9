/*
 * Encoder that writes a Map.Entry as two fields, the key and then the value, into an
 * ObjectEncoderContext. One shared INSTANCE serves all callers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final ObjectEncoder INSTANCE = new MapEntryEncoder();

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException for any other argument types.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(MapEntryFields.KEY, entry.getKey());
        encoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
