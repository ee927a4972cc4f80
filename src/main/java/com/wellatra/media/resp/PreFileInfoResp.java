package com.wellatra.media.resp;

import java.util.HashMap;

/**
 * <p>
 * The stored file's metadata in a pre-upload answer, kept as it came (its fields depend on the
 * file's type); it is read again as the type's confirm answer.
 */
public class PreFileInfoResp extends HashMap<String, Object> {
}
