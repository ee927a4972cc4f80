package unnamed;

public final class MathUtils {

    /**
     * Returns {@code n} rounded up to the next power of 2. If n is already a power of two, returns
     * n.
     */
    public static int nextPowerOfTwo(int n) {
        // For n=5, n-1=4 has 29 leading zeros, so 1<<3 gives 8. n=8 also gives 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }
}
