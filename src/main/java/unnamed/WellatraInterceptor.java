/*
 * Checks each non-whitelisted OkHttp request and, when the cached login token is near expiry,
 * refreshes it and adds token and sign headers. The request body is parsed for its timestamp, the
 * encrypted cached user record is read, and the token expiry is compared with that timestamp plus
 * a stored clock delta. A refresh calls the refresh API, writes the new token, salt and key back
 * to storage and rebuilds the request. A static read-write lock serializes these refreshes.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.token.RefreshTokenParam;
import com.wellatra.base.mvp.token.RefreshTokenRes;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.vo.Wellatra;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import okhttp3.Interceptor.Chain;

public class WellatraInterceptor implements Interceptor {
    /**
     * Static, so shared by every instance; readers take it to load the cached user, and a
     * refresher holds the write side through the whole check and refresh.
     */
    public static final ReadWriteLock tokenLock = new ReentrantReadWriteLock();

    public final Gson gson = new Gson();
    // requests to these paths are passed through without token refresh
    public final String[] whiteListPaths = new String[]{
            "manage/exceedAuthority/getKeyPair",
            "manage/token/refreshSecurity",
            "manage/user/login",
            "manage/user/loginByPhoneCode",
            "manage/exceedAuthority/loginByLdap",
            "manage/register/oneClickRegisterAndLogin",
            "manage/register/geetestOneLogin",
            "manage/register/registerAccount",
            "manage/version/getNewestVersion",
            "manage/version/getMainVersion",
    };

    public static WellatraInterceptor getInstance() {
        return WellatraInterceptor.SingletonHolder.get();
    }

    /**
     * sign = md5(md5(body + token + timestamp) + signSalt), only while logged in; null when logged
     * out or when hashing throws, and the caller then adds no sign header.
     */
    public final String buildSign(String body, String token, String signSalt, long timestamp) {
        try {
            if (AppConfig5.getInstance().isLoggedIn()) {
                final String signInner = body + token + timestamp;
                final String md5Sign = Md5Utils.md5(signInner);
                return Md5Utils.md5(md5Sign + signSalt);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // Matching is a substring test over the full URL string, so the path may appear anywhere
        // in it.
        for (String path : this.whiteListPaths) {
            if (request.url().toString().contains(path)) {
                return chain.proceed(request);
            }
        }
        Buffer requestBuffer = new Buffer();
        long timestamp;
        RequestBody requestBody = request.body();
        // Requests without a body skip the whole check and proceed unchanged.
        if (requestBody != null) {
          Charset UTF8_CHARSET = StandardCharsets.UTF_8;
          MediaType mediaType = requestBody.contentType();
          // The charset comes from the content type, with UTF-8 as fallback.
          Charset charset = mediaType != null ? mediaType.charset(UTF8_CHARSET) : UTF8_CHARSET;
          requestBody.writeTo(requestBuffer);
          String body = requestBuffer.clone().readString(charset);
          final Type type = new TypeToken<BaseRequest<BaseParam>>() {
          }.getType();
          // The body must be JSON shaped like BaseRequest; its timestamp drives the expiry check.
          BaseRequest<BaseParam> baseRequest = gson.fromJson(body, type);
          timestamp = baseRequest.getTimestamp();
          String token = "";
          String signSalt = "";
          String singnStr = null;
          final String SP_CACHE_USER_json;
          try {
            tokenLock.readLock().lock();
            SP_CACHE_USER_json = PreferenceUtil.getString(BaseApplication.getInstance(), "SP_CACHE_USER");
          } finally {
            tokenLock.readLock().unlock();
          }
          if (StringUtils.isNotEmpty(SP_CACHE_USER_json)) {
            final String user = AesUtils.decrypt(SP_CACHE_USER_json, Wellatra.aesKey());
            if (StringUtils.isNotEmpty(user)) {
              try {
                // The record is read again under the write lock because another request may have
                // refreshed it while this one waited; the copy decrypted earlier is used only when
                // the reread is empty.
                tokenLock.writeLock().lock();
                //保证token是最新值
                final String latestUserJson = PreferenceUtil.getString(BaseApplication.getInstance(), "SP_CACHE_USER");
                final JSONObject object = new JSONObject(StringUtils.isNotEmpty(latestUserJson) ? AesUtils.decrypt(latestUserJson, Wellatra.aesKey()) : user);
                String refreshToken = "";
                long refreshTimestamp = object.getLong("timestamp");
                long expiresIn = object.getLong("expiresIn");
                long refreshThreshold = -10 * 60 * 1000;// 剩余刷新阈值 10分钟
                long oldTimestampDelta = PreferenceUtil.getLong(BaseApplication.getInstance(), "SP_timestamp_delta");//之前的时间差值

                Log.d("WMTokenRefresh", "timestamp = " + timestamp + ", delta = " + oldTimestampDelta + ", refreshTimestamp = " + refreshTimestamp + ", expiresIn = " + expiresIn + ", refreshThreshold = " + refreshThreshold);

                // expiresIn is in seconds, the timestamps in milliseconds. Example:
                // refreshTimestamp 1,000,000 and expiresIn 3,600 give expiresTime 4,600,000; a
                // request timestamp of 4,100,000 with delta 0 gives remain -500,000, not below
                // -600,000, so a refresh starts.
                long expiresTime = refreshTimestamp + expiresIn * 1000;
                long remain = (timestamp + oldTimestampDelta) - expiresTime;
                Log.d("WMTokenRefresh", "(timestamp + delta) - (refreshTimestamp + expiresIn * 1000) = " + remain);
                //检测 token 是否快要过期.准备调用刷新 token 的接口
                if (remain >= refreshThreshold) {
                  Log.d("WMTokenRefresh", "开始刷新token");
                  TokenRefreshApi api = new TokenRefreshApi();

                  RefreshTokenParam param = new RefreshTokenParam();
                  param.setRefreshToken(object.optString("refreshToken"));
                  param.setTriggerUrl(request.url().toString());

                  // The refresh response fields arrive encrypted with this secret key and are
                  // decrypted before use.
                  final String aesKey = AppConfig5.getInstance().getSecretKey();
                  RefreshTokenRes response = api.refresh(param);
                  if (response != null) {
                    Log.d("WMTokenRefresh", "刷新token成功");
                    refreshToken = AesUtils.decrypt(response.getRefreshToken(), aesKey);
                    token = AesUtils.decrypt(response.getToken(), aesKey);
                    signSalt = AesUtils.decrypt(response.getSignSalt(), aesKey);
                    final String encryptKey = AesUtils.decrypt(response.getEncryptKey(), aesKey);
                    AppConfig5.getInstance().setDynamicKey(encryptKey);
                    // The new encrypt key is kept in memory and also stored, encrypted with the
                    // app AES key.
                    Prefs.putString("dynamic_key", AesUtils.encrypt(encryptKey, Wellatra.aesKey()));

                    object.put("refreshToken", refreshToken);
                    object.put("token", token);
                    object.put("signSalt", signSalt);
                    object.put("expiresIn", response.getExpiresIn());
                    object.put("timestamp", response.getTimestamp());

                    // The updated record replaces the cache, so a later request reads the new
                    // timestamp and expiresIn and does not refresh again.
                    PreferenceUtil.putString(BaseApplication.getInstance(), "SP_CACHE_USER", AesUtils.encrypt(object.toString(), Wellatra.aesKey()));
                    BaseApplication.getInstance().sendBroadcast(new Intent("com.wellatra.saas.REFRESH_TOKEN"));
                    singnStr = buildSign(body, token, signSalt, timestamp);
                    // Only a successful refresh changes the request; otherwise it proceeds without
                    // these headers.
                    Request.Builder builder = request.newBuilder()
                        .addHeader("token", token);

                    if (singnStr != null && singnStr.trim().length() > 0) {
                      builder.addHeader("sign", singnStr);
                    }

                    request = builder.build();
                  }
                }
              } catch (Exception e) {
                // A failure during refresh is only printed; the finally releases the write lock
                // and the request continues unchanged.
                e.printStackTrace();
              } finally {
                tokenLock.writeLock().unlock();
              }
            }
          }
        }

        return chain.proceed(request);
    }


    /**
     * Holder class: INSTANCE is created when this class is first initialized.
     */
    public static class SingletonHolder {

        public static final WellatraInterceptor INSTANCE = new WellatraInterceptor();

        public static WellatraInterceptor get() {
            return INSTANCE;
        }
    }
}
