/*
 * Status entity whose title and color map to JSON keys through Gson annotations, along with a user
 * id. It is passed between Android components as a Parcelable. The id, dates and deleted flag come
 * from BaseEntity and travel in the parcel as well.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CommonStatus extends BaseEntity implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which must read the fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CommonStatus> CREATOR = new Parcelable.Creator<CommonStatus>() {
        @Override
        public CommonStatus createFromParcel(Parcel source) {
            return new CommonStatus(source);
        }

        @Override
        public CommonStatus[] newArray(int size) {
            return new CommonStatus[size];
        }
    };

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("title")
    @Expose
    private String title;
    public int userId;

    @Override
    public int describeContents() {
        return 0;
    }

    public CommonStatus() {
    }

    public String getColor() {
        return this.color;
    }

    public String getTitle() {
        return this.title;
    }

    public void setColor(String _color) {
        this.color = _color;
    }

    public void setTitle(String _title) {
        this.title = _title;
    }

    @Override
    public String toString() {
        return "TblCommonStatus{userId=" + this.userId + ", title='" + this.title + '\'' + ", color='" + this.color + '\'' + ", id=" + this.id + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", isDeleted=" + this.isDeleted + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.title);
        dest.writeString(this.color);
        // writeValue tags the boxed id with its type, so a null id is written and later read back
        // as null.
        dest.writeValue(this.id);
        Date date = this.createdDate;
        // Dates are written as epoch milliseconds, with -1 standing for null; a missing
        // createdDate is written as -1 and read back as null.
        dest.writeLong(date != null ? date.getTime() : -1L);
        Date date2 = this.updatedDate;
        dest.writeLong(date2 != null ? date2.getTime() : -1L);
        dest.writeByte(this.isDeleted ? (byte) 1 : 0);
    }

    public CommonStatus(Parcel in) {
        this.userId = in.readInt();
        this.title = in.readString();
        this.color = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpK = in.readLong();
        this.createdDate = tmpK == -1 ? null : new Date(tmpK);
        long tmpL = in.readLong();
        this.updatedDate = tmpL == -1 ? null : new Date(tmpL);
        // Any non-zero byte reads as deleted, which matches the 1 or 0 that is written.
        this.isDeleted = in.readByte() != 0;
    }
}
