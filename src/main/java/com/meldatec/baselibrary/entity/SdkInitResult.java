/*
 * The tested adapter reports code 1 when the channel refuses init; both fields are set by the
 * adapter and read by the game's InitEvent listener.
 */
package com.meldatec.baselibrary.entity;

/** The outcome of a channel init: error code 0 is success. */
public class SdkInitResult {

    private int errorCode;
    private String errorMesage;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorMesage() { return errorMesage; }
    public void setErrorMesage(String errorMesage) { this.errorMesage = errorMesage; }
}
