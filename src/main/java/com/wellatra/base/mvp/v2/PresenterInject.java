/*
 * Type annotation kept at run time that names a v2 AbstractPresenter subclass, so the class can be
 * read by reflection while the app runs.
 */
package com.wellatra.base.mvp.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterInject {

    Class<? extends AbstractPresenter> value();
}
