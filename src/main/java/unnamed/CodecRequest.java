package unnamed;

/**
 * The request a PayloadCodec builds from a URL and a payload.
 */
public interface CodecRequest {
}
