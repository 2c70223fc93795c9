/*
 * Hands out transports only for encodings in its fixed supported set. Each accepted request gets a
 * new PersistingTransport built from the caller's name, encoding and payload transformer. Every
 * transport this factory creates shares the same persister and sink.
 */
package unnamed;

import java.util.Set;

public final class EncodingTransportFactory implements TransportProvider {

  public final Set<Logger2> supportedEncodings;
  public final SyncRequest persister;
  public final TransportSink transformer;

  public EncodingTransportFactory(Set<Logger2> supportedEncodings, SyncRequest persister, TransportSink transformer) {
    this.supportedEncodings = supportedEncodings;
    this.persister = persister;
    this.transformer = transformer;
  }

  @Override
  public <T> PayloadTransport<T> getTransport(
      String name, Class<T> payloadType, Logger2 payloadEncoding, PayloadTransformer<T, byte[]> payloadTransformer) {
    // An unsupported encoding fails fast with IllegalArgumentException, whose message lists the
    // accepted set, before any transport is built.
    if (!supportedEncodings.contains(payloadEncoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              payloadEncoding, supportedEncodings));
    }
    return new PersistingTransport<>(persister, name, payloadEncoding, payloadTransformer, transformer);
  }
}
