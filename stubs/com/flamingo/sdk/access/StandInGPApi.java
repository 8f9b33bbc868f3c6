// Stand-in for the channel SDK, a sign-in and billing service that is not rebuilt: a guest sign-in,
// purchases that always answer unpaid, and a role upload that is logged.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.Random;
import java.util.UUID;

public class StandInGPApi implements IGPApi {

    private static final String TAG = "GPApiStandIn";

    private boolean mInited;
    private IGPSDKInnerEventObserver mObserver;
    private String mUin;
    private String mToken;
    private String mAccountName;

    @Override
    public void initSdk(Activity activity, String appId, String appKey, IGPSDKInitObsv obsv) {
        mInited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = mInited ? 0 : 1;
        obsv.onInitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mObserver = observer;
    }

    @Override
    public void login(Activity activity, IGPUserObsv obsv) {
        GPUserResult result = new GPUserResult();
        if (mInited) {
            mUin = String.valueOf(100000 + new Random().nextInt(900000));
            mToken = UUID.randomUUID().toString();
            mAccountName = "guest" + mUin;
        } else {
            result.mErrCode = 1;
            result.mExt = "sdk not initialised";
        }
        obsv.onFinish(result);
    }

    @Override
    public String getLoginUin() { return mUin; }

    @Override
    public String getLoginToken() { return mToken; }

    @Override
    public String getAccountName() { return mAccountName; }

    @Override
    public void logout() {
        mUin = null;
        mToken = null;
        mAccountName = null;
        if (mObserver != null) {
            mObserver.onSdkLogout();
        }
    }

    @Override
    public void closeGameTool() { }

    @Override
    public void exit(IGPSDKExitObsv obsv) {
        obsv.onExitFinish(true, 0, "", "", "");
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        GPPayResult result = new GPPayResult();
        result.mErrCode = 1;
        obsv.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        Log.i(TAG, "uploadPlayerInfo type=" + info.mType + " player=" + info.mPlayerId + "/" + info.mPlayerNickName
                + " server=" + info.mServerId + "/" + info.mServerName + " level=" + info.mGameLevel
                + " vip=" + info.mGameVipLevel + " balance=" + info.mBalance + " party=" + info.mPartyName);
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }
}
