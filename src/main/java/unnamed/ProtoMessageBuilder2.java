package unnamed;

/**
 * Builder for ConfigProto
 */
public final class ProtoMessageBuilder2
        extends ProtoBuilder<ConfigProto, ProtoMessageBuilder2>
        implements ProtoMessageOrBuilder {

    /**
     * Constructs a new builder.
     */
    public ProtoMessageBuilder2() {
        super(ConfigProto.getDefaultInstance());
    }

}
