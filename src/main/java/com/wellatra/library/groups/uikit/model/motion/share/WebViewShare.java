package com.wellatra.library.groups.uikit.model.motion.share;

import java.io.Serializable;

/**
 * 网页分享到某个渠道的内容（服务端下发的 JSON 对象）
 */
public class WebViewShare implements Serializable {
}
