/*
 * Declares paired getters and setters for one network request's log record: request and response
 * bodies as strings, header lists for each side, start and end messages, request and response
 * timestamps, the HTTP status code and a monitor message.
 */
package com.wellatra.library.groups.rxnetwork.event;

import java.util.List;

/**
 * 一次网络请求的日志记录：请求/响应的参数、头、时间与状态码
 */
public interface IReqLogEvent {

    String getRequestParam();

    void setRequestParam(String str);

    String getResponseParam();

    void setResponseParam(String str);

    String getMonitorMessage();

    void setMonitorMessage(String str);

    List<String> getResponseHeaderList();

    List<String> getRequestHeaderList();

    void setResponseTimeStamp(long j);

    long getResponseTimeStamp();

    void setRequestTimeStamp(long j);

    long getRequestTimeStamp();

    int getResponseHttpCode();

    void setResponseHttpCode(int i);

    void setResponseHeaderList(List<String> list);

    void setRequestHeaderList(List<String> list);

    void setRequestStartMessage(String str);

    String getRequestStartMessage();

    void setRequestEndMessage(String str);

    String getRequestEndMessage();

    void setResponseStartMessage(String str);

    String getResponseStartMessage();

    void setResponseEndMessage(String str);

    String getResponseEndMessage();

    /**
     * No method here derives this value from the two timestamps, so an implementation has to set
     * it itself.
     */
    long getConstTime();

    void setConstTime(long j);
}
