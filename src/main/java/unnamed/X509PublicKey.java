/*
 * Holds a key algorithm name and its encoded bytes as a PublicKey that reports the X.509 format,
 * with equality and hashing based on both values.
 */
package unnamed;

import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey {

    public final String algorithm;
    public final byte[] encoded;

    public X509PublicKey(String algorithm, byte[] encoded) {
        this.algorithm = algorithm;
        // The array is kept as given, and getEncoded returns that same reference.
        this.encoded = encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        X509PublicKey other = (X509PublicKey) obj;
        if (algorithm == null) {
            if (other.algorithm != null)
                return false;
        } else if (!algorithm.equals(other.algorithm))
            return false;
        // Arrays.equals compares contents, so two keys built from separate arrays with the same
        // bytes are equal; two null arrays also match.
        if (!Arrays.equals(encoded, other.encoded))
            return false;
        return true;
    }

    @Override
    public String getAlgorithm() {
        return algorithm;
    }

    @Override
    public byte[] getEncoded() {
        return encoded;
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: a null algorithm and null bytes give 31*1+0 = 31, then 31*31+0 = 961.
        result = prime * result + ((algorithm == null) ? 0 : algorithm.hashCode());
        result = prime * result + Arrays.hashCode(encoded);
        return result;
    }

    @Override
    public String toString() {
        return "X509PublicKey [algorithm=" + algorithm + ", encoded=" + Arrays.toString(encoded) + "]";
    }
}
