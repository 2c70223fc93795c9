/*
 * Bitmap transform that scales an image to fit within the requested size through
 * BitmapTransforms.fitCenter. It has no fields, so every instance is equal, shares one fixed hash,
 * and puts the same ID bytes into disk cache keys.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransform {
    public static final byte[] ID_BYTES;

    static {
        // Encoded once with the cache key charset, so every digest update adds identical bytes.
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapRecycler recycler, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.fitCenter(recycler, bitmap, width, height);
    }
}
