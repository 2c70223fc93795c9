/*
 * Builder that starts from the ProtoMessage default instance through its superclass constructor.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilder<ProtoMessage, MessageBuilder> implements MessageLite {
    public MessageBuilder(ya1 marker) {
        super(ProtoMessage.defaultInstance());
    }
}
