/*
 * Represents a theme entry with an id and a name, filled from JSON by Gson and passed between
 * screens as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A PDF theme from assets/themes.json. The id is the report type PdfExportTask builds.
 */
public class ReportFormat implements Parcelable {
    public static final Parcelable.Creator<ReportFormat> CREATOR = new Parcelable.Creator<ReportFormat>() {
        @Override
        public ReportFormat createFromParcel(Parcel in) {
            return new ReportFormat(in);
        }

        @Override
        public ReportFormat[] newArray(int size) {
            return new ReportFormat[size];
        }
    };

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    public ReportFormat() {
    }

    /**
     * Reads the id and then the name, the order writeToParcel writes them; the two methods must
     * stay in step.
     */
    public ReportFormat(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    @Override
    public String toString() {
        return "ReportFormat{id=" + id + ", name='" + name + "'}";
    }
}
