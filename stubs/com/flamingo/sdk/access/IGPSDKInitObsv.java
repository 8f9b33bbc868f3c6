// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
