/*
 * Runtime-retained annotation for classes that names presenter classes so they can be read by
 * reflection.
 */
package com.wellatra.base.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明页面使用的 Presenter，由 PresenterFactory 通过反射创建（取第一个）
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterInject {

    // The bounded wildcard limits each entry to AbsBasePresenter or a subclass of it.
    Class<? extends AbsBasePresenter>[] value();
}
