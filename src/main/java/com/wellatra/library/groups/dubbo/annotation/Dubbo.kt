/*
 * Marker annotation for classes, kept in the compiled class files but not visible through
 * reflection at runtime.
 */
package com.wellatra.library.groups.dubbo.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Dubbo
