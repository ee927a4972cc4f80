import com.wellatra.saas.common.Host;

import unnamed.ApiConfig;
import unnamed.ApiHost;
import unnamed.ApiHosts;
import unnamed.ApiUrls;
import unnamed.AppConstants;
import unnamed.HostConfig;
import unnamed.TradeApiConfig;

/**
 * The host hook of the libraries and merchant modules: com.comm.log.SwitchHostActivity calls
 * initHost by reflection after the environment changes. Points every holder at the base URL of
 * the environment (Host.getBaseUrl); without a host setting they stay as they are.
 */
public class xh0 {

    public static void initHost() {
        String host = Host.getBaseUrl();
        if (host == null) {
            return;
        }
        ApiConfig.baseUrl = host;
        ApiConfig.appId = host;
        AppConstants.appId = host;
        AppConstants.APP_ID = host;
        AppConstants.BASE_URL = host;
        HostConfig.baseUrl = host;
        HostConfig.apiHost = host;
        ApiHosts.baseUrl = host;
        ApiHosts.tradeHost = host;
        ApiHosts.primaryHost = host;
        ApiHosts.secondaryHost = host;
        ApiHosts.API_CLIENT = host;
        ApiHosts.API_ecapp = host;
        ApiHost.baseUrl = host;
        TradeApiConfig.BASE_URL = host;
        ApiUrls.value = host;
        ApiUrls.BASE_URL = host;
        ApiUrls.billing = host;
    }
}
