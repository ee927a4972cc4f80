/*
 * Adds a fresh token to outgoing OkHttp requests unless the URL contains one of the listed paths.
 * For requests with a body, it reads the body's timestamp and decrypts the stored user record. If
 * the token expires within ten minutes of that timestamp, it calls the refresh API, saves the
 * re-encrypted record, broadcasts an intent and sends the request with token and optional sign
 * headers. A static read-write lock orders access to the stored record, so only one thread at a
 * time re-checks and refreshes.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.token.RefreshTokenParam;
import com.wellatra.base.mvp.token.RefreshTokenRes;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;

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

public class TokenRefreshInterceptor implements Interceptor {
    /**
     * Static, so every instance shares it; the write lock is held across the whole synchronous
     * refresh call.
     */
    public static final ReadWriteLock LOCK = new ReentrantReadWriteLock();
    public final Gson gson = new Gson();
    /**
     * Matched as substrings of the full URL text, including any query, and a match skips all body
     * parsing and token handling.
     */
    public final String[] noAuthUrls = {
            "live/exceedAuthority/getKeyPair",
            "live/token/refreshSecurity",
            "live/user/loginByPhoneCode",
            "live/user/oneClickLogin",
            "live/exceedAuthority/loginByLdap",
            "live/user/getOneClickConfig"
    };

    /**
     * 计算请求签名
     * 客户端在请求头中携带签名信息
     * 签名算法：
     * 1、body+token+timestamp 进行摘要
     * 2、再与signSalt 拼接后再次摘要
     */
    public final String computeSign(String json, String token, String signSalt, long timestamp) {
        try {
            // Null is returned when signing is off or digesting throws, and intercept then sends
            // no sign header.
            if (AppConfig5.getInstance().isSignEnabled()) {
                String md5 = DigestUtil.digest(json + token + timestamp);
                return DigestUtil.digest(md5 + signSalt);
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean hasUrl = false;
        //接口中不包含在请求头传token
        for (String url : noAuthUrls) {
            if (request.url().toString().contains(url)) {
                hasUrl = true;
                break;
            }
        }
        if (hasUrl) {
            return chain.proceed(request);
        } else {
            //请求体body
            Buffer buffer = new Buffer();
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // The declared charset of the content type is used, with UTF-8 when none is
                    // given.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                requestBody.writeTo(buffer);
                // The body is written into a local buffer and read from a clone of it, leaving the
                // request object as it is.
                String json = buffer.clone().readString(charset);
                Type type = new TypeToken<BaseRequest<BaseParam>>() {
                }.getType();
                BaseRequest baseRequest = gson.fromJson(json, type);
                // The expiry check uses the timestamp inside the request body, not the device
                // clock.
                long timestamp = baseRequest.getTimestamp();

                String cipher;
                try {
                    //读锁
                    LOCK.readLock().lock();
                    cipher = PreferenceUtil.getString(BaseApplication.getInstance(), "SP_CACHE_USER");
                } finally {
                    LOCK.readLock().unlock();
                }
                if (StringUtils2.isNotEmpty(cipher)) {
                    String strUserInfo = AesUtils.decrypt(cipher, BaseApplication.getInstance().getKey());
                    if (StringUtils2.isNotEmpty(strUserInfo)) {
                        try {
                            //写锁
                            LOCK.writeLock().lock();
                            // The record is read again under the write lock, because another
                            // thread may have refreshed and saved it after the read lock was
                            // released.
                            String latest = PreferenceUtil.getString(BaseApplication.getInstance(), "SP_CACHE_USER");
                            if (StringUtils2.isNotEmpty(latest)) {
                                strUserInfo = AesUtils.decrypt(latest, BaseApplication.getInstance().getKey());
                            }
                            JSONObject jSONObject = new JSONObject(strUserInfo);
                            long duration = jSONObject.getLong("timestamp");
                            long expiresIn = jSONObject.getLong("expiresIn");
                            long deltaMills = PreferenceUtil.getLong(BaseApplication.getInstance(), "SP_timestamp_delta");
                            // Expiry is the stored timestamp plus expiresIn seconds in
                            // milliseconds, and deltaMills shifts the request time by a stored
                            // offset. Example: timestamp 1,000,000 and expiresIn 3600 give
                            // 4,600,000; a request at 4,000,001 with delta 0 gives −599,999, which
                            // is at least −600,000, so it refreshes.
                            if (timestamp + deltaMills - (duration + expiresIn * 1000L) >= -10 * 60 * 1000L) {//如果Token已过期或者还有10分钟过期
                                TokenApi tokenApi = new TokenApi();
                                RefreshTokenParam param = new RefreshTokenParam();
                                param.setRefreshToken(jSONObject.optString("refreshToken"));
                                String appKey = AppConfig5.getInstance().getAppKey();
                                // This call blocks while the write lock is held, so concurrent
                                // requests wait here.
                                RefreshTokenRes data = tokenApi.refreshToken(param);
                                if (data != null) {
                                    // Response fields are decrypted with the app key from
                                    // AppConfig5, while the stored record uses BaseApplication's
                                    // key.
                                    String newRefreshToken = AesUtils.decrypt(data.getRefreshToken(), appKey);
                                    String newToken = AesUtils.decrypt(data.getToken(), appKey);
                                    String signSalt = AesUtils.decrypt(data.getSignSalt(), appKey);
                                    String dynamicKey = AesUtils.decrypt(data.getEncryptKey(), appKey);
                                    AppConfig5.getInstance().setDynamicKey(dynamicKey);
                                    jSONObject.put("refreshToken", newRefreshToken);
                                    jSONObject.put("token", newToken);
                                    jSONObject.put("signSalt", signSalt);
                                    jSONObject.put("expiresIn", data.getExpiresIn());
                                    jSONObject.put("timestamp", data.getTimestamp());
                                    jSONObject.put("dynamicKey", dynamicKey);
                                    PreferenceUtil.putString(BaseApplication.getInstance(), "SP_CACHE_USER", AesUtils.encrypt(jSONObject.toString(), BaseApplication.getInstance().getKey()));
                                    //刷新Token成功后发送广播
                                    BaseApplication.getInstance().sendBroadcast(new Intent("com.wellatra.saas.REFRESH_TOKEN"));

                                    // The sign covers the original body text, the new token and
                                    // salt, and the request timestamp; a blank or null sign is
                                    // left out.
                                    String sign = computeSign(json, newToken, signSalt, timestamp);
                                    Request.Builder builder = request.newBuilder().addHeader("token", newToken);
                                    if (sign != null && sign.trim().length() > 0) {
                                        builder.addHeader("sign", sign);
                                    }
                                    return chain.proceed(builder.build());
                                }
                            }
                        } catch (IOException e) {
                            // IOException passes through and runtime failures are wrapped in one.
                            // Other checked exceptions, such as JSON errors, are printed, and the
                            // request falls through without a token.
                            throw e;
                        } catch (RuntimeException e) {
                            throw new IOException(e);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every path; on success chain.proceed runs before this, while
                            // the lock is still held.
                            LOCK.writeLock().unlock();
                        }
                    }
                }
            }
            // This is reached when no refresh was due, the refresh returned null, or reading the
            // stored user data threw. The request then goes out with no token header added.
            return chain.proceed(request);
        }
    }
}
