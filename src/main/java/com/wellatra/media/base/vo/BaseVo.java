package com.wellatra.media.base.vo;

import java.io.Serializable;

/**
 * Base of the app's value objects (the data of an answer, decoded by Gson); serializable, so they
 * travel in intents.
 */
public class BaseVo implements Serializable {
}
