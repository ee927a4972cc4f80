/*
 * Public fields for one signed request, with signVersion preset to "2"; every field can be changed
 * by any caller.
 */
package unnamed;

public class RequestParams2 {
    public String appId;
    public String accessToken;
    public String nonce;
    public String method;
    public String timestamp;
    public String secret;
    public String sign;
    public String signVersion = "2";
}
