/*
 * Writes a cached animated drawable to a file by copying the raw bytes held by its frame decoder.
 * It tells callers it encodes in SOURCE mode.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class BitmapFileEncoder implements FileEncoder {
    @Override
    public boolean encode(Object obj, File file, LoadOptions options) {
        GifImageDrawable drawable = (GifImageDrawable) ((HeldResource) obj).get();
        boolean z = false;
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out does not move
            // or change the decoder's buffer.
            ByteBuffer byteBuffer = drawable.state.frameLoader.decoder.getData().asReadOnlyBuffer();
            BufferFiles.toFile(byteBuffer, file);
            z = true;
        } catch (IOException unused) {
        }
        // An IOException leaves z false, so a failed write comes back as false instead of being
        // thrown. A resource that is not a GifImageDrawable still throws ClassCastException at the
        // cast.
        return z;
    }

    @Override
    public EncodingMode getEncodeStrategy(LoadOptions options) {
        return EncodingMode.SOURCE;
    }
}
