/*
 * Marker annotation with no members, kept at runtime so it can be read by reflection, and allowed
 * only on type declarations.
 */
package com.wellatra.app.cfg.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RouteMark {

}
