/*
 * Serializable pair of a mode string and a JSON string, used as one entry in ProcessThumbReq's
 * operation list.
 */
package com.wellatra.media.req;

import java.io.Serializable;

public class ImageOperationItem implements Serializable {
    public String mode;
    public String json;

    public String getJson() {
        return json;
    }

    public String getMode() {
        return mode;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
