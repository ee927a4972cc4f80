/*
 * Source-retained marker annotation with no members; it is not kept in compiled classes.
 */
package com.wellatra.livebase.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SpannableStringUtils$Align {
}
