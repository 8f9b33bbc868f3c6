/*
 * Plays one whole session against ChannelSdkProxy with the default SDK and prints what comes back
 * instead of asserting. It shows the order: init, login, two role reports, pay, lifecycle hooks,
 * logout and exit.
 */
package com.meldatec.example;

import android.app.Activity;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.apiadapter.guopan.ChannelSdkProxy;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's part: it hears every event, then calls the adapter's jobs and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // Sends Log output, including the adapter's hook lines and the SDK's upload lines, to
        // standard out next to the game's prints.
        ShadowLog.stream = System.out;
        // The listeners go in before any adapter call, since results are delivered synchronously
        // and are dropped when no listener is set.
        InitEvent.getInstance().setListener(r -> System.out.println("GAME init: " + r.getErrorCode() + " " + r.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, data) -> System.out.println("GAME login: " + code + " " + data));
        UserLogoutEvent.getInstance().setListener(code -> System.out.println("GAME logout: " + code));
        ExitEvent.getInstance().setListener(code -> System.out.println("GAME exit: " + code));
        PayCreateEvent.getInstance().setListener(r ->
                System.out.println("GAME pay: " + r.getErrorCode() + " " + r.getErrorMesage() + " " + r.getAccount()));
        SubmitRoleEvent.getInstance().setListener(code -> System.out.println("GAME submitRoleInfo: " + code));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IChannel channel = new ChannelSdkProxy();
        channel.initApplication(activity.getApplication());
        // init has to run first; otherwise the adapter ignores login.
        channel.init(activity);
        channel.login(activity);

        RolesInfo role = new RolesInfo();
        role.setRoleId("r-1001");
        role.setRoleName("Hero");
        // The adapter parses this to 30.5 for the upload.
        role.setBalance("30.5");
        role.setLeval("1");
        role.setSubmitType("1");
        channel.submitRoleInfo(activity, role);
        // The same object is sent again as a level-up with level 2, so the upload logs type 101.
        role.setLeval("2");
        role.setSubmitType("3");
        channel.submitRoleInfo(activity, role);

        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("ORDER-20261216-1");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("60 gems");
        // This reaches the channel as 6.5; the default SDK answers unpaid, so the game prints code
        // 1 and 支付失败.
        props.setPropsPrice(650);
        channel.pay(activity, order, props);

        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.logout(activity);
        // exit after logout still finishes the activity given to init, so the last line prints
        // true.
        channel.exit(activity);
        System.out.println("GAME activity finished: " + activity.isFinishing());
    }
}
