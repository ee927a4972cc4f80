/*
 * Random-value helpers that each create a SHA1PRNG SecureRandom per call. On any exception they
 * log the stack trace and fall back to an empty string or 0.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomUtils {
	/**
	 * 获取一个长度为length的随机字符串
	 */
	public static String randomString(int length) {
		String val;
		try {
			SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
			StringBuffer pwd = new StringBuffer();
			for (int count = 0; count < length; count++) {
				// 取绝对值，防止生成负数
				int i = Math.abs(random.nextInt() % 52);
				// 26..51 map to 'a'..'z' (30 becomes 'e'), and 0..25 map to 'A'..'Z'.
				if (i >= 26) {
					i = i - 26;
					pwd.append((char) (i + 97));
				} else {
					i = i + 65;
					pwd.append((char) i);
				}
			}
			val = pwd.toString();
		} catch (Exception e) {
			e.printStackTrace();
			val = "";
		}
		
		return val;
	}
	
	/**
	 * 取随机整数小于x
	 */
	public static int randomInt(int x) {
		int s = 0;
		try {
			SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
			// A non-positive x makes nextInt throw; the catch then leaves the result at 0.
			s = random.nextInt(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
	
	/**
	 * 生成一组指定长度的随机数
	 */
	public static String randomDigits(int length) {
		String val = "";
		SecureRandom random;
		try {
			random = SecureRandom.getInstance("SHA1PRNG");
			for (int i = 0; i < length; i++) {
				// Each step appends a value in 0..length-1, so with length 4 only the digits 0 to
				// 3 appear. When length is above 10 a value can add two characters, hence the
				// early break and the trim.
				val += (new Integer(random.nextInt(length)).toString());
				if (val.length() >= length) {
					break;
				}
			}
			// Length 0 gives an empty string; a negative length throws here, is caught and returns
			// the empty string.
			return val.substring(0, length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}
}
