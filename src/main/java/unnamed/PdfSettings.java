/*
 * Presence is tracked in bitField0: 0x1 first sub-message, 0x2 second, 0x4 flag, 0x8 name.
 * Sub-message getters fall back to default instances when unset. The runtime reaches this type
 * through dynamicMethod.
 */
package unnamed;

/**
 * Protobuf-lite message with two sub-messages, a flag and a name.
 */
public final class PdfSettings extends ProtoMessage<
    PdfSettings, PdfSettingsBuilder>
    implements
    ProtoMessageOrBuilder {
  private static final PdfSettings DEFAULT_INSTANCE = new PdfSettings();
  private int bitField0;
  private PageDimension firstSub;
  private ReportSettings secondSub;
  private boolean flag_;
  private String name_ = "";

  static {
    ProtoMessage.registerDefaultInstance(PdfSettings.class, DEFAULT_INSTANCE);
  }

  /**
   * Answers the protobuf-lite runtime: initialization state, message info,
   * new instance, new builder and default instance.
   */
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The code is shifted down by one and matched. Code 1 returns byte 1, 3 gives message info, 4
    // a new message, 5 a builder and 6 the default instance. Anything else gives null. For
    // example, method 4 makes index 3, which returns new PdfSettings().
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new PdfSettingsBuilder(null);
        }
        return new PdfSettings();
      }
      Object[] objects = {"", "", "", "", ""};
      PdfSettings defaultInstance = DEFAULT_INSTANCE;
      return new ProtoMessageInfo(defaultInstance,
          "",
          objects);
    }
    return (byte) 1;
  }

  public final PageDimension getFirstSub() {
    // A null field means unset, so the shared default is returned instead of null.
    return firstSub == null ? PageDimension.getDefaultInstance() : firstSub;
  }

  public final ReportSettings getSecondSub() {
    return secondSub == null ? ReportSettings.getDefaultInstance() : secondSub;
  }

  public static PdfSettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PdfSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(PdfSettings settings, String name) {
    // Setting bit 0x8 makes hasName true even for an empty name.
    settings.bitField0 |= 0x00000008;
    settings.name_ = name;
  }

  public final boolean hasFirstSub() {
    return ((bitField0 & 0x00000001) != 0);
  }

  public final boolean hasSecondSub() {
    return ((bitField0 & 0x00000002) != 0);
  }

  public final boolean hasFlag() {
    return ((bitField0 & 0x00000004) != 0);
  }

  public final boolean getFlag() {
    return flag_;
  }

  public final boolean hasName() {
    return ((bitField0 & 0x00000008) != 0);
  }

  public final String getName() {
    return name_;
  }

}
