/*
 * A POINT packet holding two values, each truncated to its low 8 bits (300 becomes 44); encode
 * returns the two-byte array built once in the constructor.
 */
package unnamed;

public class PointPacket extends BasePacket {

    public byte firstByte;
    public byte secondByte;
    public byte[] bytes;

    public PointPacket(int ch1data, int ch2data) {
        super(PacketType.POINT);
        this.firstByte = (byte) ch1data;
        this.secondByte = (byte) ch2data;
        bytes = new byte[2];

        bytes[0] = firstByte;
        bytes[1] = secondByte;
    }

    @Override
    public byte[] encode() {
        return bytes;
    }
}
