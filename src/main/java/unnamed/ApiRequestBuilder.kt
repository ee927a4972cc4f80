/*
 * Builds the common request envelope for API calls and hands out Retrofit instances through
 * RetrofitManager. createRequest stamps the current time and the app, device and OS details from
 * DeviceInfo. It then adds up to two sub-environment headers, one from EnvChildrenStore and one
 * from shared preferences. It fills in the user's wid when the caller left it unset, attaches the
 * param and logs the result under the OkHttpClient tag.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import com.wellatra.base.BaseApplication
import com.wellatra.base.mvp.v2.model.BaseParam
import com.wellatra.base.mvp.v2.model.BaseRequest
import java.util.Date
import java.util.HashMap
import retrofit2.Retrofit

private const val USER_ENV_KEY_NAME = "wellatra_sub_env_label"
private const val USER_ENV_TAG_NAME = "wellatra-sub-env-label"

open class ApiRequestBuilder {

    fun getRetrofit2(host: String): Retrofit {
        return RetrofitManager.getInstance().getRetrofit(host)
    }

    open fun <P : BaseParam> createRequest(param: P): BaseRequest<P> {
        val request = BaseRequest<P>()
        request.setTimestamp(Date().time)
        request.appVersion = DeviceInfo.getAppVersion(BaseApplication.getInstance())
        request.deviceType = DeviceInfo.getDeviceType()
        request.setOsType("android")
        request.osVersion = DeviceInfo.getOsVersion()

        //自定义环境处理 开始
        EnvChildrenStore.loadEnvChildren(BaseApplication.getInstance())?.let {
            // Headers may arrive null, so the map is created on first use; both env blocks repeat
            // this check because either one may run alone.
            if (request.headers == null) {
                request.headers = HashMap()
            }
            request.headers[it.envKey] = it.envValue
        }

        //这里加上配置的自定义环境
        val userDefinedEnvValue = SharedPrefs.getString4(USER_ENV_KEY_NAME)
        // This header is put after the EnvChildrenStore one, so if the stored envKey is also
        // "wellatra-sub-env-label", this value replaces it.
        if (!TextUtils.isEmpty(userDefinedEnvValue)) {
            if (request.headers == null) {
                request.headers = HashMap()
            }
            request.headers[USER_ENV_TAG_NAME] = userDefinedEnvValue
        }
        //自定义环境处理 结束
        if (null == param.wid && AppConfig5.getInstance().isLoggedIn() && AppConfig5.getInstance().getWid() != 0L) {
            param.wid = AppConfig5.getInstance().getWid()
        }
        request.param = param
        Log.d(
            "OkHttpClient", request.toString()
        )
        return request
    }

}
