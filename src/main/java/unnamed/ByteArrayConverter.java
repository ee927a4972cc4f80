/*
 * Turns a raw byte array into an SctVerifier; implementations decide how the bytes are read.
 */
package unnamed;

/**
 * 字节数组转化逻辑抽去
 */
public interface ByteArrayConverter {

    SctVerifier convert(byte[] sourceArray);

}
