/*
 * Makes a random 32-character hex id by removing the dashes from a random UUID.
 */
package unnamed;

import java.util.UUID;

/**
 * 随机生成32位uuid
 */

public class UuidUtils {
    //获取UUID
    public static String generate() {
        String s = UUID.randomUUID().toString();
        //去掉“-”符号
        return s.replace("-", "");
    }
}
