/*
 * Contract for building a CodecRequest from a URL and a byte payload, and for producing a
 * CodecResponse from a request.
 */
package unnamed;

public interface PayloadCodec {

    CodecRequest createRequest(String url, byte[] payload);

    CodecResponse parseResponse(CodecRequest request);

}
