// Stand-in for the channel SDK (not rebuilt): called members only.
package com.flamingo.sdk.access;

public class GPUserResult {
    public int mErrCode;
    public String mExt;
}
