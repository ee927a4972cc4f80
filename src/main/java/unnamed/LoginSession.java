/*
 * Keeps the account, merchant and store in one lazily created instance. Each is persisted as Gson
 * JSON, encrypted by AesUtil with the key from NDKTools and stored under its own preference key.
 * The save methods store the encrypted copy first and call the setter only when encryption returns
 * non-empty text; the setters also feed UserSession and SessionManager. restore reads account,
 * merchant, store and then the entry source back through those same setters, and clearAll nulls
 * all three before wiping preferences.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.wellatra.media.base.NDKTools;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;
import com.wellatra.media.vo.ValidateCodeVo;

/**
 * Process-wide login state. Each setter mirrors its values into SessionInfo2 and LiveAccountManager,
 * so those mirrors stay in step only when changes go through the setters.
 */
public class LoginSession {

    public ValidateCodeVo validateCode;
    public AccountVo account;
    public MerchantVo merchant;
    public StoreVo store;

    /**
     * Each flag counts only while its matching object is non-null, because the is...() getters
     * check both.
     */
    public boolean accountLoggedIn = false;
    public boolean merchantSelected = false;
    public boolean storeSelected = false;

    /**
     * Filled only by restore from the stored value; saveEnterFrom writes preferences without
     * touching this field.
     */
    public int enterFrom;
    public String token;
    public static LoginSession instance;


    /**
     * Creates the single instance on first call, re-checking under the class lock so that two
     * threads passing the first null check still build only one.
     */
    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }

    public ValidateCodeVo getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(ValidateCodeVo validateCode) {
        this.validateCode = validateCode;
    }

    public MerchantVo getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantVo merchant) {
        // The merchant pid goes to SessionInfo2 endTime and time and to LiveAccountManager pid; a
        // null merchant resets these to 0. The selected flag is set before the field, and both
        // track whether a merchant was given.
        SessionInfo2.getInstance().setEndTime(merchant != null ? merchant.getPid() : 0L);
        SessionInfo2.getInstance().setTime(merchant != null ? merchant.getPid() : 0L);
        SessionInfo2.getInstance().setLoaded(merchant != null);
        SessionInfo2.getInstance().setFlag(merchant != null ? merchant.isHasStore() : false);
        LiveAccountManager.getInstance().setPid(merchant != null ? merchant.getPid() : 0L);
        LiveAccountManager.getInstance().setPrivilegeType(merchant != null ? merchant.getPrivilegeType() : 0);
        if (merchant != null) {
            setMerchantSelected(true);
        } else {
            setMerchantSelected(false);
        }
        this.merchant = merchant;
    }

    public StoreVo getStore() {
        return store;
    }

    public void setStore(StoreVo store) {
        // The store id goes to SessionInfo2 duration and LiveAccountManager; the name and scene
        // type go to UserSession. A null store writes 0 and empty text.
        SessionInfo2.getInstance().setDuration(store != null?store.getStoreId():0L);
        LiveAccountManager.getInstance().setStoreId(store != null?store.getStoreId():0L);
        UserSession.getInstance().setStoreName(store != null?store.getStoreName():"");
        UserSession.getInstance().setSceneType(store != null?store.getSceneType():0L);
        // SessionInfo2 closed is true exactly when a store is set.
        SessionInfo2.getInstance().setClosed(store != null);
        if (store != null) {
            syncStoreSelected(true);
        } else {
            syncStoreSelected(false);
        }
        this.store = store;
    }

    public int getEnterFrom() {
        return enterFrom;
    }

    public boolean isLoggedIn() {
        if (account == null) {
            return false;
        }
        return accountLoggedIn;
    }

    public boolean isStoreSelected() {
        if (store == null) {
            return false;
        }
        return storeSelected;
    }

    public boolean isMerchantSelected() {
        if (merchant == null) {
            return false;
        }
        return merchantSelected;
    }

    public void syncStoreSelected(boolean ss) {
        this.storeSelected = ss;
    }

    public AccountVo getAccount() {
        return account;
    }

    public void setAccount(AccountVo account) {
        // The field is assigned first; each mirror then gets the account's fields, or empty text
        // and 0 for a null account.
        this.account = account;
        SessionInfo2.getInstance().setStartTime(account != null?account.getWid():0L);
        SessionInfo2.getInstance().setToken(account != null?account.getToken():"");
        SessionInfo2.getInstance().setDebug(account != null);
        SessionInfo2.getInstance().setSource(account != null?account.getPhone():"");
        SessionInfo2.getInstance().setTitle(account != null?account.getNickName():"");
        SessionInfo2.getInstance().setUrl(account != null?account.getHeadImg():"");
        LiveAccountManager.getInstance().setToken(account != null?account.getToken():"");
        LiveAccountManager.getInstance().setWid(account != null?account.getWid():0L);
        LiveAccountManager.getInstance().setNickName(account != null?account.getNickName():"");
        LiveAccountManager.getInstance().setPhone(account != null?account.getPhone():"");
        LiveAccountManager.getInstance().setHeadImg(account != null?account.getHeadImg():"");
        // The newer screens the app opens (assistants, store choice) read the signed-in account from SessionManager.
        SessionManager.getInstance().applyAccount(account != null ? new Gson().fromJson(new Gson().toJson(account), com.wellatra.livebase.base.vo.AccountVo.class) : null);
        if (account == null) {
            setAccountLoggedIn(false);
            setToken(null);
        } else {
            setAccountLoggedIn(true);
            // The stored token is the account token reversed, so "ab12" becomes "21ba"; setToken
            // also hands it to SessionInfo2 as the user name.
            setToken(new StringBuilder(account.getToken()).reverse().toString());
        }
    }

    public void clearSession(Context context) {
        clearAll(context, false);
    }

    /**
     * Clearing through the setters resets every mirror, and wiping preferences afterwards leaves a
     * later restore with nothing to load.
     */
    public void clearAll(Context context, boolean remain) {
        setAccount(null);
        setMerchant(null);
        setStore(null);
        PreferenceUtils.clear(context);
    }

    public final void setToken(String token) {
        this.token = token;
        SessionInfo2.getInstance().setUserName(token);
    }

    public final void setAccountLoggedIn(boolean accountLoggedIn) {
        this.accountLoggedIn = accountLoggedIn;
    }

    public final void setMerchantSelected(boolean merchantSelected) {
        this.merchantSelected = merchantSelected;
    }

    /**
     * Re-applying the account after storing keeps the mirrors matching what was written under
     * SP_KEY_USER.
     */
    public void saveAccount(Context context) {
        if (account != null) {
            String content = AesUtil.encrypt(new Gson().toJson(account), NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(content)) {
                PreferenceUtils.putString(context, "SP_KEY_USER", content);
                setAccount(account);
            }
        }
        SessionInfo2.getInstance().setTitle(account != null?account.getNickName():"");
    }

    /**
     * Each entry is skipped when it is missing or when decryption yields empty text, leaving that
     * part of the session as it was, so restore layers onto the current state instead of resetting
     * it.
     */
    public void restore(Context context) {
        String content = PreferenceUtils.getString(context, "SP_KEY_USER");
        if (StringUtils2.isNotEmpty(content)) {
            String json = AesUtil.decrypt(content, NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(json)) {
                AccountVo account = new Gson().fromJson(json, AccountVo.class);
                setAccount(account);
            }
        }

        String merchantJson = PreferenceUtils.getString(context, "SP_KEY_MERCHANT");
        if (StringUtils2.isNotEmpty(merchantJson)) {
            String json = AesUtil.decrypt(merchantJson, NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(json)) {
                MerchantVo merchant = new Gson().fromJson(json, MerchantVo.class);
                setMerchant(merchant);
            }
        }

        String storeJson = PreferenceUtils.getString(context, "SP_KEY_STORE");
        if (StringUtils2.isNotEmpty(storeJson)) {
            String json = AesUtil.decrypt(storeJson, NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(json)) {
                StoreVo store = new Gson().fromJson(json, StoreVo.class);
                setStore(store);
            }
        }

        // Read on every restore, whether or not any entity was found.
        enterFrom = PreferenceUtils.getInt(context, "sp_key_enter_from");
    }


    public void saveEnterFrom(Context context, int enterType) {
        PreferenceUtils.putInt(context, "sp_key_enter_from", enterType);
    }

    /**
     * Nothing is saved or set for a null store, so this cannot clear the selection; clearAll does
     * that.
     */
    public void saveStore(Context context, StoreVo store) {
        if (store != null) {
            String json = new Gson().toJson(store);
            String content = AesUtil.encrypt(json, NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(content)) {
                PreferenceUtils.putString(context, "SP_KEY_STORE", content);
                setStore(store);
            }
        }
    }

    public void saveMerchant(Context context, MerchantVo merchant) {
        if (merchant != null) {
            // Uses MerchantVo.toJson rather than Gson, while restore parses with Gson, so the two
            // formats must stay compatible.
            String json = merchant.toJson();
            String content = AesUtil.encrypt(json, NDKTools.getKeyFromNative());
            if (StringUtils2.isNotEmpty(content)) {
                PreferenceUtils.putString(context, "SP_KEY_MERCHANT", content);
                setMerchant(merchant);
            }
        }
    }
}
