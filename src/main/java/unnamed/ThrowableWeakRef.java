/*
 * Weak reference to a Throwable that compares by the referent's identity rather than by equals, so
 * it can act as a hash key without keeping the exception alive.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakRef extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakRef(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        // Captured at construction, so the hash stays fixed after the referent is collected.
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakRef throwableWeakRef = (ThrowableWeakRef) obj;
        return this.identityHash == throwableWeakRef.identityHash && get() == throwableWeakRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
