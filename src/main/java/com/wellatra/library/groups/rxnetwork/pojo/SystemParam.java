package com.wellatra.library.groups.rxnetwork.pojo;

import java.io.Serializable;

/**
 * 请求中的系统参数段（system）
 */
public class SystemParam implements Serializable {
}
