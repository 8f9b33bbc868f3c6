/*
 * Checks ChannelSdkProxy through IChannel under Robolectric. Each test gets a fresh StandInGPApi
 * in GPApiFactory.sApi, and every event listener writes one line into results, so a test can check
 * both what was reported and in what order. Init always reports first, so later results are read
 * from index 1 on. A test that needs a different SDK answer installs an anonymous subclass before
 * it calls init.
 */
package com.meldatec.apiadapter.guopan;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.flamingo.sdk.access.*;
import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {

    private final IChannel channel = new ChannelSdkProxy();
    private final List<String> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh SDK for each test: not inited and with no user, whatever the previous test left
        // behind.
        GPApiFactory.sApi = new StandInGPApi();
        // setup() runs create, start and resume, giving a live activity that is not finishing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The event classes are process-wide singletons, so all six listeners are reset here;
        // otherwise the previous test's listeners and list would receive the results.
        InitEvent.getInstance().setListener(r -> results.add("init " + r.getErrorCode()));
        UserLoginEvent.getInstance().setListener((code, data) -> results.add("login " + code + " " + data));
        UserLogoutEvent.getInstance().setListener(code -> results.add("logout " + code));
        ExitEvent.getInstance().setListener(code -> results.add("exit " + code));
        PayCreateEvent.getInstance().setListener(r ->
                results.add("pay " + r.getErrorCode() + " " + r.getErrorMesage() + " " + r.getAccount()));
        SubmitRoleEvent.getInstance().setListener(code -> results.add("role " + code));
    }

    private void pay() {
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("ORDER-1");
        GamePropsInfo props = new GamePropsInfo();
        // 650 hundredths, expected at the channel as 6.5; all other prop fields stay unset.
        props.setPropsPrice(650);
        channel.pay(activity, order, props);
    }

    private void submitRole(String submitType, String balance) {
        // Only type and balance are set; the other role fields stay null.
        RolesInfo role = new RolesInfo();
        role.setSubmitType(submitType);
        role.setBalance(balance);
        channel.submitRoleInfo(activity, role);
    }

    /**
     * Each of these fifteen hooks should write exactly one log line under the adapter's tag, so a
     * hook that logs twice or not at all changes the count.
     */
    @Test
    public void logOnlyHooksLogUnderTheAdapterTag() {
        Application application = activity.getApplication();
        channel.initApplication(application);
        channel.onConfigurationChanged(application, new Configuration());
        channel.onTerminate(application);
        channel.queryRealname(activity);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onRestart(activity);
        channel.onDestroy(activity);
        channel.handleIntent(activity, new Intent());
        channel.onActivityResult(activity, 1, Activity.RESULT_OK, null);
        channel.onBackPressed(activity);
        channel.onConfigurationChanged(activity, new Configuration());
        channel.onRequestPermissionsResult(activity, 1, new String[0], new int[0]);
        assertEquals(15, ShadowLog.getLogsForTag("dyna_MCHSdkProxy").size());
    }

    @Test
    public void initReportsZero() {
        channel.init(activity);
        assertEquals(Arrays.asList("init 0"), results);
    }

    @Test
    public void loginHandsTheGuestToTheGame() {
        channel.init(activity);
        channel.login(activity);
        IGPApi api = GPApiFactory.sApi;
        String uin = api.getLoginUin();
        assertNotNull(uin);
        assertEquals("login 0 {login_extend=" + api.getAccountName() + ", channel_uid=" + uin + ", game_uin=" + uin
                + ", token=" + api.getLoginToken() + "}", results.get(1));
        assertEquals(uin, LoginContants.getInstance().getChannelUserId());
    }

    @Test
    public void logoutReachesUserLogoutEvent() {
        channel.init(activity);
        channel.login(activity);
        channel.logout(activity);
        assertEquals("logout 0", results.get(2));
    }

    @Test
    public void exitReportsZeroAndFinishesTheInitActivity() {
        channel.init(activity);
        // A second live activity: exit must finish the activity given to init, not the one passed
        // to exit.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        channel.exit(other);
        assertEquals("exit 0", results.get(1));
        assertTrue(activity.isFinishing());
        assertFalse(other.isFinishing());
    }

    @Test
    public void payAnswersUnpaid() {
        // The default SDK answers every purchase with error 1, which reaches the game as code 1,
        // message 支付失败 and a null account.
        channel.init(activity);
        pay();
        assertEquals("pay 1 支付失败 null", results.get(1));
    }

    @Test
    public void submitRoleInfoReachesSubmitRoleEvent() {
        channel.init(activity);
        // The default upload answer's result code is an unset int, so 0.
        submitRole("1", "0");
        assertEquals("role 0", results.get(1));
    }

    @Test
    public void refusedInitReportsOneAndLoginThenFailsWithEmptyMap() {
        // A blank app id makes the SDK refuse init. Login is then still passed on, and it fails
        // with code 1 and an empty map rather than null.
        GPApiFactory.sApi = new StandInGPApi() {
            @Override
            public void initSdk(Activity a, String appId, String appKey, IGPSDKInitObsv obsv) {
                super.initSdk(a, "", appKey, obsv);
            }
        };
        channel.init(activity);
        channel.login(activity);
        assertEquals(Arrays.asList("init 1", "login 1 {}"), results);
    }

    @Test
    public void loginAndExitBeforeInitDoNothing() {
        // The SDK here would answer both calls, so the empty list shows that the adapter itself
        // drops login and exit before init.
        channel.login(activity);
        channel.exit(activity);
        assertTrue(results.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPlayerWhoStaysKeepsTheActivity() {
        // An exit answer with isExitGame false still reports exit 0 to the game but leaves the
        // activity open, so the code alone doesn't tell the game to close.
        GPApiFactory.sApi = new StandInGPApi() {
            @Override
            public void exit(IGPSDKExitObsv obsv) {
                obsv.onExitFinish(false, 0, "", "", "");
            }
        };
        channel.init(activity);
        channel.exit(activity);
        assertEquals("exit 0", results.get(1));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidAnswerReportsSuccessAndThePaymentCarriesTheOrder() {
        List<GPSDKGamePayment> payments = new ArrayList<>();
        // A GPPayResult with its unset code 0 counts as paid. The captured payment shows 650 / 100
        // = 6.5 as the price, the order as the serial number, a count of 1 and a rate of 1.
        GPApiFactory.sApi = new StandInGPApi() {
            @Override
            public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
                payments.add(payment);
                obsv.onPayFinish(new GPPayResult());
            }
        };
        channel.init(activity);
        pay();
        assertEquals("pay 0 支付成功 0", results.get(1));
        GPSDKGamePayment payment = payments.get(0);
        assertEquals(6.5f, payment.mItemPrice, 0f);
        assertEquals("ORDER-1", payment.mSerialNumber);
        assertEquals(1, payment.mItemCount);
        assertEquals(1f, payment.mRate, 0f);
    }

    @Test
    public void submitTypesMapAndAnyTypeOrBadBalanceStillUploads() {
        List<GPSDKPlayerInfo> uploads = new ArrayList<>();
        GPApiFactory.sApi = new StandInGPApi() {
            @Override
            public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
                uploads.add(info);
                super.uploadPlayerInfo(info, obsv);
            }
        };
        channel.init(activity);
        for (String type : new String[]{"1", "2", "3", "4"}) {
            submitRole(type, "12.5");
        }
        // The unknown type "9" and the unparsable balance "abc" still upload, as type 0 with
        // balance 0.
        submitRole("9", "abc");
        int[] types = {102, 100, 101, 103, 0};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], uploads.get(i).mType);
        }
        assertEquals(12.5f, uploads.get(0).mBalance, 0f);
        assertEquals(0f, uploads.get(4).mBalance, 0f);
        // Init plus one result per upload: 1 + 5 = 6.
        assertEquals(6, results.size());
    }
}
