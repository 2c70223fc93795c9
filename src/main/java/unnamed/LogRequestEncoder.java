/*
 * Encodes a LogRequest by writing the value of its getLogRequests method under a single field
 * named logRequest in the encoder context. INSTANCE is a shared, stateless encoder.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE;
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR;
    
    static {
        INSTANCE = new LogRequestEncoder();
        LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");
    }
    
    @Override
    public void encode(final Object o, final Object o2) throws IOException {
        // Callers must pass a LogRequest and an ObjectEncoderContext; any other type throws
        // ClassCastException.
        final LogRequest logRequest = (LogRequest) o;
        ((ObjectEncoderContext) o2).add(LogRequestEncoder.LOG_REQUEST_DESCRIPTOR, logRequest.getLogRequests());
    }
}
