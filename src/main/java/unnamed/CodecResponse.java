package unnamed;

/**
 * The response a PayloadCodec reads for a CodecRequest.
 */
public interface CodecResponse {
}
