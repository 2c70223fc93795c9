/*
 * A status entry with a title, a colour and an owning user id that can be passed between Android
 * components as a Parcelable. Only title and color carry Gson @Expose/@SerializedName annotations.
 * writeToParcel and the Parcel constructor form a pair that must handle the same fields in the
 * same order: userId, title, color, id, createdDate, updatedDate, isDeleted.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CommonStatus2 extends BaseEntity implements Parcelable {

    /**
     * This field is written to parcels and shown in toString, but unlike title and color it has no
     * Gson annotations.
     */
    public int userId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("color")
    private String color;

    public CommonStatus2() {
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String toString() {
        return "TblCommonStatus{userId=" + this.userId + ", title='" + this.title + '\'' + ", color='" + this.color + '\'' + ", id=" + this.id + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", isDeleted=" + this.isDeleted + '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.title);
        dest.writeString(this.color);
        // writeValue stores a type tag with the value, so a null id survives the round trip; the
        // constructor reads it back with readValue and a cast to Long.
        dest.writeValue(this.id);
        // -1 stands for a null date
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime() : -1);
        // The flag is stored as one byte; on reading, any nonzero byte counts as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side would
     * shift every later field.
     */
    public CommonStatus2(Parcel in) {
        this.userId = in.readInt();
        this.title = in.readString();
        this.color = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpUpdatedDate = in.readLong();
        this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
        this.isDeleted = in.readByte() != 0;
    }

    /**
     * The Android framework uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CommonStatus2> CREATOR = new Creator<CommonStatus2>() {
        @Override
        public CommonStatus2 createFromParcel(Parcel source) {
            return new CommonStatus2(source);
        }

        @Override
        public CommonStatus2[] newArray(int size) {
            return new CommonStatus2[size];
        }
    };
}
