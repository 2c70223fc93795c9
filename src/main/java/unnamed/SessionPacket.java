/*
 * SESSION packet encoded as 4 bytes: IntegerHelper.writeInt fills from offset 0, then byte 1 gets
 * its high bit set, byte 2 is overwritten with the low 8 bits of flags, and byte 3 becomes 0xff.
 */
package unnamed;

public class SessionPacket extends BasePacket {
    public int sessionId;
    public int flags;

    public SessionPacket(int sessionId, int flags) {
        super(PacketType.SESSION);
        this.sessionId = sessionId;
        this.flags = flags;
    }

    @Override
    public byte[] encode() {
        byte[] data = new byte[4];
        IntegerHelper.writeInt(sessionId, data, 0);
        data[1] |= 0x80;
        data[2] = (byte) flags;
        data[3] = (byte) 0xff;
        return data;
    }
}
