/*
 * Read access to a message's defaults, config data, overrides and version number.
 */
package unnamed;

public interface ConfigProvider extends ProtoMessage {

    ConfigValues getDefaults();

    ConfigData getConfig();

    ConfigValues getOverrides();

    int getVersion();
}
