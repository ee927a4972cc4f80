/*
 * Builds the location request URL, choosing HTTPS when the "https" switch in ConfigManager is on,
 * and holds one shared placeholder Location.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

/**
 * LBS请求地址生成器。
 */

public final class LbsUrlBuilder {

    public static final Location emptyLocation;

    static {
        new Bundle();
        // A single shared Location with provider "EMPTY". Every user gets the same instance, so a
        // change to it is seen everywhere.
        emptyLocation = new Location("EMPTY");
    }

    public static String buildUrl(int mars, int obs) {
        StringBuilder builder = new StringBuilder();
        final boolean https = ConfigManager.getInstance().isEnabled("https");
        final String protocol = "http" + (https ? "s" : "") + "://";
        final String host = protocol + "lbs.map.qq.com/loc";

        builder.append(host);

        builder.append('?');
        // For mars 1 and obs 0, the result ends in "/loc?c=1&mars=1&obs=0".
        builder.append("c=1");
        builder.append("&mars=");
        builder.append(mars);
        builder.append("&obs=");
        builder.append(obs);

        return builder.toString();
    }

}
