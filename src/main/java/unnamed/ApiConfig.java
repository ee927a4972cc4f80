/*
 * Static, mutable holders for the API base address and application id.
 */
package unnamed;

public class ApiConfig {

    public static String baseUrl = "https://app-api.example/";
    public static String appId;

}
