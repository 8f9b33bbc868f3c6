// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public interface IGPSDKExitObsv {
    void onExitFinish(boolean isExitGame, int resultCode, String errXmlReason, String extra1, String extra2);
}
