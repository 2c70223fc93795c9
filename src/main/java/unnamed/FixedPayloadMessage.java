/*
 * Packet whose encoded form is a fixed two-byte payload, first byte 1 and second 0, returned as
 * the same array on every call.
 */
package unnamed;

public class FixedPayloadMessage extends BasePacket {
    public boolean enabled = true;
    public byte[] payload;

    public FixedPayloadMessage() {
        super(PacketType.FIXED_PAYLOAD);
        byte[] bytes = new byte[2];
        this.payload = bytes;
        bytes[0] = 1;
    }

    @Override
    public byte[] encode() {
        return this.payload;
    }
}
