/*
 * Turns the result of a carrier one-key login into an encrypted, prefixed token and hands it to
 * LoginSdk for reporting. init must supply a Context and authKey first. getTokenForOperator then
 * picks a type code from the operator and calls requestToken. requestToken packs the stored app
 * and device identifiers with the token and auth code into JSON, AES-encrypts it with a key and IV
 * cut from the MD5 of authKey, and reports code 1000 on success or 1014 on any exception. In both
 * cases it can close the login activity first.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class OneKeyLoginHelper {
    public volatile static OneKeyLoginHelper INSTANCE;
    public String authKey;
    public Context context;

    /**
     * Double-checked creation on the volatile field; the lock taken is LoginSdk.class, not this
     * class.
     */
    public static OneKeyLoginHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (LoginSdk.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OneKeyLoginHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reads the static weak reference held by the login activity and finishes that activity only
     * if it has not been collected; otherwise this does nothing.
     */
    public final void finishOneKeyActivity() {
        WeakReference<ShanYanOneKeyActivity> mOneKeyLoginActivityWeakReference = ShanYanOneKeyActivity.M;
        if (mOneKeyLoginActivityWeakReference != null && mOneKeyLoginActivityWeakReference.get() != null) {
            ShanYanOneKeyActivity.M.get().finish();
        }
    }

    /**
     * Must run before requestToken, which uses context for every preference read and authKey to
     * derive the cipher key and IV.
     */
    public void init(Context context, String authKey) {
        this.context = context;
        this.authKey = authKey;
    }

    public final void requestToken(String type, String operatorType, String token, String authcode, boolean isFinish, long one_key_login_start_time, long get_phonescrip_start_time) {
        // Captured before any work is done, so the reported end time marks when the token arrived
        // rather than when encryption finished.
        long one_key_login_end_time = SystemClock.uptimeMillis();
        try {

            final String appId = PreferenceUtils.getString(context, "appId", "");
            String accountMerge = PreferenceUtils.getString(context, "accountFlag", "");

            JSONObject item = new JSONObject();
            item.put("ap", appId);
            item.put("tk", token);
            item.put("au", authcode);
            item.put("dd", PreferenceUtils.getString(context, "DID", ""));
            item.put("ud", PreferenceUtils.getString(context, "uuid", ""));
            item.put("vs", "2.3.1.4");
            item.put("tp", "0");
            // The extra "nlt" field is added only for type "2", which getTokenForOperator selects
            // for a single operator.
            if ("2".equals(type)) {
                item.put("nlt", "1");
            }
            String content = item.toString();
            byte[] plainBytes = content.getBytes("utf-8");
            // With a 32-character hex digest, characters 0–15 become the AES key and characters
            // 16–31 the IV, so both depend only on authKey.
            String md5 = SignUtils.md5(authKey);
            String keys = md5.substring(0, 16);
            String ivs = md5.substring(16);

            //加密base64&Token
            byte[] encryptBytes = SignUtils.aesEncrypt(plainBytes, keys, ivs);
            // URL-safe, unpadded and single-line encoding, so the cipher text can be embedded in
            // the token string without escaping.
            String tk = Base64.encodeToString(encryptBytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            JSONObject obj = new JSONObject();
            // Gives "A" + type + "-" + cipher text, for example "A3-…"; when the stored
            // accountFlag is "1", appId is inserted before the dash, giving "A3" + appId + "-…".
            String token_get = (StringUtils.isNotBlank(accountMerge) && "1".equals(accountMerge) ? "A" + type + appId + "-" + tk : "A" + type + "-" + tk);
            obj.put("token", token_get);
            if (isFinish) {
                finishOneKeyActivity();
            }
            String akViewiMsg = obj.toString();
            // Stored "timeend" is reset to 0 before the success report goes out.
            PreferenceUtils.putLong(context, "timeend", 0);
            LoginSdk.getInstance().report(1000, operatorType
                    , akViewiMsg, token, one_key_login_end_time, one_key_login_start_time, get_phonescrip_start_time);
        } catch (Exception e) {
            e.printStackTrace();
            String name = e.getClass().getSimpleName();
            if (isFinish) {
                finishOneKeyActivity();
            }
            LogUtils2.warn("ExceptionShanYanTask", "getMobileNum--Exception_e=" + e.toString());
            LoginSdk.getInstance().report(1014, operatorType, StringUtils.buildErrorInfo(1014, name, "getMobileNum--Exception_e=" + e.toString()), 3,
                    "1014", name, one_key_login_end_time, one_key_login_start_time, get_phonescrip_start_time);
        }
    }

    /**
     * The type defaults to "3". For the one operator string matched below, it becomes "2" and the
     * login library's cache is cleared before the token is built.
     */
    public void getTokenForOperator(String operatorType, String token, String authCode, boolean isFinish, long one_key_login_start_time, long get_phonescrip_start_time) {
        LogUtils2.debug("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
        String type = "3";
        if ("CUCC".equals(operatorType)) {
            ToolUtils.clearCache(context);
            type = "2";
        }
        requestToken(type, operatorType, token, authCode, isFinish, one_key_login_start_time, get_phonescrip_start_time);
    }
}
