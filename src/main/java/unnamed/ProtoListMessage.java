/*
 * Protobuf-lite style message holding an optional config message and a repeated list of entries.
 * Its single default instance is registered when the class loads. Generated operations are reached
 * through dynamicMethod by index, and getConfig never returns null.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends ProtoMessageBase<ProtoListMessage, ProtoListMessageBuilder> implements ProtoMessage {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ListResponseMessage config;
    private ProtoMessageList<ProtoListEntry> items;

    static {
        ProtoListMessage listMessage = new ProtoListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoMessageBase.registerDefaultInstance(ProtoListMessage.class, listMessage);
    }

    public ProtoListMessage() {
        // Starts with the shared empty list, so getItemsList never returns null on a new message.
        items = (ProtoMessageList<ProtoListEntry>) (ProtoMessageList) EmptyMessageList.EMPTY;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Shifted by one: method 1 returns the initialized flag 1, 2 returns null, 3 the schema
        // info, 4 a new message, 5 a builder and 6 the default instance. Any other value gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objectList = new Object[]{"", "", ProtoListEntry.class, ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objectList);
            }

            case 3:
                return new ProtoListMessage();

            case 4:
                return new ProtoListMessageBuilder();

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public final ListResponseMessage getConfig() {
        return config == null ? ListResponseMessage.getDefaultInstance() : config;
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<ProtoListEntry> getItemsList() {
        return items;
    }
}
