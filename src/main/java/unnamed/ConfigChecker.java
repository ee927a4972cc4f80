/*
 * Fetches the remote log configuration and keeps the last result for signing later log requests.
 * fetchConfig first runs initLogRequest until it has completed once; that step sets debug mode,
 * context, a global param, headers and a signer on what ApiRequest.getInstance() returns.
 * fetchConfig then sends getServiceLogConfig with the app key and stores the returned bean on
 * success. The signer reads signKey through getConfigBean on each request, so a key takes effect
 * only after a successful fetch or setConfigBean.
 */
package unnamed;

import com.wellatra.remote.log.bean.ConfigCheckBean;

public class ConfigChecker {
    public ConfigCheckBean configBean;
    public static volatile ConfigChecker instance;
    public boolean initialized;

    public static ConfigChecker getInstance() {
        if (instance == null) {
            // Double-checked locking over the volatile field; the lock taken is
            // LogCollector.class, not this class.
            synchronized (LogCollector.class) {
                if (instance == null)
                    instance = new ConfigChecker();
            }
        }
        return instance;
    }

    /**
     * 刷新获取配置
     */
    public void refresh() {
        // Same fetch with no caller to notify.
        fetchConfig(null);
    }

    /**
     * 获取配置信息
     */
    public void fetchConfig(ConfigCheckCallback callback) {
        if (!initialized) initLogRequest();
        RemoteLogger.logRemote("ConfigChecker", "开启获取配置");
        ApiRequest checkRequest = ApiRequest.getInstance();
        checkRequest.setApiName("getServiceLogConfig");
        checkRequest.addParam("appKey",LiveSdk.getInstance().getAppKey());
        checkRequest.setCallback(new ApiCallback<ConfigCheckBean>() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                RemoteLogger.logRemote("ConfigChecker", "获取配置失败：error:" + errorCode);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(ConfigCheckBean checkBean) {
                // Replaces any earlier bean, including one set through setConfigBean; on failure
                // the old bean stays.
                configBean = checkBean;
                RemoteLogger.logRemote("ConfigChecker", "获取配置成功：ConfigCheckBean:" + checkBean.toString());
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        checkRequest.request();
    }

    public ConfigCheckBean getConfigBean() {
        // Never returns null; before a fetch an empty bean is created and kept.
        if (configBean == null) {
            configBean = new ConfigCheckBean();
        }
        return configBean;
    }

    public final void initLogRequest() {
        ApiRequest logRequest = ApiRequest.getInstance();
        logRequest.setDebug(LiveSdk.getInstance().isDebug());
        logRequest.setContext(LiveSdk.getInstance().getContext());
        logRequest.addGlobalParam("sdkVersion", "1.0.0");
        logRequest.setSignGenerator(new LogSignInterceptor() {
                    @Override
                    public String createSign(String content, String apiName) {
                        //日志走独立的加签key，同时加上独立私盐
                        // config 没配置signKey时只用固定私盐
                        //getServiceLogConfig 接口也只用固定私盐
                        // config 配置了signKey时将固定私盐与signKey拼接
                        String signKey = ConfigChecker.getInstance().getConfigBean().signKey;
                        if (signKey == null) {
                            signKey = "";
                        }
                        if ("getServiceLogConfig".equals(apiName)) {
                            signKey = "";
                        }
                        String rsa = "<REMOTE_LOG_SIGN_SALT>" + signKey;
                        // The salted key is passed to SignUtil.sign for the content, so changing
                        // the bean's signKey changes the signature of every later log request.
                        return SignUtil.sign(content, rsa);
                    }
                });
        logRequest.setHeaders(LogHeaderBuilder.build(LiveSdk.getInstance().getMode()));
        // Set last, so a later fetchConfig skips this setup.
        initialized = true;
    }
    public void setConfigBean(ConfigCheckBean configBean) {
        this.configBean = configBean;
    }

    public interface ConfigCheckCallback {
        void onFailure();

        void onSuccess();
    }

}
