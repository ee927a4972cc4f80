package unnamed;

import com.wellatra.remote.log.bean.ConfigCheckBean;
import com.wellatra.remote.log.bean.LogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends collected log entries to the remote log ("uploadServiceLog"); the answer is the current
 * log config.
 */
public class LogUploadService {

    public void upload(List<LogBean> logs, ApiCallback<ConfigCheckBean> callback) {
        ApiRequest request = ApiRequest.getInstance();
        request.setApiName("uploadServiceLog");
        request.addParam("appKey", LiveSdk.getInstance().getAppKey());
        request.addParam("logs", new ArrayList<>(logs));
        request.setCallback(callback);
        request.request();
    }
}
