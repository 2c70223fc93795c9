/*
 * Base for typed packets whose subclasses produce their own byte encoding through encode().
 */
package unnamed;

public abstract class BasePacket extends TypedPacket implements Packet {

    static {
        Logger3.getLogger(BasePacket.class);
    }

    public BasePacket(PacketType packetType) {
        super(packetType);
    }

    abstract public byte[] encode();
}
