package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * A simple class that allows treating {@link Drawable}s as {@link Bitmap}s
 * when applying bitmap {@link Transformation}s. If the {@link Drawable} can't be converted
 * to a {@link Bitmap} and the {@code isRequired} flag is true,
 * {@link #transform(Context, Resource, int, int)} will throw an
 * {@link IllegalArgumentException}, otherwise it returns the provided {@link Resource} unmodified.
 */
public class DrawableBitmapTransformation implements Transformation<Drawable> {
  public final Transformation<Bitmap> wrapped;
  public final boolean isRequired;

  public DrawableBitmapTransformation(Transformation<Bitmap> wrapped, boolean isRequired) {
    this.wrapped = wrapped;
    this.isRequired = isRequired;
  }

  /**
   * Converts the drawable to a bitmap and applies the wrapped transformation. Only a changed
   * bitmap is wrapped back as a drawable.
   */
  @Override
  public Resource<Drawable> transform(Context context, Resource<Drawable> resource,
      int outWidth, int outHeight) {
    BitmapPool bitmapPool = Glide.get(context).bitmapPool;
    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResource = BitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    // If no bitmap could be made, the drawable passes through unchanged when optional and fails
    // when required.
    if (bitmapResource == null) {
      if (!isRequired) {
        return resource;
      } else {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      }
    }

    Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
    // The same resource coming back means nothing changed, so the converted bitmap is recycled and
    // the original drawable is returned.
    if (!transformed.equals(bitmapResource)) {
      return (Resource<Drawable>) (Resource) BitmapDrawableResource.obtain(context.getResources(), transformed);
    } else {
      transformed.recycle();
      return resource;
    }
  }

  /**
   * Only the wrapped transformation feeds the key. equals and hashCode likewise ignore isRequired.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableBitmapTransformation) {
      DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
