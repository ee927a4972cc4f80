package unnamed;

public final class MathUtils2 {
    /**
     * 返回大于或等于 i 的下一个更大的2的幂：
     * <ul>
     *     <li>2 返回 2</li>
     *     <li>3 返回 4</li>
     *     <li>4 返回 4</li>
     * </ul>
     */
    public static int roundUpToPowerOfTwo(int i) {
        // Example: for 5, numberOfLeadingZeros(4) is 29, 32 − 29 = 3, so the result is 8. For 1
        // the result is 1.
        return 1 << (Integer.SIZE - Integer.numberOfLeadingZeros(i - 1));
    }
}
