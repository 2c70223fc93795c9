/*
 * Glide resource decoder that turns a ParcelFileDescriptor into a Bitmap. It wraps the descriptor
 * in an image reader and hands that to the shared Downsampler along with the requested width and
 * height. Whether it applies depends only on ParcelFileDescriptorRewinder support, not on the
 * descriptor or the options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;

public final class ParcelFileDescriptorDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler decoder;

    public ParcelFileDescriptorDecoder(Downsampler downsampler) {
        this.decoder = downsampler;
    }

    @Override
    public boolean handles(ParcelFileDescriptor parcelFileDescriptor, Options options) {
        Objects.requireNonNull(this.decoder);
        return ParcelFileDescriptorRewinder.isSupported();
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor parcelFileDescriptor, int i, int i2, Options options) throws IOException {
        Downsampler downsampler = this.decoder;
        // The reader reuses the downsampler's own header parsers and byte-array pool, so that
        // decoding shares its buffers.
        return downsampler.decode(new ImageReader.ParcelFileDescriptorImageReader(parcelFileDescriptor, downsampler.parsers, downsampler.byteArrayPool), i, i2, options, Downsampler.EMPTY_CALLBACKS);
    }
}
