/*
 * Writes a ClientInfo into an encoder context as two named fields, clientType and then
 * androidClientInfo, through the shared singleton instance. The casts expect a ClientInfo and an
 * ObjectEncoderContext; other argument types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder instance = new ClientInfoEncoder();
    public static final FieldDescriptor androidInfoKey = FieldDescriptor.of("androidClientInfo");
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        final ClientInfo clientInfo = (ClientInfo) obj;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(clientTypeKey,  clientInfo.getClientType());
        objectEncoderContext.add(androidInfoKey, clientInfo.getAndroidClientInfo());
    }
}
