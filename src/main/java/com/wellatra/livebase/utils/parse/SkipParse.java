/*
 * Runtime-visible marker for fields and types; it carries no values, so only its presence can be
 * checked.
 */
package com.wellatra.livebase.utils.parse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipParse {
}
