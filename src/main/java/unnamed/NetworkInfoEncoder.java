/*
 * Encodes a NetworkState into an EncoderContext as two named fields, networkType and then
 * mobileSubtype, through the shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey NETWORK_TYPE_KEY = FieldKey.of("networkType");
    public static final FieldKey MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException if the arguments are of other types.
        NetworkState info = (NetworkState) obj;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        context.add(NETWORK_TYPE_KEY, info.getNetworkType());
        context.add(MOBILE_SUBTYPE_KEY, info.getMobileSubtype());
    }

}
