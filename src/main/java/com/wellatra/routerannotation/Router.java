package com.wellatra.routerannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc : 声明路由信息
 */

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Router {
}
