/*
 * Packet that carries one boolean flag as a two-byte payload, built once in the constructor.
 */
package unnamed;

public class BooleanPacket extends BasePacket {
    public boolean enabled;
    public byte[] payload;

    public BooleanPacket(boolean enabled) {
        super(PacketType.BOOLEAN_FLAG);

        this.enabled = enabled;
        this.payload = new byte[2];
        // Byte 0 is 1 for true and 0 for false, and byte 1 stays 0; encode returns this same array
        // on every call.
        this.payload[0] = (byte) (enabled ? 1 : 0);
    }

    @Override
    public byte[] encode() {
        return payload;
    }
}
