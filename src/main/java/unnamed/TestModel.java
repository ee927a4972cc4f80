package unnamed;

import java.util.HashMap;

import io.reactivex.Flowable;

/**
 * The MVP sample's request: its three values sent to the base library's gateway as the sample's
 * operation (WMBase.sample.requestData, a name of the sample's: no backend here answers it, so the
 * sample shows the gateway's refusal).
 */
public class TestModel extends TestContractModel {

    @Override
    public Flowable<Object> requestData(String userName, String pw, int code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pw", pw);
        params.put("code", code);
        return new RequestModelImpl().request("WMBase.sample.requestData", Object.class, params);
    }
}
