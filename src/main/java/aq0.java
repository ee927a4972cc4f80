import com.wellatra.saas.common.Host;

import unnamed.ApiClient;
import unnamed.ApiConfig2;
import unnamed.AppConfig2;
import unnamed.LiveApiHost;
import unnamed.LiveHostConfig;
import unnamed.LiveApiHosts;
import unnamed.UrlConfig;

/**
 * The app's host hook: the Application calls initHost at start and
 * com.wellatra.media.log.activity.SwitchHostActivity calls it by reflection after the environment
 * changes. Points the live and app holders at the base URL of the environment (Host.getBaseUrl),
 * then the libraries' (xh0) and the SaaS pages' (Host); without a host setting they stay as they
 * are.
 */
public class aq0 {

    public static void initHost() {
        String host = Host.getBaseUrl();
        if (host == null) {
            return;
        }
        ApiConfig2.baseUrl = host;
        AppConfig2.baseUrl = host;
        AppConfig2.BASE_URL = host;
        ApiConfig2.BASE_URL = host;
        ApiConfig2.HOST = host;
        ApiConfig2.configA = host;
        ApiConfig2.configB = host;
        LiveApiHost.BASE_URL = host;
        LiveHostConfig.apiHost = host;
        LiveApiHosts.LIVE_URL = host;
        UrlConfig.baseUrl = host;
        UrlConfig.BASE_URL = host;
        ApiClient.INSTANCE = host;
        ApiClient.BASE_URL = host;
        ApiClient.HOST = host;
        xh0.initHost();
        new Host().reInitHost();
    }
}
