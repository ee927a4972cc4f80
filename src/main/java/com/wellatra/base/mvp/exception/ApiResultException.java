/*
 * Checked exception that carries an error code and prompt text beside the message, plus an
 * optional status. AbstractPresenter switches on errorCode to choose how the error is shown.
 */
package com.wellatra.base.mvp.exception;

public class ApiResultException extends Exception {

    public String promptInfo;  //错误提示信息
    public String errorCode;
    /**
     * 账号停用页展示的状态（服务端给出时）
     */
    public Integer status;

    public ApiResultException(String message, String promptInfo, String errorCode) {
        super(message);
        this.promptInfo = promptInfo;
        this.errorCode = errorCode;
    }

    public ApiResultException(String message, Throwable cause, String promptInfo, String errorCode) {
        super(message, cause);
        this.promptInfo = promptInfo;
        this.errorCode = errorCode;
    }


    /**
     * Leaves promptInfo null.
     */
    public ApiResultException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * May be null; AbstractPresenter sets a null code to "" before switching on it.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    /**
     * status is left out of this text.
     */
    @Override
    public String toString() {
        return "ApiResultException{" +
                "promptInfo='" + promptInfo + '\'' +
                ", errorCode='" + errorCode + '\'' +
                "} " + super.toString();
    }
}
