/*
 * Load target that is told when a load starts, fails, is cleared or delivers a resource. It
 * reports its size through a callback and stores its current Request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface Target2<R> extends LifecycleListener {

    Request getRequest();

    void getSize(SizeReadyCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(R r, Transition<? super R> transition);

    void removeCallback(SizeReadyCallback callback);

    void setRequest(Request request);
}
