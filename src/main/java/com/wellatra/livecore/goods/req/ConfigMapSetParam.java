/*
 * Serializable string lists nested in ConfigMapParam. Each list stays null when unset.
 */
package com.wellatra.livecore.goods.req;

import java.io.Serializable;
import java.util.List;

public class ConfigMapSetParam implements Serializable {

    public List<String> isComparePrice;
    public List<String> availablePromotion;
    public List<String> availableDeduct;
}
