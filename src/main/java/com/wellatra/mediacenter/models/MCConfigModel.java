/*
 * Holds media storage settings: the store type, allowed domains, and the CDN and processing
 * domains.
 */
package com.wellatra.mediacenter.models;

import java.util.List;

public class MCConfigModel {
    public String storeType;
    public List<String> supportDomains;
    public String cdnDomain;
    public String processDomain;

    public MCConfigModel() {
    }
}
