/*
 * Masks the middle four characters of an 11-character phone number, so 13812345678 becomes
 * 138****5678. Null gives an empty string, and other lengths come back unchanged.
 */
package unnamed;

/**
 * 手机号脱敏显示：11 位号码中间 4 位显示为 *
 */
public class PhoneFormatter {

    public static String format(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
