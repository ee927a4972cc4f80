/*
 * Hands out Base64 encoders and decoders on android.util.Base64 with NO_WRAP, so encoded text has
 * no line breaks.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 text of bytes (no line breaks), for the AES helpers.
 */
public final class CodecProvider {

    public static Decoder decoder() {
        return new Decoder();
    }

    public static Encoder encoder() {
        return new Encoder();
    }

    public static final class Decoder {
        public byte[] decode(String text) {
            // Text that is not valid Base64 makes this throw IllegalArgumentException.
            return Base64.decode(text, Base64.NO_WRAP);
        }
    }

    public static final class Encoder {
        public String encode(byte[] bytes) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }
    }
}
