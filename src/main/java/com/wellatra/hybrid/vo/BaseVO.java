package com.wellatra.hybrid.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 *  @desc 基类，所有参数VO的基类
 */
@Keep
public class BaseVO implements Serializable {

}
