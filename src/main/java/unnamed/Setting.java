/*
 * Holds one named string value together with a user id and an optional row id. Only name and value
 * carry @SerializedName and @Expose, so a Gson instance that requires @Expose reads and writes
 * just those two fields. The Parcel form writes id, userId, name and value in that order, and the
 * Parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Setting implements Parcelable {
    public static final Parcelable.Creator<Setting> CREATOR;
    /**
     * Boxed so it can be null; writeValue and readValue carry a null id through the Parcel.
     */
    public Long id;

    @SerializedName("name")
    @Expose
    private String name;
    public int userId;

    @SerializedName("value")
    @Expose
    private String value;

    static {
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new Setting(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return new Setting[size];
            }
        };
    }

    public Setting() {
        super();
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The printed prefix is TblSetting rather than the class name, and name and value appear
        // wrapped in single quotes.
        StringBuilder builder = new StringBuilder("TblSetting{id=");
        builder.append(this.id);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", name=\'");
        builder.append(this.name).append('\'').append(", value=\'");
        return builder.append(this.value).append('\'').append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.id);
        out.writeInt(this.userId);
        out.writeString(this.name);
        out.writeString(this.value);
    }

    public Setting(Parcel in) {
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.userId = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
    }
}
