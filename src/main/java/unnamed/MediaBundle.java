/*
 * Holds one IssueRecord with its image and comment lists and a validity flag, and carries them
 * between components as a Parcelable. getVisibleImages and getVisibleVideos return new lists that
 * leave out rows marked deleted. The parcel constructor reads the fields in the order
 * writeToParcel writes them: the primary record, images, videos, then the flag as one byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MediaBundle implements Parcelable {
    public static final Parcelable.Creator<MediaBundle> CREATOR = new Parcelable.Creator<MediaBundle>() {
        @Override
        public MediaBundle createFromParcel(Parcel parcel) {
            return new MediaBundle(parcel);
        }

        @Override
        public MediaBundle[] newArray(int i) {
            return new MediaBundle[i];
        }
    };
    public List<IssueMedia> images;
    public IssueRecord primary;
    public List<IssueComment> videos;
    public boolean valid;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves both lists and the record null and valid false.
     */
    public MediaBundle() {
    }

    public List<IssueComment> getVisibleVideos() {
        List<IssueComment> list = this.videos;
        // A null or empty list is returned as it is, so callers can get null back. Otherwise a new
        // filtered list is built, and the stored list is left unchanged.
        if (list != null && !list.isEmpty()) {
            // For example, three entries with the middle one deleted give a two-entry list in the
            // original order.
            ArrayList arrayList = new ArrayList();
            for (BaseEntity baseEntity : this.videos) {
                if (!baseEntity.isDeleted) {
                    arrayList.add(baseEntity);
                }
            }
            return arrayList;
        }
        return this.videos;
    }

    public List<IssueMedia> getVisibleImages() {
        List<IssueMedia> list = this.images;
        // Images are filtered the same way: null or empty comes back as is, and deleted rows are
        // dropped from a new list.
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (BaseEntity baseEntity : this.images) {
                if (!baseEntity.isDeleted) {
                    arrayList.add(baseEntity);
                }
            }
            return arrayList;
        }
        return this.images;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.primary, i);
        parcel.writeTypedList(this.images);
        parcel.writeTypedList(this.videos);
        // The boolean is written as one byte, 1 for true, and is read back as true for any
        // non-zero byte.
        parcel.writeByte(this.valid ? (byte) 1 : 0);
    }

    public MediaBundle(Parcel parcel) {
        this.primary = (IssueRecord) parcel.readParcelable(IssueRecord.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so null lists survive
        // the round trip.
        this.images = parcel.createTypedArrayList(IssueMedia.CREATOR);
        this.videos = parcel.createTypedArrayList(IssueComment.CREATOR);
        this.valid = parcel.readByte() != 0;
    }
}
