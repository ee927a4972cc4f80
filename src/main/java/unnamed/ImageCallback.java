/*
 * Subclasses receive either the watermark response or a failure message with its code.
 */
package unnamed;

import com.wellatra.mediacenter.models.MCWaterMarkResponse;

/**
 * 图片加水印的结果。
 */
public abstract class ImageCallback {
    public abstract void onSuccess(MCWaterMarkResponse response);

    public abstract void onFailure(String msg, int code);
}
