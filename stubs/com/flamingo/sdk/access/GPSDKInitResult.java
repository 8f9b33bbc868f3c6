// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public class GPSDKInitResult {
    public int mInitErrCode;
}
