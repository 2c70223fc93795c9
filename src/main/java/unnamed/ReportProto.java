/*
 * Generated-style protobuf message for a report with name, description, timestamp, ratio, amount
 * and a repeated list of child reports. Static mutators take the message to change, write the
 * field and set its presence bit in bitField0; the has methods read those bits back. A single
 * default instance is built and registered in the static initializer and serves as the source of
 * builders and field defaults. The repeated children list starts as the shared empty list and is
 * copied into a mutable list only on the first add.
 */
package unnamed;

import java.util.List;

public final class ReportProto extends ProtoMessage<ReportProto, ReportProtoBuilder> implements ProtoMessageOrBuilder {

    /**
     * Shared template for defaults and builders; registering it in the static block makes it
     * available as soon as the class loads.
     */
    private static final ReportProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ReportProto();
        ProtoMessage.registerDefaultInstance(ReportProto.class, DEFAULT_INSTANCE);
    }

    private String name = "";
    private String description = "";
    private ProtoMessageList<ReportProto> children =
            (ProtoMessageList<ReportProto>) (ProtoMessageList) ProtoArrayList.EMPTY_LIST;
    /**
     * Presence bits: 0x1 name, 0x2 description, 0x4 timestamp, 0x8 ratio, 0x10 amount. Example:
     * after setName and setAmount the field holds 0x11, so hasName and hasAmount return true and
     * hasDescription false.
     */
    private int bitField0;
    private long timestamp;
    private float ratio;
    private double amount;

    /**
     * Constructs a new builder.
     */
    public static ReportProtoBuilder newBuilder() {
        return (ReportProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReportProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ReportProto message,
            String value) {
        // Throwing null raises a NullPointerException, so string fields never hold null.
        if (value == null) {
            throw null;
        }
        message.bitField0 |= 0x00000001;
        message.name = value;
    }

    public static void setDescription(ReportProto message,
            String value) {
        if (value == null) {
            throw null;
        }
        message.bitField0 |= 0x00000002;
        message.description = value;
    }

    public static void clearDescription(ReportProto message) {
        message.bitField0 &= ~0x00000002;
        // The cleared field takes the default instance's value and its presence bit is dropped.
        message.description = DEFAULT_INSTANCE.description;
    }

    public static void setTimestamp(ReportProto message, long value) {
        message.bitField0 |= 0x00000004;
        message.timestamp = value;
    }

    public static void clearTimestamp(ReportProto message) {
        message.bitField0 &= ~0x00000004;
        message.timestamp = 0L;
    }

    public static void setAmount(ReportProto message, double value) {
        message.bitField0 |= 0x00000010;
        message.amount = value;
    }

    public static void clearAmount(ReportProto message) {
        message.bitField0 &= ~0x00000010;
        message.amount = 0.0;
    }

    public static void addChildren(ReportProto message,
            ReportProto value) {
        ProtoMessageList<ReportProto> tmp = message.children;
        // Copy-on-write: the shared empty list, or any other unmodifiable one, is replaced by a
        // mutable copy before adding, so it is never changed in place.
        if (!tmp.isModifiable()) {
            message.children = ProtoMessage.mutableCopy(tmp);
        }
        message.children.add(value);
    }

    public static void addAllChildren(ReportProto message, Iterable values) {
        ProtoMessageList<ReportProto> tmp = message.children;
        if (!tmp.isModifiable()) {
            message.children = ProtoMessage.mutableCopy(tmp);
        }
        AbstractProtoMessage.addAll(values, message.children);
    }

    public static void clearChildren(ReportProto message) {
        // Resetting to the shared empty list means the next add makes a new mutable copy.
        message.children = (ProtoMessageList<ReportProto>) (ProtoMessageList) ProtoArrayList.EMPTY_LIST;
    }

    public final boolean hasName() {
        return ((bitField0 & 0x00000001) != 0);
    }

    public final String getName() {
        return name;
    }

    public final boolean hasDescription() {
        return ((bitField0 & 0x00000002) != 0);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The requested operation number is shifted down by one before matching: 1 returns byte 1,
        // 3 builds the message info from the default instance, 4 a new message, 5 a new builder, 6
        // the default instance, anything else null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ReportProto.class,
                };
                String info = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ReportProto();
            case 4:
                return new ReportProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getDescription() {
        return description;
    }

    public final boolean hasTimestamp() {
        return ((bitField0 & 0x00000004) != 0);
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasRatio() {
        return ((bitField0 & 0x00000008) != 0);
    }

    public final float getRatio() {
        return ratio;
    }

    public final boolean hasAmount() {
        return ((bitField0 & 0x00000010) != 0);
    }

    public final double getAmount() {
        return amount;
    }

    public final List<ReportProto> getChildrenList() {
        // Returns the held list itself, which may be the shared empty list.
        return children;
    }

    public final int getChildrenCount() {
        return children.size();
    }
}
