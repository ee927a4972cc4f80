package com.wellatra.smallstorepublic.common;

/**
 * The merchant modules' name for the response envelope; it reads exactly as the base one.
 */
public class ApiResultBean<D> extends com.wellatra.base.common.ApiResultBean<D> {
}
