/*
 * Encodes a list of point pairs as a two-byte count followed by eight bytes per pair, each
 * coordinate written as a short.
 */
package unnamed;

import java.util.ArrayList;

public class PointsMessage extends BasePacket {
    public ArrayList points;

    public PointsMessage(ArrayList points) {
        super(PacketType.POINTS);
        this.points = points;
    }

    @Override
    public byte[] encode() {
        // Three pairs need 2 + 3 × 8 = 26 bytes.
        byte[] bytes = new byte[(this.points.size() * 8) + 2];
        IntegerHelper.writeShort(this.points.size(), bytes, 0);
        int i = 2;
        for (int i2 = 0; i2 < this.points.size(); i2++) {
            PointPair pair = (PointPair) this.points.get(i2);
            GridPoint first = pair.first();
            GridPoint second = pair.second();
            // Per pair the order is first x, second x, first y, second y; x values come before y
            // values, not point by point.
            IntegerHelper.writeShort(first.getX(), bytes, i);
            IntegerHelper.writeShort(second.getX(), bytes, i + 2);
            IntegerHelper.writeShort(first.getY(), bytes, i + 4);
            IntegerHelper.writeShort(second.getY(), bytes, i + 6);
            i += 8;
        }
        return bytes;
    }
}
