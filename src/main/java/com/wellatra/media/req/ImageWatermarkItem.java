package com.wellatra.media.req;

import java.io.Serializable;

/**
 * One picture watermark of an ImageWatermarkReq (beside its text watermarks); the tree sets and
 * reads none of its fields.
 */
public class ImageWatermarkItem implements Serializable {
}
