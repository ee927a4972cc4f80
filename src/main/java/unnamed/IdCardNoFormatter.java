package unnamed;

/**
 * An ID card number shown on a page: its first and last four characters, the rest masked.
 */
public class IdCardNoFormatter {

    public static String format(String idCardNo) {
        if (idCardNo == null || idCardNo.length() <= 8) {
            return idCardNo;
        }
        StringBuilder masked = new StringBuilder(idCardNo.substring(0, 4));
        for (int i = 4; i < idCardNo.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idCardNo.substring(idCardNo.length() - 4)).toString();
    }
}
