package com.wellatra.mediacenter.models.water;

import java.io.Serializable;

/**
 * 水印图片的处理参数（服务端下发的 JSON 对象）
 */
public class WaterMarkFilter implements Serializable {
}
