package com.webank.facelight.tools;

/**
 * Stand-in for the webank face SDK's ID card number check (part of an SDK no registry serves):
 * an 18-character mainland number whose last character is its GB 11643 check digit.
 */
public class IdentifyCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    /** The number itself when valid, otherwise what is wrong with it. */
    public static String validate_effective(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dX]")) {
            return "身份证号码长度或格式错误";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK.charAt(sum % 11) != idNo.charAt(17)) {
            return "身份证号码校验位错误";
        }
        return idNo;
    }
}
