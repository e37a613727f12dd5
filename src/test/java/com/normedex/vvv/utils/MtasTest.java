/*
 * Robolectric tests of Mtas that read what it did from the log lines of the analytics classes it
 * calls, each tagged with its class name. They cover startup and page tracking across the activity
 * lifecycle, reports, the order in which online values are looked up, default values and the
 * update check.
 */
package com.normedex.vvv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.iflytek.sunflower.FlowerCollector;
import com.tencent.stat.StatConfig;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.valsavia.wififathersecond.CurWifiActivity;
import com.valsavia.wififathersecond.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MtasTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** What a stand-in logged, in order. */
    private static List<String> logs(String tag) {
        // Keeps only the message text of every entry under that tag, in logging order, so
        // assertions compare plain lists.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchStartsServicesAndTracksPages() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs create, start and resume, so init and the first onResume have already logged
        // by this point.
        assertTrue(logs("StatService").contains("startStatService YOUR_MTA_APPKEY 2.1.0"));
        assertTrue(logs("FlowerCollector").contains("setAppid YOUR_XF_APPID"));
        // Expects exactly one StatConfig line in the whole launch.
        assertEquals(List.of("setInstallChannel com.nineoneseven.wifibanlv#1.0#channel_mix"), logs("StatConfig"));

        launcher.pause();
        // Index 0 is the startStatService line, so entries 1 and 2 must be the launcher's resume
        // and pause, with nothing between them.
        assertEquals(List.of("onResume MainActivity", "onPause MainActivity"), logs("StatService").subList(1, 3));
        List<String> flower = logs("FlowerCollector");
        // Only the last four FlowerCollector lines are checked because init logs its setup calls
        // before them; page start must follow resume, and page end must precede pause.
        assertEquals(List.of("onResume MainActivity", "onPageStart MainActivity", "onPageEnd MainActivity", "onPause MainActivity"),
                flower.subList(flower.size() - 4, flower.size()));
    }

    @Test
    public void reportsReachServicesUnlessEmpty() {
        // Empty or null text is expected to be dropped before any service is called.
        Mtas.reportError(context, "");
        Mtas.reportEvent(context, null, "label");
        assertTrue(logs("StatService").isEmpty() && logs("FlowerCollector").isEmpty());

        Mtas.reportError(context, "boom");
        Mtas.reportEvent(context, "click", "label");
        Mtas.onKillProcess(context);
        assertEquals(List.of("reportError boom", "trackCustomEvent click label"), logs("StatService"));
        assertEquals(List.of("onError xf.error boom", "onEvent click label", "onKillProcess"), logs("FlowerCollector"));
    }

    @Test
    public void onlineValuePrefersUmengThenIflytekThenTencent() {
        assertNull(Mtas.getOnlineValue(context, "order"));
        StatConfig.SERVER.put("order", "ta");
        // Filling the maps from least to most preferred shows each source overriding the one
        // before: Umeng over iFlytek over Tencent.
        assertEquals("ta", Mtas.getOnlineValue(context, "order"));
        FlowerCollector.SERVER.put("order", "xf");
        assertEquals("xf", Mtas.getOnlineValue(context, "order"));
        OnlineConfigAgent.SERVER.put("order", "um");
        assertEquals("um", Mtas.getOnlineValue(context, "order"));
    }

    @Test
    public void defValueMatchesKeysIgnoringCase() {
        // Keys match ignoring case, and an empty second argument acts like null. Blank or unknown
        // keys give null, and so does a non-blank second argument.
        assertEquals(Mtas.defQqID, Mtas.getDefValue("QQ", null));
        assertEquals("15", Mtas.getDefValue("GAP_DAYS", ""));
        assertNull(Mtas.getDefValue("", null));
        assertNull(Mtas.getDefValue("unknown", null));
        assertNull(Mtas.getDefValue("qq", "given"));
    }

    @Test
    public void checkUpdatePopsTipOnlyWhenAsked() {
        Activity act = Robolectric.buildActivity(CurWifiActivity.class).setup().get();
        // With false the check is expected to stay silent; with true it pops the already-latest
        // tip.
        Mtas.checkUpdate(act, false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Mtas.checkUpdate(act, true);
        assertEquals("当前已经是最新版本.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
