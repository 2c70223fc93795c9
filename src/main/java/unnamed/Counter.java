/*
 * Holds an int count that data binding can observe and that is written to a Parcel as a single int
 * or serialized; changing it through setCount notifies observers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Counter extends androidx.databinding.BaseObservable implements Parcelable, Serializable {
	public int count;

	public Counter() {
	}

	public Counter(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		// Equal values return early, so observers hear only about real changes.
		if (count == this.count) {
			return;
		}
		this.count = count;
		notifyChange();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(count);
	}

	public static final Creator<Counter> CREATOR = new Creator<Counter>() {
		public Counter createFromParcel(Parcel in) {
			return new Counter(in.readInt());
		}

		public Counter[] newArray(int size) {
			return new Counter[size];
		}
	};
}
