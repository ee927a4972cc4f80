/*
 * Three constant keys, one each for the account, merchant and store entries.
 */
package unnamed;

/**
 * 会话缓存（ObjectStore）的键
 */
public class CacheKeys {
    public static final String accountKey = "cache_key_account";
    public static final String merchantKey = "cache_key_merchant";
    public static final String storeKey = "cache_key_store";
}
