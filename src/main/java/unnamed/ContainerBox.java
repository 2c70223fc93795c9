/*
 * Models a box whose body is a sequence of child boxes, parsed lazily from the header's byte data.
 * getChildren and toBytes call parseChildren on first use. parseChildren reads a BoxHeader at each
 * child offset, builds the subclass matching the header's type (GenericBox for any other type) and
 * steps forward by the child's size. toBytes serializes every child, joins the bytes and wraps
 * them with this box's header.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ContainerBox extends Box {
    public ArrayList children;
    /**
     * Guards parseChildren, which appends to children without clearing it, so a second run would
     * add the same boxes again.
     */
    public boolean parsed;

    static {
        Logger3.register(ContainerBox.class);
    }

    public ContainerBox(BoxHeader bufParam) {
        super(bufParam);
        this.parsed = false;
        this.children = new ArrayList();
    }

    public ContainerBox(ErrorCode type) {
        super(type);
        // A box built from a type alone is flagged as new in its header; parsed keeps its default
        // of false.
        this.header.isNew = true;
        this.children = new ArrayList();
    }

    @Override
    public byte[] toBytes() {
        byte[] srcData = new byte[0];
        if (!this.parsed) {
            parseChildren();
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            byte[] result = ((Box) it.next()).toBytes();
            if (result != null) {
                byte[] srcDataCopy = srcData;
                // Each non-null child result is appended by allocating a larger array and copying
                // both parts; null results add nothing.
                srcData = new byte[(srcDataCopy.length + result.length)];
                System.arraycopy(srcDataCopy, 0, srcData, 0, srcDataCopy.length);
                System.arraycopy(result, 0, srcData, srcDataCopy.length, result.length);
            }
        }
        return withHeader(srcData);
    }

    public Box[] getChildren() {
        if (!this.parsed) {
            parseChildren();
        }
        ArrayList arrayList = this.children;
        return (Box[]) arrayList.toArray(new Box[arrayList.size()]);
    }

    // child boxes start after the 8-byte header and run to the end of this box
    public final void parseChildren() {
        int offset = this.header.offset;
        // The end is the box's own end capped by the data limit; with offset 100, size 40 and
        // limit 200, children are read from 108 up to 140.
        int maxOffset = Math.min(getSize() + offset, this.header.limit);
        int offset2 = offset + 8;
        while (offset2 < maxOffset) {
            BoxHeader odb = new BoxHeader(this.header.data, offset2);
            ErrorCode type = odb.getType();
            Object newBox;
            if (type == ErrorCode.FLAG_F006) {
                newBox = new BoxF006(odb);
            } else if (type == ErrorCode.FLAG_F008) {
                newBox = new BoxF008(odb);
            } else if (type == ErrorCode.FLAG_F001) {
                newBox = new BoxF001(odb);
            } else if (type == ErrorCode.FLAG_F003) {
                newBox = new BoxF003(odb);
            } else if (type == ErrorCode.FLAG_F004) {
                newBox = new BoxF004(odb);
            } else if (type == ErrorCode.FLAG_F009) {
                newBox = new BoxF009(odb);
            } else if (type == ErrorCode.FLAG_F00A) {
                newBox = new BoxF00A(odb);
            } else if (type == ErrorCode.FLAG_F010) {
                newBox = new BoxF010(odb);
            } else if (type == ErrorCode.FLAG_F011) {
                newBox = new BoxF011(odb);
            } else if (type == ErrorCode.FLAG_F007) {
                newBox = new BoxF007(odb);
            } else if (type == ErrorCode.FLAG_F00B) {
                newBox = new BoxF00B(odb);
            } else if (type == ErrorCode.FLAG_F1F6) {
                newBox = new BoxF1F6(odb);
            } else if (type == ErrorCode.FLAG_F00D) {
                newBox = new BoxF00D(odb);
            } else {
                newBox = new GenericBox(odb);
            }
            this.children.add(newBox);
            // The next child begins where this one ends, as given by its own size.
            offset2 += ((Box) newBox).getSize();
        }
        this.parsed = true;
    }
}
