package unnamed;

/**
 * Stand-in for the carrier one-click login SDK's login listener (see PaySdkManager): code 1000
 * with the carrier's token in result, 1011 when the user left the page.
 */
public interface PayAccountBean {
    void onResult(int code, String result);
}
