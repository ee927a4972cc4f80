package com.wellatra.mvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.BaseModel;
import unnamed.BasePresenter;
import unnamed.BaseView;

/**
 * 使用注解，通过反射创建Presenter对象，必须指定范型，否则无法创建Presenter对象
 * <P>
 * 使用{@link #value()} 指定；为Presenter对应的类对象,一般声明在Activity<br/><br/>
 * 例如：<br/>
 * <pre>
 * &#64;PresenterInject(value = XXXXPresenter.class)
 * XXXXActivity extends MvpBaseActivity
 * </pre>
 * <ol>
 * <li>MvpBaseActivity中</li>
 * </ol>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface PresenterInject {
    // The bound only admits BasePresenter subclasses. Any other class fails to compile.
    Class<? extends BasePresenter<? extends BaseView, ? extends BaseModel>> value();
}
