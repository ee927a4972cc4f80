/*
 * Carries the details of one HTTP exchange so they can travel on the rx bus as an IRxBusEvent and
 * be read through the IReqLogEvent getters. It only stores what it is given: each getter returns
 * its field and each setter assigns it, with no formatting, checks or derived values, so the
 * timing figure and the preformatted messages must be filled in by whoever builds the event. The
 * fields are public as well, so they can be set directly without the setters.
 */
package unnamed;

import com.wellatra.library.groups.common.rxbus.IRxBusEvent;
import com.wellatra.library.groups.rxnetwork.event.IReqLogEvent;

import java.util.ArrayList;
import java.util.List;

public class RequestLogEvent implements IRxBusEvent, IReqLogEvent {
    public long constTime; // 接口的耗时时间
    public String monitorMessage; // 一些信息统一文本格式化

    public long requestTimeStamp;                // 请求时间
    public String requestStartMessage;     // 请求开始的统一文本格式化
    public String requestEndMessage;       // 请求结束的统一文本格式化
    public String requestParam;               // 请求的参数
    /**
     * Starts as an empty list, so its getter returns a list rather than null unless a setter has
     * stored null.
     */
    public List<String> requestHeaderList = new ArrayList<>(); // 请求头的集合

    public long responseTimeStamp;                   // 响应时间
    public int responseHttpCode;                     // 响应码
    public String responseStartMessage;               // 响应开始的统一文本格式化
    public String responseEndMessage;               // 响应结束的统一文本格式化
    public String responseParam;                      // 响应的参数
    /**
     * Also starts empty and follows the same null rule as the request header list.
     */
    public List<String> responseHeaderList = new ArrayList<>(); // 响应头的集合

    public long getConstTime() {
        return constTime;
    }

    public String getMonitorMessage() {
        return monitorMessage;
    }

    public String getRequestEndMessage() {
        return requestEndMessage;
    }

    /**
     * Hands out the stored list itself, not a copy, so adding headers through the returned list
     * changes the event.
     */
    public List<String> getRequestHeaderList() {
        return requestHeaderList;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getRequestStartMessage() {
        return requestStartMessage;
    }

    public long getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public String getResponseEndMessage() {
        return responseEndMessage;
    }

    public List<String> getResponseHeaderList() {
        return responseHeaderList;
    }

    public int getResponseHttpCode() {
        return responseHttpCode;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public String getResponseStartMessage() {
        return responseStartMessage;
    }

    public long getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public void setConstTime(long constTime) {
        this.constTime = constTime;
    }

    public void setMonitorMessage(String monitorMessage) {
        this.monitorMessage = monitorMessage;
    }

    public void setRequestEndMessage(String requestEndMessage) {
        this.requestEndMessage = requestEndMessage;
    }

    /**
     * Keeps the caller's list object instead of copying it, so later changes the caller makes to
     * that list show up in the event.
     */
    public void setRequestHeaderList(List<String> requestHeaderList) {
        this.requestHeaderList = requestHeaderList;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public void setRequestStartMessage(String requestStartMessage) {
        this.requestStartMessage = requestStartMessage;
    }

    public void setRequestTimeStamp(long requestTimeStamp) {
        this.requestTimeStamp = requestTimeStamp;
    }

    public void setResponseEndMessage(String responseEndMessage) {
        this.responseEndMessage = responseEndMessage;
    }

    /**
     * Stores the list by reference, just like the request header list.
     */
    public void setResponseHeaderList(List<String> responseHeaderList) {
        this.responseHeaderList = responseHeaderList;
    }

    public void setResponseHttpCode(int responseHttpCode) {
        this.responseHttpCode = responseHttpCode;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public void setResponseStartMessage(String responseStartMessage) {
        this.responseStartMessage = responseStartMessage;
    }

    public void setResponseTimeStamp(long responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }
}
