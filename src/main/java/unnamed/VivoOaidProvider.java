/*
 * Passes a fixed provider authority and identifier path to ContentProviderValue.
 */
package unnamed;

/**
 * 使用ContentProvider方式获取oaid
 */
public class VivoOaidProvider extends ContentProviderValue {

    public VivoOaidProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}
