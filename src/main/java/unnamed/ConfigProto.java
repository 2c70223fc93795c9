/*
 * Protocol-buffer-lite style message holding a status, two flags, a nested PdfSettings, a name and
 * a verified flag. The static block creates and registers the default instance, newBuilder starts
 * from that instance, and dispatch answers the runtime's numbered requests. Bits in bitField track
 * which fields have been set.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessage<ConfigProto, ProtoMessageBuilder2> implements MessageLite {
    private static final ConfigProto defaultInstance;
    /**
     * Presence bits are 1 for status, 2 for name (set by setName) and 32 for detail.
     */
    private int bitField;
    private int status;
    private boolean enabled;
    private boolean active;
    private PdfSettings detail;
    private String name;
    private boolean verified;

    public static ProtoMessageBuilder2 newBuilder() {
        return (ProtoMessageBuilder2) defaultInstance.createBuilder();
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Requests are numbered from 1, so case 0 answers request 1 with the byte 1. Case 3 builds
        // a new instance, case 4 a builder and case 5 returns the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ConfigProto();
            case 4:
                return new ProtoMessageBuilder2(null);
            case 5:
                return defaultInstance;
            case 6:
                return null;
            case 7:
                return null;
            default:
                return null;
        }
    }

    static {
        // Registration must finish before newBuilder or getDefaultInstance is used, and class
        // initialization guarantees this.
        ConfigProto defaultInstance2 = new ConfigProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, defaultInstance2);
    }

    public final PdfSettings getDetail() {
        PdfSettings pdfSettings = this.detail;
        // An unset detail reads as PdfSettings' default instance, so callers never get null.
        // hasDetailSet tells the two cases apart.
        return pdfSettings == null ? PdfSettings.getDefaultInstance() : pdfSettings;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean hasStatus() {
        return (this.bitField & 1) != 0;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasDetailSet() {
        return (this.bitField & 32) != 0;
    }

    public static ConfigProto getDefaultInstance() {
        return defaultInstance;
    }

    public ConfigProto() {
        // name starts as "" rather than null, so getName returns "" until setName stores a value.
        this.name = "";
    }

    /**
     * Static so it can write the private fields of the given instance. It sets presence bit 2
     * together with the value.
     */
    public static void setName(ConfigProto this_, String value) {
        this_.bitField |= 2;
        this_.name = value;
    }
}
