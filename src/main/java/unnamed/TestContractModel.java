package unnamed;

import io.reactivex.Flowable;

/**
 * The model of base's MVP sample: one request with a user name, a password and a code.
 */
public abstract class TestContractModel extends AbstractApiClient {

    public abstract Flowable<Object> requestData(String userName, String pw, int code);
}
