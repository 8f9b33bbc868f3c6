/*
 * Declares every call a game makes on a channel adapter: Application hooks, Activity lifecycle and
 * result hooks, and the channel jobs. All methods return void, so an adapter hands results back
 * another way. The tested ChannelSdkProxy fires the interfaceevent singletons before each call
 * returns, and it ignores login and exit until init has run.
 */
package com.meldatec.apiadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

/**
 * What a game calls on a channel adapter: the Application and Activity hooks and the channel jobs.
 */
public interface IChannel {

    void initApplication(Application application);

    void attachBaseContext(Application context);

    void onConfigurationChanged(Application application, Configuration configuration);

    void onTerminate(Application application);

    void init(Activity activity);

    void login(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);

    /**
     * In the tested adapter a propsPrice of 650 reaches the channel as 6.5, and the order number
     * becomes the serial number.
     */
    void pay(Activity activity, PayCreateEntity payCreateEntity, GamePropsInfo gamePropsInfo);

    void queryRealname(Activity activity);

    void submitRoleInfo(Activity activity, RolesInfo gameRoleInfo);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void handleIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onBackPressed(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
