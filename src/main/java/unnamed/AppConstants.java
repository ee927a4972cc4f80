/*
 * Three public static strings with no initializer, so each reads null until assigned.
 */
package unnamed;

public final class AppConstants {

   public static String appId;
   public static String APP_ID;
   public static String BASE_URL;
}
