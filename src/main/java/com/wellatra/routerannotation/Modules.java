/*
 * Marker annotation recorded in class files only, with no target restriction declared.
 */
package com.wellatra.routerannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Modules {
}
