/*
 * Packet holding two integer values, copied from PacketValue objects at construction and encoded
 * as two shorts.
 */
package unnamed;

public class ShortPairPacket extends BasePacket {
    public int first;
    public int second;

    public ShortPairPacket(PacketValue first, PacketValue second) {
        super(PacketType.SHORT_PAIR);

        this.first = first.value;
        this.second = second.value;
    }

    @Override
    public byte[] encode() {
        // Four bytes: the first value at offset 0 and the second at offset 2.
        byte[] payload = new byte[4];
        IntegerHelper.writeShort(first, payload, 0);
        IntegerHelper.writeShort(second, payload, 2);

        return payload;
    }
}
