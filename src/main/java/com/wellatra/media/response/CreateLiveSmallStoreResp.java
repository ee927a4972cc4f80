/*
 * An empty serializable response type: the reply carries no fields.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class CreateLiveSmallStoreResp implements Serializable {
}
