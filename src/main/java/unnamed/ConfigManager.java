package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location requests' switches by name (LbsUrlBuilder asks for "https"); a switch nobody turned
 * on is off.
 */
public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();

    public final Map<String, Boolean> switches = new ConcurrentHashMap<>();

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean isEnabled(String name) {
        Boolean on = switches.get(name);
        return on != null && on;
    }
}
