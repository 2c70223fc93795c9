/*
 * Builder for ItemProto messages that starts from its default instance. setOption writes the
 * option's number into the instance being built.
 */
package unnamed;

public final class ConfigProtoBuilder extends ProtoBuilder<ItemProto, ConfigProtoBuilder> implements MessageLite  {
    public ConfigProtoBuilder() {
        super(ItemProto.getDefaultInstance());
    }

    public final ItemOptions getOptions() {
        return instance.getOptions();
    }
    public final ConfigProtoBuilder setOption(ItemOption value) {
        // Once built, the instance is copied before the write, so the message already handed out
        // stays unchanged.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ItemProto.setOptionValue(instance, value.getNumber());
        return this;
    }

    public ConfigProtoBuilder(ItemProtoAccess access) {
        super(ItemProto.getDefaultInstance());
    }
}
