/*
 * Serializable base for the UI model beans, giving each subclass a JSON form through GsonUtils
 * that toString reuses for logging and debugging.
 */
package com.wellatra.library.groups.uikit.base;

import java.io.Serializable;

import unnamed.GsonUtils;

public class BaseObject implements Serializable {

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    /**
     * Any subclass printed or concatenated is turned into its JSON text, so heavy objects cost a
     * full serialization here.
     */
    @Override
    public String toString() {
        return toJson();
    }
}
