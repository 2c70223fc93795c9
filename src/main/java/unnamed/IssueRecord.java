/*
 * Parcelable, cloneable record of a project issue built on BaseEntity, so it also carries an id,
 * created and updated dates and a deleted flag. writeToParcel and the Parcel constructor must
 * visit the same fields in the same order with the same types, because the parcel holds only
 * values. CREATOR rebuilds instances through that constructor. Dates travel as epoch milliseconds,
 * with -1 standing for null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class IssueRecord extends BaseEntity implements Parcelable, Cloneable {

    /**
     * Unparcelling entry point: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an empty array of the requested size.
     */
    public static final Creator<IssueRecord> CREATOR = new Creator<IssueRecord>() {
        @Override
        public IssueRecord createFromParcel(Parcel in) {
            return new IssueRecord(in);
        }

        @Override
        public IssueRecord[] newArray(int size) {
            return new IssueRecord[size];
        }
    };
    public int orderBy;
    public Long projectId;
    public String referenceId;
    public String locationTitle;
    public String issueTitle;
    public String issueAssignTo;
    public String issueStatus;
    /**
     * Both issue dates default to the moment of construction; the Parcel constructor overwrites
     * them, possibly with null.
     */
    public Date issueCreatedDate = new Date();
    public Date issueFixByDate = new Date();
    public String issuePriority;
    public String issueTag;
    public String issueDescription;
    public long issueLatitude;
    public long issueLongitude;
    /**
     * Defaults to 0L, so a record built with the no-argument constructor starts with a non-null
     * locationId.
     */
    public Long locationId = 0L;

    /**
     * Reads in the same order writeToParcel writes: first the issue fields, then orderBy, then the
     * BaseEntity fields id, createdDate, updatedDate and isDeleted. A -1 date marker becomes null,
     * and any non-zero byte makes isDeleted true.
     */
    public IssueRecord(Parcel in) {
        projectId = in.readLong();
        referenceId = in.readString();
        locationId = in.readLong();
        locationTitle = in.readString();
        issueTitle = in.readString();
        issueAssignTo = in.readString();
        issueStatus = in.readString();
        long tmpIssueCreatedDate = in.readLong();
        issueCreatedDate = tmpIssueCreatedDate != -1 ? new Date(tmpIssueCreatedDate) : null;
        long tmpIssueFixByDate = in.readLong();
        issueFixByDate = tmpIssueFixByDate != -1 ? new Date(tmpIssueFixByDate) : null;
        issuePriority = in.readString();
        issueTag = in.readString();
        issueDescription = in.readString();
        issueLatitude = in.readLong();
        issueLongitude = in.readLong();
        orderBy = in.readInt();
        // The nullable Long id is read with readValue, which pairs with writeValue on the writing
        // side.
        id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        createdDate = tmpCreatedDate != -1 ? new Date(tmpCreatedDate) : null;
        long tmpUpdatedDate = in.readLong();
        updatedDate = tmpUpdatedDate != -1 ? new Date(tmpUpdatedDate) : null;
        isDeleted = in.readByte() != 0;
    }

    public IssueRecord() {
        //empty;
    }


    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }


    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public IssueRecord clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy, so strings and the two issue Date objects are shared
        // with the source. The copy then gets fresh created and updated dates and a null id, so it
        // no longer carries the source's identity.
        IssueRecord item = (IssueRecord) super.clone();
        item.createdDate = new Date();
        item.updatedDate = new Date();
        item.id = null;
        return item;
    }


    public void setIssueAssignTo(String issueAssignTo) {
        this.issueAssignTo = issueAssignTo;
    }


    public void setIssueCreatedDate(Date issueCreatedDate) {
        this.issueCreatedDate = issueCreatedDate;
    }


    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }


    public void setIssueFixByDate(Date issueFixByDate) {
        this.issueFixByDate = issueFixByDate;
    }


    public void setIssuePriority(String issuePriority) {
        this.issuePriority = issuePriority;
    }


    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }

    public void setIssueTitle(String issueTitle) {
        this.issueTitle = issueTitle;
    }


    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }


    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back, so adding or moving
        // a field means changing both in step. Nullable dates are flattened to their millisecond
        // time, or -1 when null.
        dest.writeLong(projectId);
        dest.writeString(referenceId);
        dest.writeLong(locationId);
        dest.writeString(locationTitle);
        dest.writeString(issueTitle);
        dest.writeString(issueAssignTo);
        dest.writeString(issueStatus);
        dest.writeLong(issueCreatedDate != null ? issueCreatedDate.getTime() : -1L);
        dest.writeLong(issueFixByDate != null ? issueFixByDate.getTime() : -1L);
        dest.writeString(issuePriority);
        dest.writeString(issueTag);
        dest.writeString(issueDescription);
        dest.writeLong(issueLatitude);
        dest.writeLong(issueLongitude);
        dest.writeInt(orderBy);
        // writeValue instead of writeLong, so a null id comes back as null.
        dest.writeValue(id);
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1L);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1L);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
    }

    @Override
    public String toString() {
        // Lists every parcelled field for debugging, with strings quoted and numbers and dates
        // printed as they are.
        return "TblProjectIssue{" +
                "projectId=" + projectId +
                ", referenceId=" + referenceId +
                ", locationId=" + locationId +
                ", locationTitle='" + locationTitle + '\'' +
                ", issueTitle='" + issueTitle + '\'' +
                ", issueAssignTo='" + issueAssignTo + '\'' +
                ", issueStatus='" + issueStatus + '\'' +
                ", issueCreatedDate=" + issueCreatedDate +
                ", issueFixByDate=" + issueFixByDate +
                ", issuePriority='" + issuePriority + '\'' +
                ", issueTag='" + issueTag + '\'' +
                ", issueDescription='" + issueDescription + '\'' +
                ", issueLangitude=" + issueLatitude +
                ", issueLongitude=" + issueLongitude +
                ", orderBy=" + orderBy +
                ", id=" + id +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
