// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
    public int mType;
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public String mPartyName;
    public String mGameVipLevel;
    public float mBalance;
    public String mExt;
}
