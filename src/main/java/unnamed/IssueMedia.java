/*
 * Media record attached to an issue that can be passed between Android components as a Parcel and
 * copied as a fresh unsaved row. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, including the id, timestamps and deleted flag inherited from
 * BaseEntity. clone returns a copy with its identity, issue link and timestamps reset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class IssueMedia extends BaseEntity implements Parcelable, Cloneable {

    public long issueId;
    public String mediaType;
    public String mediaName;
    /**
     * Defaults to the object's creation time; the Parcel constructor overwrites it, possibly with
     * null.
     */
    public Date mediaOriginalCreatedDate = new Date();
    public long latitude;
    public long longitude;
    public String filePath;

    public static final Creator<IssueMedia> CREATOR = new Creator<IssueMedia>() {
        @Override
        public IssueMedia createFromParcel(Parcel in) {
            return new IssueMedia(in);
        }

        @Override
        public IssueMedia[] newArray(int size) {
            return new IssueMedia[size];
        }
    };

    public void setIssueId(long issueId) {
        this.issueId = issueId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaOriginalCreatedDate(Date mediaOriginalCreatedDate) {
        this.mediaOriginalCreatedDate = mediaOriginalCreatedDate;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return "TblIssueMedia{" +
                "issueId=" + issueId +
                ", mediaType='" + mediaType + '\'' +
                ", mediaName='" + mediaName + '\'' +
                ", mediaOriginalCreatedDate=" + mediaOriginalCreatedDate +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", filePath='" + filePath + '\'' +
                ", id=" + id +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", isDeleted=" + isDeleted +
                '}';
    }

    public IssueMedia() {
        super();
    }

    public IssueMedia(Parcel in) {
        issueId = in.readLong();
        mediaType = in.readString();
        mediaName = in.readString();
        long temMediaOriginalCreatedDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so a null date survives the round
        // trip as null.
        mediaOriginalCreatedDate = temMediaOriginalCreatedDate == -1 ? null : new Date(temMediaOriginalCreatedDate);
        latitude = in.readLong();
        longitude = in.readLong();
        filePath = in.readString();
        // Read with readValue rather than readLong because the id is a nullable Long written by
        // writeValue; a plain long could not carry null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpUpdatedDate = in.readLong();
        updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isDeleted = in.readByte() != 0;
    }

    @Override
    public IssueMedia clone() throws CloneNotSupportedException {
        // The copy's id, issue link and both timestamps are reset below, so it is not tied to the
        // source's row or issue and carries the time of cloning.
        IssueMedia issueMedia = (IssueMedia) super.clone();
        issueMedia.id = null; // Reset ID to null for cloned object
        issueMedia.issueId = 0; // Reset issueId to 0 for cloned object
        issueMedia.createdDate = new Date();
        issueMedia.updatedDate = new Date();
        return issueMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(issueId);
        dest.writeString(mediaType);
        dest.writeString(mediaName);
        // The write order here is the read order in the Parcel constructor; a new field must be
        // added at the same position in both.
        dest.writeLong(mediaOriginalCreatedDate != null ? mediaOriginalCreatedDate.getTime() : -1);
        dest.writeLong(latitude);
        dest.writeLong(longitude);
        dest.writeString(filePath);
        dest.writeValue(id);
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
    }
}
