/*
 * Packet encoded into a reused four-byte buffer: bit 0 of byte 0 marks the flag, and the value is
 * written as a short at offset 2.
 */
package unnamed;

public class FlaggedValueMessage extends BasePacket {
    public byte[] buffer;
    public boolean flag;
    public int value;

    public FlaggedValueMessage(int value, boolean flag) {
        super(PacketType.FLAGGED_VALUE);
        this.buffer = new byte[4];
        this.value = value;
        this.flag = flag;
    }

    @Override
    public byte[] encode() {
        if (this.flag) {
            byte[] buf = this.buffer;
            // The bit is only ever ORed in, so once set it stays set on later encodes of this
            // object.
            buf[0] = (byte) (buf[0] | 1);
        }
        IntegerHelper.writeShort(this.value, this.buffer, 2);
        return this.buffer;
    }
}
