/*
 * Value object that Gson fills from JSON, mapping the sdkResponseList array onto the plugins list
 * of HybridVersionVO entries.
 */
package com.wellatra.hybrid.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HybridPluginsVersionVO extends BaseVO{
    @SerializedName("sdkResponseList")
    public List<HybridVersionVO> plugins;

    public List<HybridVersionVO> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<HybridVersionVO> plugins) {
        this.plugins = plugins;
    }
}
