/*
 * One process-wide holder whose value is null until it is set; the tested adapter sets it to the
 * channel's login uin when a login succeeds.
 */
package com.meldatec.baselibrary.constant;

/** Holds the channel user id of the player who is logged in. */
public class LoginContants {

    private static final LoginContants INSTANCE = new LoginContants();

    private String channelUserId;

    public static LoginContants getInstance() {
        return INSTANCE;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
