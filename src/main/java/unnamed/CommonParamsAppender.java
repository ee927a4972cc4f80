package unnamed;

import java.util.Map;

/**
 * 说明： 公参拼接工具类
 */
public class CommonParamsAppender extends AbstractApiClient {

    /**
     * Adds wid, pid and storeId only when the caller has not set them already; currencySign and
     * currencyUnit are always written and replace any caller value.
     */
    @Override
    public void addStoreIds(Map<String, Object> params) {

        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getWid() != 0L &&
                !params.containsKey("wid")) {
            params.put("wid", UserSession.getInstance().getWid());
        }

        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().hasPid() && UserSession.getInstance().getPid() != 0L &&
                !params.containsKey("pid")) {
            params.put("pid", UserSession.getInstance().getPid());
        }

        // The value from getServerTime is sent as storeId only when it is not 0, -1 or -2.
        if (ServerTimeManager.getInstance().getServerTime() != 0 && !params.containsKey("storeId")) {
            if (ServerTimeManager.getInstance().getServerTime() != -1 && ServerTimeManager.getInstance().getServerTime() != -2) {
                params.put("storeId", ServerTimeManager.getInstance().getServerTime());
            }
        }

        params.put("currencySign", CurrencyFormatter.getCurrencySign());
        params.put("currencyUnit", CurrencyFormatter.getCurrencyUnit());
    }
}
