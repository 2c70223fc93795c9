/*
 * Bundles a project row into a Parcelable so it can pass between screens; it has no logic beyond
 * writing and reading its three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project list row: the project with the counts of its undeleted locations and issues.
 * Screens pass it to each other as the "project" extra.
 */
public class ReportData implements Parcelable {
    public ProjectRecord project;
    public int locationCount;
    public int issueCount;

    public static final Parcelable.Creator<ReportData> CREATOR = new Parcelable.Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };

    public ReportData() {
    }

    /**
     * Reads in the order writeToParcel writes: project, location count, issue count. Changing one
     * order without the other would swap or scramble the counts.
     */
    public ReportData(Parcel in) {
        // The record's class loader is needed to rebuild the nested project; a project written as
        // null reads back as null.
        this.project = in.readParcelable(ProjectRecord.class.getClassLoader());
        this.locationCount = in.readInt();
        this.issueCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.project, flags);
        dest.writeInt(this.locationCount);
        dest.writeInt(this.issueCount);
    }
}
