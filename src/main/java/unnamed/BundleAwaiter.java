package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link BundleReceiverStub} that can wait synchronously for a
 * response.
 */
public final class BundleAwaiter extends BundleReceiverStub {
	public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
	public boolean ready;

	public final String getString(long timeout) {
		return castBundleValue(awaitBundle(timeout), String.class);
	}

	/**
	 * Waits for a bundle for the specified amount of time.
	 *
	 * @param timeout Time to wait for a bundle in milliseconds.
	 * @return Bundle or null if no bundle is received within the timeout.
	 */
	public final Bundle awaitBundle(long timeout) {
		synchronized (bundleRef) {
			if (!ready) {
				try {
					bundleRef.wait(timeout);
				} catch (InterruptedException e) {
					return null;
				}
			}
			return bundleRef.get();
		}
	}

	@Override
	public final void onBundle(Bundle bundle) {
		synchronized (bundleRef) {
			try {
				bundleRef.set(bundle);
				ready = true;
			} finally {
				bundleRef.notify();
			}
		}
	}

	/**
	 * Extracts a value out of a bundle of the specified type.
	 *
	 * @param bundle Bundle containing the value, may be null.
	 * @param type   Type of value to extract.
	 * @param <T>    See type.
	 * @return Value extracted from the bundle or null if there is none.
	 * @throws ClassCastException thrown if unexpected object type.
	 */
	public static final <T> T castBundleValue(Bundle bundle, Class<T> type) {
		if (bundle != null) {
			final Object value = bundle.get("");
			if (value != null) {
				try {
					return type.cast(value);
				} catch (ClassCastException e) {
					String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(),
							value.getClass().getCanonicalName());
					throw e;
				}
			}
		}
		return null;
	}

}
