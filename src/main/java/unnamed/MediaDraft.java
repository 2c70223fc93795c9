/*
 * Holds a media draft's items, optional file list, texts, counters and flags, and flattens them
 * into a Parcel after the fields of BaseDraft. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same types, since a Parcel carries no field
 * names. The optional file list is preceded by a presence byte so the reader knows whether the
 * list follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;

public class MediaDraft extends BaseDraft implements Parcelable {
    /**
     * Android looks this static field up by name when unparceling, and it rebuilds each draft
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<MediaDraft> CREATOR;
    public boolean isLocked;
    public boolean isDirty;
    public ArrayList<MediaItem> items;
    public boolean isEnabled;
    public String caption;
    public boolean isHidden;
    /**
     * Starts at -1 in both constructors; the Parcel constructor then overwrites it with the
     * written value.
     */
    public int selectedIndex;
    public String title;
    /**
     * transient and never written to the Parcel, so an unparceled draft has null here.
     */
    public transient String cachedKey;
    public ArrayList<File> files;
    public int totalCount;
    public int pageSize;
    public String url;
    public int sortOrder;
    public boolean isSelected;

    static {
        CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return new MediaDraft(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return new MediaDraft[size];
            }
        };
    }

    public MediaDraft() {
        this.selectedIndex = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeTypedList also accepts null, in which case createTypedArrayList on the reading side
        // returns null.
        out.writeTypedList(this.items);
        // Writes 1 followed by the list, or only 0 when files is null; on 0 the reader leaves
        // files null.
        out.writeByte(this.files != null ? ((byte)1) : 0);
        if(this.files != null) {
            out.writeList(this.files);
        }
        out.writeString(this.title);
        out.writeString(this.caption);
        out.writeString(this.url);
        out.writeInt(this.selectedIndex);
        out.writeInt(this.sortOrder);
        out.writeInt(this.pageSize);
        out.writeInt(this.totalCount);
        // Each boolean takes one byte, 1 or 0, and is read back as true for any nonzero byte.
        out.writeByte(this.isSelected ? ((byte)1) : 0);
        out.writeByte(this.isEnabled ? ((byte)1) : 0);
        out.writeByte(this.isLocked ? ((byte)1) : 0);
        out.writeByte(this.isHidden ? ((byte)1) : 0);
        out.writeByte(this.isDirty ? ((byte)1) : 0);
    }

    public MediaDraft(Parcel in) {
        // BaseDraft's portion must be consumed first, because super.writeToParcel wrote it first.
        super(in);
        this.selectedIndex = -1;
        this.items = in.createTypedArrayList(MediaItem.CREATOR);
        if(in.readByte() != 0) {
            this.files = new ArrayList<>();
            // The File class loader is passed so readList can rebuild the File values that
            // writeList stored.
            in.readList(this.files, File.class.getClassLoader());
        }

        this.title = in.readString();
        this.caption = in.readString();
        this.url = in.readString();
        this.selectedIndex = in.readInt();
        this.sortOrder = in.readInt();
        this.pageSize = in.readInt();
        this.totalCount = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.isEnabled = in.readByte() != 0;
        this.isLocked = in.readByte() != 0;
        this.isHidden = in.readByte() != 0;
        this.isDirty = in.readByte() != 0;
    }
}
