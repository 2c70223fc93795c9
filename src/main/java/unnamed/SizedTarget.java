/*
 * Base load target whose width and height are both fixed at Integer.MIN_VALUE; the constructor's
 * message calls that value Target#SIZE_ORIGINAL. It stores the request it is given and answers
 * size queries at once. Its lifecycle and load callbacks are empty, for subclasses to override.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget<T> implements Target2<T> {
    public final int width;
    public final int height;
    public LoadRequest request;

    @Override
    public final void removeCallback(SizeCallback sizeCallback) {
    }

    @Override
    public final LoadRequest getRequest() {
        return request;
    }

    /**
     * Answers right away, so no callback is kept and removeCallback has nothing to remove. The
     * callback must be an ImageRequest, or the cast throws.
     */
    @Override
    public final void getSize(SizeCallback sizeCallback) {
        ((ImageRequest) sizeCallback).onSizeReady(width, height);
    }

    public SizedTarget() {
        // Checks the fixed size with Dimensions.areValid before storing it. If the check fails, it
        // throws IllegalArgumentException naming both values.
        if (!Dimensions.areValid(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    StringFormatter.concatIntPair("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ",
                            Integer.MIN_VALUE, " and height: ", Integer.MIN_VALUE));
        }

        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    @Override
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

}
