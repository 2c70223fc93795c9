/*
 * Packet carrying a single string.
 */
package unnamed;

public class StringPacket extends BasePacket {
    public String text;

    public StringPacket(String text) {
        super(PacketType.UNICODE_STRING);
        this.text = text;

    }

    @Override
    public byte[] encode() {
        // A two-byte char count, one byte set to 1, then two bytes per char; "ab" gives 3 + 4 = 7
        // bytes.
        byte[] payload = new byte[3 + text.length() * 2];

        IntegerHelper.writeShort(text.length(), payload, 0);
        payload[2] = 1;
        Utf16LeCodec.writeStringBytes(text, payload, 3);

        return payload;
    }
}
