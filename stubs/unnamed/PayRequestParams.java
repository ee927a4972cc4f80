package unnamed;

/**
 * Stand-in for the carrier one-click login SDK's listener of its login page (see PaySdkManager):
 * code 1000 when the page opened.
 */
public interface PayRequestParams {
    void onResult(int code, String result);
}
