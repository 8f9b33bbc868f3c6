/*
 * Adapts the adapter's IChannel calls to a channel SDK reached through IGPApi, and turns that
 * SDK's callbacks into results on the baselibrary event singletons (InitEvent, UserLoginEvent,
 * UserLogoutEvent, ExitEvent, PayCreateEvent, SubmitRoleEvent). init reads the app id and key from
 * an asset file, gets the IGPApi instance through an asynchronous factory callback, starts the SDK
 * and registers an observer for SDK-initiated logout. login, logout, exit, pay and submitRoleInfo
 * all work through the shared mIGPApi field, so they depend on init's factory callback having run
 * first. login, logout and exit skip the SDK call while mIGPApi is still null, and pay and
 * submitRoleInfo catch the exception that a null instance throws. The application and activity
 * lifecycle hooks only log.
 */
package com.meldatec.apiadapter.guopan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.event.ISdkCallback;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.MyLog;
import com.meldatec.sdk.utils.AqyAssetsUtils;
import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKExitObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import java.util.HashMap;
import java.util.Map;

public class ChannelSdkProxy implements IChannel {

    private static final String TAG = "dyna_MCHSdkProxy";

    /**
     * Set only inside the factory callback in init, so it is null from construction until the SDK
     * hands back its API object.
     */
    private IGPApi mIGPApi;

    /**
     * Kept from init and later used by exit to finish the game, whatever activity is passed to
     * exit.
     */
    private Activity mActivity;
    /**
     * True after a successful SDK init callback and false after a failed one.
     */
    private boolean inited = false;

    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication");
    }

    @Override
    public void attachBaseContext(Application context) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        MyLog.i(TAG, "mChOnConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");
    }

    @Override
    public void init(final Activity activity) {
        MyLog.i(TAG, "init");
        mActivity = activity;
        // Reads the asset guopan_config.txt as JSON text; appid and appkey are taken from it and
        // passed unchanged to initSdk.
        String assetsConfig = AqyAssetsUtils.getAssetsFileContent(activity, "guopan_config.txt");
        final String appid = AqyAssetsUtils.getJsonValue(assetsConfig, "appid");
        final String appkey = AqyAssetsUtils.getJsonValue(assetsConfig, "appkey");
        // The API object arrives through a callback rather than a return value, so everything that
        // needs mIGPApi, including SDK init itself, happens inside onCallBack.
        GPApiFactory.getGPApiForMarshmellow(activity, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                mIGPApi = igpApi;
                mIGPApi.initSdk(activity, appid, appkey, new IGPSDKInitObsv() {
                    // 初始化回调
                    @Override
                    public void onInitFinish(GPSDKInitResult result) {
                        // Any nonzero SDK error code is collapsed to error code 1 for InitEvent,
                        // so callers learn only success or failure, not the SDK's reason.
                        if (result.mInitErrCode == 0) {
                            inited = true;
                            SdkInitResult sdkInitResult = new SdkInitResult();
                            sdkInitResult.setErrorCode(0);
                            sdkInitResult.setErrorMesage("初始化成功");
                            InitEvent.getInstance().returnInitResult(sdkInitResult);
                            MyLog.d(TAG, "initonSuccess");
                        } else {
                            inited = false;
                            SdkInitResult sdkInitResult = new SdkInitResult();
                            sdkInitResult.setErrorCode(1);
                            sdkInitResult.setErrorMesage("初始化失败");
                            InitEvent.getInstance().returnInitResult(sdkInitResult);
                            MyLog.d(TAG, "initonFailed");
                        }
                    }
                });

                // Logouts started from the SDK's own UI are forwarded to UserLogoutEvent with
                // result 0, the same path a game-requested logout would be seen on; account-switch
                // notifications are received but ignored.
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkLogout() {
                        UserLogoutEvent.getInstance().returnLoginResult(0);
                    }

                    @Override
                    public void onSdkSwitchAccount() {

                    }
                });
            }
        });
    }

    /**
     * Posts the callback to the activity's UI thread when an activity is given; with a null
     * activity it runs synchronously on the calling thread instead.
     */
    private void runOnMain(Activity activity, final ISdkCallback sdkCallback) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkCallback.run();
                }
            });
        } else {
            sdkCallback.run();
        }
    }

    /**
     * Unlike the other SDK calls this one is not wrapped in runOnMain, so it runs on the caller's
     * thread, and with mIGPApi still null it returns without reporting any login result.
     */
    @Override
    public void login(final Activity activity) {
        MyLog.e(TAG, "login");
        if (mIGPApi != null) {
            mIGPApi.login(activity, new IGPUserObsv() {
                @Override
                public void onFinish(GPUserResult result) {
                    // On success the SDK login uin fills both channel_uid and game_uin, the token
                    // goes in token, and the account name goes in login_extend; the uin is also
                    // stored in LoginContants before UserLoginEvent is told, so it is already set
                    // when listeners react.
                    if (result.mErrCode == 0) {
                        MyLog.e(TAG, "登陆成功" + " uid=" + mIGPApi.getLoginUin());
                        Map<String, String> map = new HashMap<>();
                        map.put("channel_uid", mIGPApi.getLoginUin());//渠道账号的id
                        map.put("game_uin", mIGPApi.getLoginUin());//渠道账号的id
                        map.put("token", mIGPApi.getLoginToken());//渠道为该用户生成的session id
                        map.put("login_extend", mIGPApi.getAccountName());//拓展字段，填入账号名
                        LoginContants.getInstance().setChannelUserId(mIGPApi.getLoginUin());
                        UserLoginEvent.getInstance().startLogin(0, map);
                    } else {
                        MyLog.e(TAG, "登陆失败" + " code=" + result.mErrCode + "  msg=" + result.mExt);
                        // Failure is reported as code 1 with an empty map; the SDK's error code
                        // and message appear only in the log.
                        Map<String, String> map = new HashMap<>();
                        UserLoginEvent.getInstance().startLogin(1, map);
                    }
                }
            });
        }
    }

    @Override
    public void logout(Activity activity) {
        MyLog.i(TAG, "logout");
        // Only asks the SDK to log out; the logout result reaches the game through the inner event
        // observer registered in init, not from here.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                if (mIGPApi != null) {
                    mIGPApi.logout();
                }
            }
        });
    }

    @Override
    public void exit(Activity activity) {
        MyLog.i(TAG, "exit");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                if (mIGPApi != null) {
                    // The exit result 0 is sent before the SDK exit dialog is shown, so listeners
                    // hear of exit whatever the user then chooses.
                    ExitEvent.getInstance().returnExitResult(0);
                    mIGPApi.closeGameTool();
                    mIGPApi.exit(new IGPSDKExitObsv() {
                        @Override
                        public void onExitFinish(boolean isExitGame,
                                                 int resultCode,
                                                 String errXmlReason,
                                                 String extra1,
                                                 String extra2) {
                            // The activity saved in init is finished only when the SDK reports
                            // that the game should really exit; otherwise the game keeps running.
                            if (isExitGame) {
                                mActivity.finish();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void pay(final Activity activity, final PayCreateEntity payCreateEntity, final GamePropsInfo gamePropsInfo) {
        MyLog.i(TAG, "pay");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                try {
                    GPSDKGamePayment gamePayment = new GPSDKGamePayment();
                    // The props price is divided by 100 into a float, e.g. 600 becomes 6.0f, and
                    // used as both the current and the original item price.
                    float propsPrice = gamePropsInfo.getPropsPrice() / 100f;
                    gamePayment.mItemName = gamePropsInfo.getPropsName();
                    gamePayment.mPaymentDes = gamePropsInfo.getPropsDesc();
                    gamePayment.mItemPrice = propsPrice;
                    gamePayment.mItemOrigPrice = propsPrice;
                    gamePayment.mItemId = gamePropsInfo.getPropsId();
                    // Each payment is for a single item at rate 1, and the serial number is the
                    // order number that was already created, which ties the SDK payment to that
                    // order.
                    gamePayment.mItemCount = 1;
                    gamePayment.mSerialNumber = payCreateEntity.getOrderNo();
                    gamePayment.mCurrentActivity = activity;
                    gamePayment.mPlayerId = gamePropsInfo.getRoleId();
                    gamePayment.mPlayerNickName = gamePropsInfo.getRoleName();
                    gamePayment.mServerId = gamePropsInfo.getServerId();
                    gamePayment.mServerName = gamePropsInfo.getServerName();
                    gamePayment.mRate = 1f;

                    // A null mIGPApi makes this call throw, and the surrounding catch swallows it,
                    // so no PayCreateEvent result is sent in that case.
                    mIGPApi.buy(gamePayment, new IGPPayObsv() {
                        @Override
                        public void onPayFinish(GPPayResult gpPayResult) {
                            // Success is reported with error code 0 and account "0"; every nonzero
                            // SDK code is reported as error code 1 with a fixed message, the
                            // original code going only to the log.
                            if (gpPayResult.mErrCode == 0) {
                                SdkPayResult payResult = new SdkPayResult();
                                MyLog.i(TAG, "sdk支付回调：支付成功");
                                payResult.setErrorCode(0);
                                payResult.setErrorMesage("支付成功");
                                payResult.setAccount("0");

                                PayCreateEvent.getInstance().payCallBack(payResult);
                            } else {
                                String message = "支付失败";
                                MyLog.d(TAG, "onPayFailed code is " + gpPayResult.mErrCode + " message is " + message);
                                SdkPayResult payResult = new SdkPayResult();
                                payResult.setErrorCode(1);
                                payResult.setErrorMesage(message);
                                PayCreateEvent.getInstance().payCallBack(payResult);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Only logs; no real-name result is sent to any event.
     */
    @Override
    public void queryRealname(Activity activity) {
        MyLog.i(TAG, "queryRealname");
    }

    @Override
    public void submitRoleInfo(Activity activity, final RolesInfo gameRoleInfo) {
        // Logs every role field before the upload, so the values the game supplied can be seen in
        // the log even if the upload later fails.
        MyLog.i(TAG, " SubmitType " + gameRoleInfo.getSubmitType() +
                " ZoneId " + gameRoleInfo.getZoneId() +
                " ZoneName " + gameRoleInfo.getZoneName() +
                " RoleId " + gameRoleInfo.getRoleId() +
                " RoleName " + gameRoleInfo.getRoleName() +
                " Balance " + gameRoleInfo.getBalance() +
                " RoleCombat " + gameRoleInfo.getRoleCombat() +
                " Leval " + gameRoleInfo.getLeval() +
                " VipLevel " + gameRoleInfo.getVipLevel());


        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                try {
                    GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
                    playerInfo.mGameLevel = gameRoleInfo.getLeval();
                    playerInfo.mPlayerId = gameRoleInfo.getRoleId();
                    playerInfo.mPlayerNickName = gameRoleInfo.getRoleName();
                    playerInfo.mServerId = gameRoleInfo.getZoneId();
                    playerInfo.mServerName = gameRoleInfo.getZoneName();
                    // Submit types "1" to "4" are mapped to the SDK's player-info type codes; any
                    // other value leaves mType unassigned by this code and the upload still
                    // proceeds.
                    if ("1".equals(gameRoleInfo.getSubmitType())) {
                        playerInfo.mType = 102;
                        MyLog.i(TAG, "创建角色:");
                    } else if ("2".equals(gameRoleInfo.getSubmitType())) {
                        playerInfo.mType = 100;
                        MyLog.i(TAG, "角色登录");
                    } else if ("3".equals(gameRoleInfo.getSubmitType())) {
                        playerInfo.mType = 101;
                        MyLog.i(TAG, "角色升级");
                    } else if ("4".equals(gameRoleInfo.getSubmitType())) {
                        playerInfo.mType = 103;
                        MyLog.i(TAG, "角色退出");
                    }
                    playerInfo.mPartyName = gameRoleInfo.getPartyRoleName();
                    playerInfo.mGameVipLevel = gameRoleInfo.getVipLevel();
                    // A balance that is null or not a decimal number throws here; the inner catch
                    // keeps that from aborting the upload, leaving mBalance unassigned.
                    try {
                        playerInfo.mBalance = Float.parseFloat(gameRoleInfo.getBalance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    playerInfo.mExt = "";

                    mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
                        @Override
                        public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
                            // Both branches send 0 to SubmitRoleEvent, so listeners receive the
                            // same value whether or not the SDK accepted the player info; only the
                            // log tells the cases apart.
                            if (gpUploadPlayerInfoResult.mResultCode == 0) {
                                MyLog.i(TAG, "上报角色信息成功");
                                SubmitRoleEvent.getInstance().returnInitResult(0);
                            } else {
                                MyLog.i(TAG, "上报角色信息失败");
                                SubmitRoleEvent.getInstance().returnInitResult(0);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Logs only that the work was handed to runOnMain; when the activity is non-null the
        // upload may not have started yet, and its outcome arrives through the observer above.
        MyLog.i(TAG, "上传角色执行完毕:");
    }

    /**
     * Like the other activity hooks below, this only logs; nothing is forwarded to the SDK from
     * these callbacks.
     */
    @Override
    public void onResume(Activity activity) {
        MyLog.i(TAG, "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        MyLog.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        MyLog.i(TAG, "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        MyLog.i(TAG, "onDestroy");
    }

    @Override
    public void onStart(Activity activity) {
        MyLog.i(TAG, "onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        MyLog.i(TAG, "onRestart");
    }

    /**
     * Intents passed here are logged and otherwise dropped.
     */
    @Override
    public void handleIntent(Activity activity, Intent intent) {
        MyLog.i(TAG, "handleIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MyLog.i(TAG, "onActivityResult");
    }

    @Override
    public void onBackPressed(Activity activity) {
        MyLog.i(TAG, "onBackPressed");
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        MyLog.i(TAG, "onConfigurationChanged-activity");
    }

    /**
     * Permission results are logged only; the SDK is not told of them here.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");
    }

}
