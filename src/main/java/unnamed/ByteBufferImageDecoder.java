/*
 * Decodes an in-memory ByteBuffer image through the platform ImageDecoder by wrapping it as a
 * Source and leaving sizing and options to a shared adapter.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes a {@link ByteBuffer} using {@link android.graphics.ImageDecoder}.
 */
public final class ByteBufferImageDecoder implements SourceDecoder {
    public final ImageDecoderAdapter decoder = new ImageDecoderAdapter();

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // Claims every source, so the cast in decode relies on callers passing a ByteBuffer.
        return true;
    }

    @Override
    public DecodedResource decode(Object buf, int width, int height, final DecodeOptions options)
            throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) buf);
        return decoder.decode(source, width, height, options);
    }
}
