package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of what a cashier types: mobile and phone numbers, e-mail, ID card and number fields.
 */
public class FieldValidator {
    public static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    public static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    public static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    public static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isValid(String mobile) {
        return isMobile(mobile);
    }

    /** Region 0 is the mainland: a mobile or a fixed-line number; elsewhere any 5-15 digits. */
    public static boolean isPhone(int region, String phone) {
        if (phone == null) {
            return false;
        }
        if (region == 0) {
            return isMobile(phone) || PHONE.matcher(phone.trim()).matches();
        }
        return phone.trim().matches("\\d{5,15}");
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isIdCard(String idCard) {
        return idCard != null && CommonUtils.isIdCard(idCard.trim());
    }

    public static boolean isNumber(String value) {
        return value != null && NUMBER.matcher(value.trim()).matches();
    }
}
