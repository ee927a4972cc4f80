/*
 * A do-nothing IReqLogEvent: every setter drops its value, and every getter returns null or 0,
 * except the two header lists. Those lists are real ArrayLists that start empty and are exposed
 * through their getters, so callers add header lines to them directly. BaseHttpLoggingInterceptor
 * uses this class as its default per-call event. With it, messages, timestamps, params and the
 * HTTP code are lost, while the header lists still fill up.
 */
package com.wellatra.library.groups.rxnetwork.event;

import java.util.ArrayList;
import java.util.List;

public class EmptyReqLogEvent implements IReqLogEvent {
    /**
     * Public and mutable; the getters hand out these same instances, so lines added through
     * getRequestHeaderList or getResponseHeaderList stay in these fields.
     */
    public List<String> responseHeaderList = new ArrayList();
    public List<String> requestHeaderList = new ArrayList();

    @Override
    public String getRequestParam() {
        return null;
    }

    @Override
    public void setRequestParam(String str) {
    }

    @Override
    public String getResponseParam() {
        return null;
    }

    @Override
    public void setResponseParam(String str) {
    }

    @Override
    public String getMonitorMessage() {
        return null;
    }

    @Override
    public void setMonitorMessage(String str) {
    }

    @Override
    public List<String> getResponseHeaderList() {
        return this.responseHeaderList;
    }

    @Override
    public List<String> getRequestHeaderList() {
        return this.requestHeaderList;
    }

    @Override
    public void setResponseTimeStamp(long j) {
    }

    @Override
    public long getResponseTimeStamp() {
        return 0;
    }

    @Override
    public void setRequestTimeStamp(long j) {
    }

    @Override
    public long getRequestTimeStamp() {
        return 0;
    }

    @Override
    public int getResponseHttpCode() {
        return 0;
    }

    @Override
    public void setResponseHttpCode(int i) {
    }

    /**
     * Ignores the given list; each field keeps its own instance.
     */
    @Override
    public void setResponseHeaderList(List<String> list) {
    }

    @Override
    public void setRequestHeaderList(List<String> list) {
    }

    @Override
    public void setRequestStartMessage(String str) {
    }

    @Override
    public String getRequestStartMessage() {
        return null;
    }

    @Override
    public void setRequestEndMessage(String str) {
    }

    @Override
    public String getRequestEndMessage() {
        return null;
    }

    @Override
    public void setResponseStartMessage(String str) {
    }

    @Override
    public String getResponseStartMessage() {
        return null;
    }

    @Override
    public void setResponseEndMessage(String str) {
    }

    @Override
    public String getResponseEndMessage() {
        return null;
    }

    @Override
    public long getConstTime() {
        return 0;
    }

    @Override
    public void setConstTime(long j) {
    }
}
