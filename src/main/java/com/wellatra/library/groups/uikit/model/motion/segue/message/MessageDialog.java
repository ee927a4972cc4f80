package com.wellatra.library.groups.uikit.model.motion.segue.message;

import java.io.Serializable;

/**
 * 消息中的弹窗内容（服务端下发的 JSON 对象）
 */
public class MessageDialog implements Serializable {
}
