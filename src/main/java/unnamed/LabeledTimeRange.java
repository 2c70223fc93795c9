/*
 * AutoValue generates the immutable subclass, with equals, hashCode and toString covering the
 * label and both millisecond bounds.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LabeledTimeRange {
	public abstract String label();

	public abstract long startMillis();

	public abstract long endMillis();
}
