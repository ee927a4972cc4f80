/*
 * Marker annotation for types, recorded in class files but not kept by the VM at run time.
 */
package com.wellatra.routerannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Module {
}
