/*
 * Robolectric tests of the tool box buttons in MainActivity and of WifiSafeActivity, which marks
 * its five check rows from background threads. The tests wait with Launch.runFor, which advances
 * the main looper alongside real time so that posted updates land. marked counts the rows finished
 * so far.
 */
package com.valsavia.wififathersecond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoneseven.wifibanlv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {

    @Test
    public void toolBoxButtonsOpenTheirOwnActivities() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and opened are parallel arrays: each button's click must start the class at the
        // same index.
        int[] buttons = {R.id.btn_flow_manager, R.id.btn_hotpoint_share, R.id.btn_test_speed,
                R.id.btn_prevent_hack, R.id.btn_app_manager, R.id.btn_cur_wifi};
        Class<?>[] opened = {FlowManagerActivity.class, HotpointActivity.class, SpeedTestActivity.class,
                PrevenceHackActivity.class, AppManagerActivity.class, CurWifiActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            act.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes each started intent off the shadow's queue, so every
            // click is matched to its own intent.
            assertEquals(opened[i].getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void safeCheckMarksRowsOneByOneWhenConnected() throws Exception {
        // Called before the activity is built, so it sees WiFi connected from its first check.
        Launch.connectWifi();
        WifiSafeActivity act = Robolectric.buildActivity(WifiSafeActivity.class).setup().get();
        TextView title = act.findViewById(R.id.tv_title);
        Set<Integer> seen = new HashSet<>();
        // Polls in 100 ms steps, up to 150 of them (about 15 seconds), until the title changes;
        // seen records every marked count observed between steps.
        for (int i = 0; i < 150 && !"网络安全".contentEquals(title.getText()); i++) {
            Launch.runFor(100);
            seen.add(marked(act));
        }
        assertEquals("网络安全", title.getText().toString());
        assertEquals(5, marked(act));
        // Seeing counts 1 and 4 along the way shows that rows were marked one at a time rather
        // than all together at the end.
        assertTrue(seen.toString(), seen.contains(1) && seen.contains(4));
    }

    @Test
    public void leavingTheSafeCheckEarlyStopsBothThreads() throws Exception {
        Launch.connectWifi();
        ActivityController<WifiSafeActivity> controller = Robolectric.buildActivity(WifiSafeActivity.class).setup();
        WifiSafeActivity act = controller.get();
        // Leaves before the check finishes. Each join waits up to a second, and then both threads
        // must have ended, so destroy is expected to stop them.
        controller.pause().stop().destroy();
        act.checkThread.join(1000);
        act.dotThread.join(1000);
        assertFalse(act.checkThread.isAlive() || act.dotThread.isAlive());
    }

    @Test
    public void safeCheckWithoutWifiTurnsFirstRowRedAndOkFinishes() throws Exception {
        WifiSafeActivity act = Robolectric.buildActivity(WifiSafeActivity.class).setup().get();
        TextView row1 = act.findViewById(R.id.tv_check_1);
        // Without connectWifi there is no active network, so the first row is expected to turn
        // red; this polls up to 30 steps of 100 ms.
        for (int i = 0; i < 30 && row1.getCurrentTextColor() != Color.RED; i++) {
            Launch.runFor(100);
        }
        assertEquals("未连接WiFi，请先连接", row1.getText().toString());
        assertEquals(Color.RED, row1.getCurrentTextColor());
        assertEquals(0, marked(act));
        act.findViewById(R.id.btn_ok).performClick();
        assertTrue(act.isFinishing());
    }

    /**
     * The rows whose text is in colorPrimary and whose icon is set.
     */
    private static int marked(Activity act) {
        // A row counts only when its text colour equals colorPrimary and its icon has a drawable;
        // the two id arrays are paired by index.
        int primary = act.getColor(com.android.OpenMtaSDK.R.color.colorPrimary);
        int[] tvs = {R.id.tv_check_1, R.id.tv_check_2, R.id.tv_check_3, R.id.tv_check_4, R.id.tv_check_5};
        int[] ivs = {R.id.iv_check_1, R.id.iv_check_2, R.id.iv_check_3, R.id.iv_check_4, R.id.iv_check_5};
        int count = 0;
        for (int i = 0; i < tvs.length; i++) {
            if (((TextView) act.findViewById(tvs[i])).getCurrentTextColor() == primary
                    && ((ImageView) act.findViewById(ivs[i])).getDrawable() != null) {
                count++;
            }
        }
        return count;
    }
}
