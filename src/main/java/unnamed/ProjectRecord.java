/*
 * A project entity that adds project, client and auditor details to the inherited id, timestamps
 * and delete flag. It can travel through Android Parcels. writeToParcel and the Parcel constructor
 * move every field in one shared order, and CREATOR rebuilds a record from that stream. clone
 * returns a copy with no id and with new creation and update times.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProjectRecord extends BaseEntity implements Parcelable, Cloneable {

    @Override
    public int describeContents() {
        // 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public ProjectRecord clone() throws CloneNotSupportedException {
        // super.clone supplies the copied fields, and only id and the two timestamps are replaced
        // afterwards.
        ProjectRecord e = (ProjectRecord) super.clone();

        // Clearing id removes the original's identity from the copy; every other field keeps the
        // original's value.
        e.id = null;

        // replace date with new values
        e.createdDate = new Date();
        // Both timestamps become the current time, so the copy's createdDate and updatedDate match
        // each other.
        e.updatedDate = new Date();
        return e;
    }

    public ProjectRecord() {
        // A new record starts with its start and end dates set to the moment of creation and
        // active set to true. All other fields keep their defaults.
        projectStartDate = new Date();
        projectEndDate = new Date();
        active = true;
    }

    @Override
    public String toString() {
        return "TblProject{" +
                "userId=" + userId +
                ", projectTitle='" + projectTitle + '\'' +
                ", projectRef='" + projectRef + '\'' +
                ", projectStartDate=" + projectStartDate +
                ", projectEndDate=" + projectEndDate +
                ", projectAddress='" + projectAddress + '\'' +
                ", projectPhoto='" + projectPhoto + '\'' +
                ", projectDrawing='" + projectDrawing + '\'' +
                ", clientName='" + clientName + '\'' +
                ", clientCompany='" + clientCompany + '\'' +
                ", logo='" + logo + '\'' +
                ", auditorName='" + auditorName + '\'' +
                ", auditorCompany='" + auditorCompany + '\'' +
                ", auditorSignature='" + auditorSignature + '\'' +
                ", status='" + status + '\'' +
                ", active=" + active +
                ", orderBy=" + orderBy +
                ", projectLatitude=" + projectLatitude +
                ", projectLongitude=" + projectLongitude +
                ", photoPath='" + photoPath + '\'' +
                ", drawingPath='" + drawingPath + '\'' +
                ", logoPath='" + logoPath + '\'' +
                ", signaturePath='" + signaturePath + '\'' +
                ", id=" + id +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", isDeleted=" + isDeleted +
                '}';
    }

    // region implement parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field by field. A
        // Parcel stores no field names, so adding, removing or moving a field on only one side
        // shifts every later read.
        dest.writeInt(this.userId);
        dest.writeString(this.projectTitle);
        dest.writeString(this.projectRef);
        // A null date is written as -1 and read back as null. Any other date is written as epoch
        // milliseconds: a date at 1,000 ms is written as 1000 and read back as new Date(1000).
        dest.writeLong(this.projectStartDate != null ? this.projectStartDate.getTime() : -1);
        dest.writeLong(this.projectEndDate != null ? this.projectEndDate.getTime() : -1);
        dest.writeString(this.projectAddress);
        dest.writeString(this.projectPhoto);
        dest.writeString(this.projectDrawing);
        dest.writeString(this.clientName);
        dest.writeString(this.clientCompany);
        dest.writeString(this.logo);
        dest.writeString(this.auditorName);
        dest.writeString(this.auditorCompany);
        dest.writeString(this.auditorSignature);
        dest.writeString(this.status);
        // Booleans are written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeLong(this.orderBy);
        dest.writeLong(this.projectLatitude);
        dest.writeLong(this.projectLongitude);
        dest.writeString(this.photoPath);
        dest.writeString(this.drawingPath);
        dest.writeString(this.logoPath);
        dest.writeString(this.signaturePath);
        // writeValue stores a type tag with the value, so a null id is preserved and reads back as
        // null.
        dest.writeValue(this.id);
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
        dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime() : -1);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }

    public ProjectRecord(Parcel in) {
        this.userId = in.readInt();
        this.projectTitle = in.readString();
        this.projectRef = in.readString();
        long tmpProjectStartDate = in.readLong();
        this.projectStartDate = tmpProjectStartDate == -1 ? null : new Date(tmpProjectStartDate);
        long tmpProjectEndDate = in.readLong();
        this.projectEndDate = tmpProjectEndDate == -1 ? null : new Date(tmpProjectEndDate);
        this.projectAddress = in.readString();
        this.projectPhoto = in.readString();
        this.projectDrawing = in.readString();
        this.clientName = in.readString();
        this.clientCompany = in.readString();
        this.logo = in.readString();
        this.auditorName = in.readString();
        this.auditorCompany = in.readString();
        this.auditorSignature = in.readString();
        this.status = in.readString();
        this.active = in.readByte() != 0;
        this.orderBy = in.readLong();
        this.projectLatitude = in.readLong();
        this.projectLongitude = in.readLong();
        this.photoPath = in.readString();
        this.drawingPath = in.readString();
        this.logoPath = in.readString();
        this.signaturePath = in.readString();
        // readValue returns either null or the Long that writeValue wrote; the class loader
        // argument comes from Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpUpdatedDate = in.readLong();
        this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
        this.isDeleted = in.readByte() != 0;
    }

    /**
     * The Parcelable machinery looks up this static CREATOR to rebuild records. newArray only
     * allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<ProjectRecord> CREATOR = new Parcelable.Creator<ProjectRecord>() {
        @Override
        public ProjectRecord createFromParcel(Parcel source) {
            return new ProjectRecord(source);
        }

        @Override
        public ProjectRecord[] newArray(int size) {
            return new ProjectRecord[size];
        }
    };

    // endregion

    // region setters

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setAuditorSignature(String auditorSignature) {
        this.auditorSignature = auditorSignature;
    }

    public void setClientCompany(String clientCompany) {
        this.clientCompany = clientCompany;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrderBy(long orderBy) {
        this.orderBy = orderBy;
    }

    public void setProjectDrawing(String projectDrawing) {
        this.projectDrawing = projectDrawing;
    }

    public void setProjectPhoto(String projectPhoto) {
        this.projectPhoto = projectPhoto;
    }

    public void setProjectRef(String projectRef) {
        this.projectRef = projectRef;
    }

    // endregion

    public int userId;
    public String projectTitle;
    public String projectRef;
    public Date projectStartDate;
    public Date projectEndDate;
    public String projectAddress;
    public String projectPhoto;
    public String projectDrawing;
    public String clientName;
    public String clientCompany;
    public String logo;
    public String auditorName;
    public String auditorCompany;
    public String auditorSignature;
    public String status;
    public boolean active;
    public long orderBy;
    public long projectLatitude;
    public long projectLongitude;
    public String photoPath;
    public String drawingPath;
    public String logoPath;
    public String signaturePath;
}
