/*
 * A PADDING packet whose encoding is its payload array, two zero bytes unless the array is
 * replaced.
 */
package unnamed;

public class PaddingPacket extends BasePacket{

    public byte[] payload = {(byte) 0,(byte) 0};

    public PaddingPacket() {
        super(PacketType.PADDING);
    }

    @Override
    public byte[] encode() {
        return payload;
    }
}
