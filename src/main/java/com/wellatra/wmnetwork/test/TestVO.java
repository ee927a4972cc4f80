package com.wellatra.wmnetwork.test;

import com.wellatra.base.vo.BaseVO;

/**
 * The answer the network library's example (Example.request) reads; it reads no field of it.
 */
public class TestVO extends BaseVO {
}
