/*
 * Holds one process-wide channel string, empty until setChannel is called, and compares it with
 * "XYNewRetail" through StringUtils4.isEqual.
 */
package unnamed;

public class ChannelConfig {

    public static String channel = "";

    public static void setChannel(String channel) {
        ChannelConfig.channel = channel;
    }

    public static boolean isNewRetail() {
        return StringUtils4.isEqual(channel, "XYNewRetail");
    }
}
