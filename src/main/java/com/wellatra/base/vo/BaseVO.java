/*
 * Empty Serializable base class; subclasses get Serializable through it.
 */
package com.wellatra.base.vo;

import java.io.Serializable;

public class BaseVO implements Serializable {
}
