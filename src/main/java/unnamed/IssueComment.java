/*
 * A comment on an issue, holding its text, the issue id and a comment date alongside the id,
 * timestamps and deleted flag from BaseEntity. It can be sent through an Android Parcel, where the
 * constructor and writeToParcel must read and write fields in the same order. It can also be
 * cloned into a copy whose identity and creation data are reset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class IssueComment extends BaseEntity implements Parcelable, Cloneable {

    public long issueId;
    public String comment;
    public Date commentDate;

    public IssueComment() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public IssueComment(Parcel in) {
        issueId = in.readLong();
        comment = in.readString();
        long tmpCommentDate = in.readLong();
        // -1 marks a null date, so a Date whose time is exactly -1 ms also comes back as null.
        commentDate = tmpCommentDate == -1 ? null : new Date(tmpCommentDate);
        // readValue pairs with writeValue, which records a type tag, so a null id round-trips as
        // null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
        long tmpUpdatedDate = in.readLong();
        updatedDate = tmpUpdatedDate == -1 ? null : new Date(tmpUpdatedDate);
        isDeleted = in.readByte() != 0;
    }

    public static final Creator<IssueComment> CREATOR = new Creator<IssueComment>() {
        @Override
        public IssueComment createFromParcel(Parcel in) {
            return new IssueComment(in);
        }

        @Override
        public IssueComment[] newArray(int size) {
            return new IssueComment[size];
        }
    };

    @Override
    public IssueComment clone() throws CloneNotSupportedException {
        // Clears id and issueId and stamps both created and updated dates with the current time;
        // other fields keep what super.clone() gave them.
        IssueComment tblIssue = (IssueComment) super.clone();
        tblIssue.id = null;
        tblIssue.issueId = 0;
        tblIssue.createdDate = new Date();
        tblIssue.updatedDate = new Date();
        return tblIssue;
    }

    @Override
    public String toString() {
        return "TblIssueComment{" +
                "issueId=" + issueId +
                ", comment='" + comment + '\'' +
                ", commentDate=" + commentDate +
                ", id=" + id +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", isDeleted=" + isDeleted +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(issueId);
        dest.writeString(comment);
        dest.writeLong(commentDate != null ? commentDate.getTime() : -1L);
        dest.writeValue(id);
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1L);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1L);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
