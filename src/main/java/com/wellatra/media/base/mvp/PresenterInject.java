/*
 * Runtime-visible type annotation naming the presenter class to be associated with the annotated
 * type.
 */
package com.wellatra.media.base.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value= ElementType.TYPE)
public @interface PresenterInject {

    Class<? extends AbstractPresenter> value();
}
