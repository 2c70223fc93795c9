/*
 * Serialises a PacketConfig into one byte array. The size is computed up front, then the array is
 * filled in a fixed order: a 4-byte header packing three type values and five flag bits, four
 * strings each prefixed by a length and a marker byte, two raw payloads with length slots, and
 * finally six 2-byte values. The budget and the offsets must change together, or the writes run
 * past the array or leave gaps.
 */
package unnamed;

public class MessagePacket extends BasePacket {

    static {
        Logger3.register(MessagePacket.class);
    }

    public PacketConfig config;

    public MessagePacket(final PacketConfig config) {
        super(PacketType.CONFIG);
        this.config = config;
    }

    @Override
    public byte[] encode() {
        // Without a config there is nothing to encode, so the caller gets null rather than an
        // empty array.
        if (config == null) { return null; }

        // A missing payload becomes an empty array, so only its length of 0 is written; bytes come
        // from the platform default charset.
        final byte[] ccipClientBytes = config.firstPayload != null ? config.firstPayload.content.getBytes() : new byte[]{};
        final byte[] ccipClientHeadBytes = config.secondPayload != null ? config.secondPayload.content.getBytes() : new byte[]{};

        // With first string "ab", three empty strings and no payloads: 4 + 7 + 3 + 3 + 3 + 2 + 2 +
        // 4 + 10 = 38 bytes, ending exactly at the last trailer value.
        int byteSize = 4;
        byteSize += 3; byteSize += config.firstString.length() * 2;
        byteSize += 3; byteSize += config.secondString.length() * 2;
        byteSize += 3; byteSize += config.thirdString.length() * 2;
        byteSize += 3; byteSize += config.fourthString.length() * 2;

        byteSize += ccipClientBytes.length + 2;
        byteSize += ccipClientHeadBytes.length + 2;

        // These 4 bytes pair with the +2 counted per payload, covering the two 4-byte length slots
        // that the offset steps over.
        byteSize += 4;
        // Room for the five trailing 2-byte values.
        byteSize += 10;

        int offset = 0;
        byte[] packetBytes = new byte[byteSize];
        int header = 0;

        // lowType fills the lowest bits, midType starts at bit 4 and highType at bit 20; the flags
        // are ORed in at bits 7, 8, 9, 18 and 19.
        header |= config.lowType.value;
        header |= config.midType.value << 4;
        header |= config.highType.value << 20;

        if (config.flagBit7) { header |= 1 << 7; }
        if (config.flagBit8) { header |= 1 << 8; }
        if (config.flagBit9) { header |= 1 << 9; }
        if (config.flagBit18) { header |= 1 << 18; }
        if (config.flagBit19) { header |= 1 << 19; }

        IntegerHelper.writeInt(header, packetBytes, offset);

        // Each string: 2-byte length, a marker byte of 1, then the UTF-16 characters
        offset += 4;
        IntegerHelper.writeShort(config.firstString.length(), packetBytes, offset);
        offset += 2;
        packetBytes[offset] = 1;
        offset++;
        Utf16LeCodec.writeStringBytes(config.firstString, packetBytes, offset);
        // Moves past the characters, which the size budget counts as two bytes each.
        offset = StringFormatter.endOffset(config.firstString, 2, offset);

        IntegerHelper.writeShort(config.secondString.length(), packetBytes, offset);
        offset += 2;
        packetBytes[offset] = 1;
        offset++;
        Utf16LeCodec.writeStringBytes(config.secondString, packetBytes, offset);
        offset = StringFormatter.endOffset(config.secondString, 2, offset);

        IntegerHelper.writeShort(config.thirdString.length(), packetBytes, offset);
        offset += 2;
        packetBytes[offset] = 1;
        offset++;
        Utf16LeCodec.writeStringBytes(config.thirdString, packetBytes, offset);
        offset = StringFormatter.endOffset(config.thirdString, 2, offset);

        IntegerHelper.writeShort(config.fourthString.length(), packetBytes, offset);
        offset += 2;
        packetBytes[offset] = 1;
        offset++;
        Utf16LeCodec.writeStringBytes(config.fourthString, packetBytes, offset);
        offset = StringFormatter.endOffset(config.fourthString, 2, offset);

        IntegerHelper.writeShort(ccipClientBytes.length, packetBytes, offset);
        // The length is a short, but the slot is 4 bytes wide before the payload begins.
        offset += 4;
        System.arraycopy(ccipClientBytes, 0, packetBytes, offset, ccipClientBytes.length);
        offset += ccipClientBytes.length;

        IntegerHelper.writeShort(ccipClientHeadBytes.length, packetBytes, offset);
        offset += 4;
        System.arraycopy(ccipClientHeadBytes, 0, packetBytes, offset, ccipClientHeadBytes.length);
        offset += ccipClientHeadBytes.length;

        // A constant 1 comes first, then the four option values.
        IntegerHelper.writeShort(1, packetBytes, offset);
        offset += 2;
        IntegerHelper.writeShort(config.firstOption, packetBytes, offset);
        offset += 2;
        IntegerHelper.writeShort(config.secondOption, packetBytes, offset);
        offset += 2;
        IntegerHelper.writeShort(config.thirdOption, packetBytes, offset);
        offset += 2;
        IntegerHelper.writeShort(config.fourthOption, packetBytes, offset);

        return packetBytes;
    }
}
