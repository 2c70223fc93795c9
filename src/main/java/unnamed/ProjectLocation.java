/*
 * Location entry of a project that holds project and parent ids and a sort position, moves between
 * Android components as a Parcelable and can be copied as a new, unsaved row. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, because a Parcel carries
 * no field names. CREATOR is how the platform reaches that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProjectLocation extends BaseEntity implements Parcelable, Cloneable {
	public long projectId;
	public String locationName;
	public String locationBranch;
	public long parentId;
	public int orderBy;



	@Override
	public ProjectLocation clone() throws CloneNotSupportedException {
		// super.clone makes a shallow copy, so the copy shares the String fields. Clearing id
		// marks it as not yet stored, and both timestamps become the moment of cloning instead of
		// pointing at the source's Date objects.
		ProjectLocation clone = (ProjectLocation) super.clone();
		clone.id = null;
		clone.updatedDate=new Date();
		clone.createdDate=new Date();
		return clone;
	}

	@Override
	public String toString() {
		return "TblProjectLocation{" +
				"projectId=" + projectId +
				", locationName='" + locationName + '\'' +
				", locationBranch='" + locationBranch + '\'' +
				", parentId=" + parentId +
				", orderBy=" + orderBy +
				", id=" + id +
				", createdDate=" + createdDate +
				", updatedDate=" + updatedDate +
				", isDeleted=" + isDeleted +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.projectId);
		dest.writeString(this.locationName);
		dest.writeString(this.locationBranch);
		dest.writeLong(this.parentId);
		dest.writeInt(this.orderBy);
		// writeValue tags the value with its type, so a null id survives the round trip, which
		// writeLong could not do.
		dest.writeValue(this.id);
		// A null date is written as -1, and the Parcel constructor turns -1 back into null.
		dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
		dest.writeLong(this.updatedDate != null ? this.updatedDate.getTime() : -1);
		dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
	}

	public ProjectLocation() {
	}

	public ProjectLocation(Parcel in) {
		this.projectId = in.readLong();
		this.locationName = in.readString();
		this.locationBranch = in.readString();
		this.parentId = in.readLong();
		this.orderBy = in.readInt();
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		long tmpCreatedDate = in.readLong();
		this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
		long tmpUpdatedDate = in.readLong();
		this.updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
		this.isDeleted = in.readByte() != 0;
	}

	public static final Parcelable.Creator<ProjectLocation> CREATOR = new Parcelable.Creator<ProjectLocation>() {
		@Override
		public ProjectLocation createFromParcel(Parcel source) {
			return new ProjectLocation(source);
		}

		@Override
		public ProjectLocation[] newArray(int size) {
			return new ProjectLocation[size];
		}
	};
}
