/*
 * Keeps the signed-in account, merchant and store in a process-wide singleton, copying their
 * fields into UserSettings and AppConfig5 and persisting each object in ObjectStore. The
 * constructor restores the enter-from value, loads all three objects through reloadCache, and
 * registers a receiver for the refresh-token broadcast. That receiver decrypts the user JSON that
 * saveAccount writes to preferences and pushes its token fields back through applyAccount. The
 * apply methods share UserSettings fields, so call order matters: applyStore overwrites the
 * version code set by applyMerchant, and refreshMerchant restores it. Getters and has-checks read
 * ObjectStore rather than the in-memory merchant field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livebase.base.vo.StoreVo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话管理类
 */
public class SessionManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile SessionManager instance;

    public int enterFrom;

    /**
     * Fallback passed to ObjectStore.getOrDefault in getAccount and returned when that call yields
     * null.
     */
    public final AccountVo account = new AccountVo();
    public final MerchantVo defaultMerchant = new MerchantVo();
    /**
     * Assigned by reloadCache and setMerchant and cleared by clear; refreshMerchant reapplies
     * whatever it holds.
     */
    public MerchantVo merchant;

    /**
     * Time of the last reloadCache run in milliseconds; starting at 0 lets the first call through.
     */
    public long lastLoadTime = 0;

    public void setEnterFrom(Context context, int enter_from) {
        enterFrom = enter_from;
        // Persisted so the constructor can restore it in a later process.
        LocalStorage.putInt("sp_key_enter_from", enterFrom);
    }


    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) instance = new SessionManager();
            }
        }
        return instance;
    }

    public SessionManager() {
        enterFrom = LocalStorage.getInt("sp_key_enter_from");
        reloadCache();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellatra.saas.REFRESH_TOKEN");
        // Registered against the application rather than any screen, so it lives as long as the
        // process.
        BaseApplication.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String userJson = PreferenceUtil.getString(BaseApplication.getInstance(),"SP_CACHE_USER");
                if (StringUtils2.isNotEmpty(userJson)) {
                    // saveAccount encrypts this string with the same application key; an empty
                    // value before or after decryption skips the update.
                    userJson =  AesUtils.decrypt(userJson, BaseApplication.getInstance().getKey());
                }
                if (StringUtils2.isNotEmpty(userJson)) {
                    try {
                        // getString and getLong throw JSONException when a key is absent, and
                        // every field is read before any setter runs, so one missing field aborts
                        // the update and leaves the account unchanged.
                        JSONObject jsonObject = new JSONObject(userJson);
                        String refreshToken = jsonObject.getString("refreshToken");
                        String token = jsonObject.getString("token");
                        String signSalt = jsonObject.getString("signSalt");
                        long expiresIn = jsonObject.getLong("expiresIn");
                        long timestamp = jsonObject.getLong("timestamp");
                        String dynamicKey = jsonObject.getString("dynamicKey");
                        // Updates the current account in place and then reapplies it, which also
                        // writes it back to ObjectStore.
                        AccountVo vo = getAccount();
                        vo.setDynamicKey(dynamicKey);
                        vo.setRefreshToken(refreshToken);
                        vo.setToken(token);
                        vo.setSignSalt(signSalt);
                        vo.setExpiresIn(expiresIn);
                        vo.setTimestamp(timestamp);
                        applyAccount(vo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, filter);
    }

    /**
     * 从持久化中重新加载账号、商户和门店信息
     */
    public void reloadCache() {
        //频繁调用也只加载一次，降低性能干扰
        if (System.currentTimeMillis() - lastLoadTime < 1000) return;

        // Example: a load at 5000 ms makes a call at 5800 ms return early, while a call at 6000 ms
        // reloads.
        lastLoadTime = System.currentTimeMillis();
        AccountVo loadedAccount = ObjectStore.get(CacheKeys.accountKey, AccountVo.class);
        merchant = ObjectStore.get(CacheKeys.merchantKey, MerchantVo.class);
        StoreVo store = ObjectStore.get(CacheKeys.storeKey, StoreVo.class);
        // Order matters: applyStore runs last, so the version code ends as the store's privilege
        // type, not the merchant's.
        applyAccount(loadedAccount);
        applyMerchant(merchant);
        applyStore(store);
    }

    /**
     * 刷新商户级权限，当apply(Store)时，调用此方法可以刷新UserSettings中记录的apply(Merchant)时设置的权限
     */
    public void refreshMerchant() {
        applyMerchant(merchant);
    }

    /**
     * 设置账号，会刷新依赖此信息的UserSettings中的信息
     */
    public void applyAccount(AccountVo data) {
        // A null account resets every derived value to an empty string or 0 and marks UserSettings
        // not ready, and the null is still stored under the account key.
        AppConfig5.getInstance().setDynamicKey(data != null ? data.getDynamicKey() : "");
        AppConfig5.getInstance().setSignSalt(data != null ? data.getSignSalt() : "");
        UserSettings.getInstance().setSecretKey(data != null ? data.getToken() : "");
        UserSettings.getInstance().setLastTime(data != null ? data.getWid() : 0L);
        UserSettings.getInstance().setReady(data != null);
        UserSettings.getInstance().setUserId(data != null ? data.getNickName() : "");
        UserSettings.getInstance().setShareDescription(data != null ? data.getHeadImg() : "");
        UserSettings.getInstance().setAccountId(data != null ? data.getPhone() : "");
        ObjectStore.put(CacheKeys.accountKey, data);
    }

    /**
     * Copies merchant fields into UserSettings and stores the merchant; null resets them to 0 or
     * null. It does not assign the merchant field, which only reloadCache and setMerchant set.
     */
    public void applyMerchant(MerchantVo data) {
        UserSettings.getInstance().setSessionStart(data != null ? data.getPid() : 0L);
        UserSettings.getInstance().setShareId(data != null ? data.getBosId() : null);
        UserSettings.getInstance().setVersionCode(data != null ? data.getPrivilegeType() : 0);
        // The shop type is read from data, like the other merchant settings.
        UserSettings.getInstance().setStatusCode(data != null ? data.getShopType() : 0);
        ObjectStore.put(CacheKeys.merchantKey, data);
    }

    public void applyStore(StoreVo data) {
        // A null store resets every value to 0, null or an empty string and turns the logged-in,
        // tracking and debug flags off.
        UserSettings.getInstance().setLoginTime(data != null ? data.getStoreId() : 0L);
        UserSettings.getInstance().setVersionCode(data != null ? data.getPrivilegeType() : 0);
        UserSettings.getInstance().setNetworkType(data != null ? data.getStoreIdAggregateIdType() : 0);
        // Example: an old store with aggregate type 1, or a new store with vid type 3, sets
        // logged-in to true; every other case, including null, sets it to false.
        if (data != null && !data.isNewStore() && data.getStoreIdAggregateIdType() == 1) {
            UserSettings.getInstance().setLoggedIn(true);
        } else if (data != null && data.isNewStore() && data.getVidType().intValue() == 3) {
            UserSettings.getInstance().setLoggedIn(true);
        } else {
            UserSettings.getInstance().setLoggedIn(false);
        }
        UserSettings.getInstance().setTracking(data != null && data.isNewStore());
        UserSettings.getInstance().setStartCount(data != null ? data.getVid() : null);
        UserSettings.getInstance().setErrorCode(data != null ? data.getVidType() : null);
        UserSettings.getInstance().setPageCount(data != null ? data.getProductId() : null);
        UserSettings.getInstance().setDuration(data != null ? data.getProductInstanceId() : null);
        UserSettings.getInstance().setSendCount(data != null ? data.getProductVersionId() : null);
        AppConfig5.getInstance().setStoreName(data != null ? data.getStoreName() : "");
        AppConfig5.getInstance().setSceneType(data != null ? data.getSceneType() : 0L);
        UserSettings.getInstance().setDebugMode(data != null);
        ObjectStore.put(CacheKeys.storeKey, data);
    }

    /**
     * 只更新内存中的商户及UserSettings，不写入缓存
     */
    public void setMerchant(MerchantVo merchant) {
        // getMerchant and hasMerchant read ObjectStore, so they keep reporting the previously
        // stored merchant until applyMerchant runs.
        this.merchant = merchant;
        UserSettings.getInstance().setSessionStart(this.merchant != null ? this.merchant.getPid() : 0L);
        UserSettings.getInstance().setShareId(this.merchant != null ? this.merchant.getBosId() : null);
        UserSettings.getInstance().setVersionCode(this.merchant != null ? this.merchant.getPrivilegeType() : 0);
        UserSettings.getInstance().setStatusCode(this.merchant != null ? this.merchant.getShopType() : 0);
    }

    public AccountVo getAccount() {
        // Reads through ObjectStore on every call, so a later applyAccount or saveAccount is seen
        // at once.
        AccountVo existAccount = ObjectStore.getOrDefault(CacheKeys.accountKey, account);
        if (existAccount == null) {
            return account;
        }
        return existAccount;
    }

    public int getEnterFrom() {
        return enterFrom;
    }

    public MerchantVo getMerchant() {
        return ObjectStore.getOrDefault(CacheKeys.merchantKey, defaultMerchant);
    }

    public StoreVo getStore() {
        return ObjectStore.get(CacheKeys.storeKey, StoreVo.class);
    }

    /**
     * Like the other has-checks, this consults ObjectStore and not the in-memory merchant field.
     */
    public boolean hasMerchant() {
        return ObjectStore.get(CacheKeys.merchantKey, MerchantVo.class) != null;
    }

    public boolean hasStore() {
        return ObjectStore.get(CacheKeys.storeKey, StoreVo.class) != null;
    }

    public boolean hasAccount() {
        return ObjectStore.get(CacheKeys.accountKey, AccountVo.class) != null;
    }

    public void clear() {
        // Null is applied to each object, which resets the UserSettings and AppConfig5 values and
        // stores null under each cache key before preferences are wiped.
        applyMerchant(null);
        applyStore(null);
        applyAccount(null);
        merchant = null;
        PreferenceUtil.clear(BaseApplication.getInstance());
    }

    public void saveAccount(AccountVo data) {
        if(data != null)
            Log.i("tester====", "account saved");
        applyAccount(data);
        // The encrypted Gson JSON stored here is what the refresh-token receiver later decrypts
        // and parses.
        PreferenceUtil.putString(BaseApplication.getInstance(),"SP_CACHE_USER", AesUtils.encrypt(new Gson().toJson(data),BaseApplication.getInstance().getKey()));
    }

}
