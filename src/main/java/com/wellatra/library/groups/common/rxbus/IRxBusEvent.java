package com.wellatra.library.groups.common.rxbus;

/**
 * An event that is posted on the RxBus (RxBusPayload, RequestLogEvent). It declares nothing: the
 * subscribers read the event's own fields.
 */
public interface IRxBusEvent {
}
