/*
 * Wraps native pointers from NativeCrypto in Java objects so their memory is released when the
 * object is finalized. The base class stores the address, compares and hashes by it, and calls the
 * subclass's free from finalize. The key, SSL session, EC group and EC point subclasses pass free
 * on to the matching NativeCrypto release call.
 */
package unnamed;

import org.conscrypt.NativeCrypto;

/** Wraps a native pointer with a Java type. */
public abstract class NativeHandle {
    public final long address;

    /**
     * Zero is refused with a NullPointerException, so every handle built through this constructor
     * holds a nonzero pointer.
     */
    public NativeHandle(long address) {
        if (address == 0) {
            throw new NullPointerException("address == 0");
        }

        this.address = address;
    }

    @Override public boolean equals(Object o) {
        // Compares the address only, so handles of different subclasses that wrap the same pointer
        // are equal.
        return (o instanceof NativeHandle) && ((NativeHandle) o).address == address;
    }

    @Override public int hashCode() {
        // Folds the 64-bit address into 32 bits by XOR of its two halves; address 0x100000002
        // gives 1 ^ 2 = 3.
        return (int) (address ^ (address >>> 32));
    }

    public abstract void free(long address);

    @SuppressWarnings("deprecation")
    @Override public void finalize() throws Throwable {
        try {
            if (address != 0) {
                free(address);
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Releases through EVP_PKEY_free; the EC group and point handles below use the clear_free
     * variants.
     */
    public static final class EvpPkeyHandle extends NativeHandle {
        public EvpPkeyHandle(long address) {
            super(address);
        }

        @Override
        public void free(long address) {
            NativeCrypto.EVP_PKEY_free(address);
        }
    }

    public static final class SslSessionHandle extends NativeHandle {
        public SslSessionHandle(long address) {
            super(address);
        }

        @Override
        public void free(long address) {
            NativeCrypto.SSL_SESSION_free(address);
        }
    }

    public static final class NullHandle extends NativeHandle {
        protected NullHandle() {
            super(0L);
        }

        @Override
        public void free(long address) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class EmptyHandle extends NativeHandle {
        protected EmptyHandle() {
            super(0L);
        }

        @Override
        public void free(long address) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class ZeroHandle extends NativeHandle {
        protected ZeroHandle() {
            super(0L);
        }

        @Override
        public void free(long address) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class BlankHandle extends NativeHandle {
        protected BlankHandle() {
            super(0L);
        }

        @Override
        public void free(long address) {
            throw new UnsupportedOperationException();
        }
    }

    public static final class EcGroupHandle extends NativeHandle {
        public EcGroupHandle(long address) {
            super(address);
        }

        @Override
        public void free(long address) {
            NativeCrypto.EC_GROUP_clear_free(address);
        }
    }

    public static final class EcPointHandle extends NativeHandle {
        public EcPointHandle(long address) {
            super(address);
        }

        @Override
        public void free(long address) {
            NativeCrypto.EC_POINT_clear_free(address);
        }
    }

}
