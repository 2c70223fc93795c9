/*
 * Binder stub that passes each notifyEvent call unchanged to the wrapped listener and reports the
 * listener's identity hash instead of its own.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackStub extends BinderStubBase {
    public final EventListener delegate;

    public CallbackStub(EventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int identityHash() {
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void notifyEvent(String origin, String name, Bundle params, long timestamp) {
        this.delegate.onEvent(origin, name, params, timestamp);
    }
}
