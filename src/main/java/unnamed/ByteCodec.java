/*
 * getEncoder and getDecoder each return a new wrapper over java.util.Base64's basic codec. decode
 * first turns the text into UTF-8 bytes, then throws IllegalArgumentException on characters
 * outside the Base64 alphabet.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Standard Base64 between bytes and text.
 */
public class ByteCodec {

    public static Encoder getEncoder() {
        return new Encoder();
    }

    public static Decoder getDecoder() {
        return new Decoder();
    }

    public static class Encoder {
        public String encode(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    }

    public static class Decoder {
        public byte[] decode(String text) {
            return Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
