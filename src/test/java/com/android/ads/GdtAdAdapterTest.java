/*
 * Robolectric tests of GdtAdAdapter that drive its banner and interstitial through GDT classes
 * whose loads are answered from AdError.QUEUED. An empty queue means the ad was received, and a
 * queued code means no ad. A recording ResAd shows when the adapter hands a slot to the reserve.
 * Shadowed permissions and package meta-data choose the paths the adapter takes.
 */
package com.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.normedex.vvv.utils.ZzAdUtils;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.valsavia.wififathersecond.CurWifiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GdtAdAdapterTest {

    /**
     * JUnit makes a new instance for each test method, so these fields are fresh per test;
     * CurWifiActivity serves only as a live Activity.
     */
    private final Activity act = Robolectric.buildActivity(CurWifiActivity.class).setup().get();
    private final GdtAdAdapter adapter = new GdtAdAdapter();
    private final FrameLayout container = new FrameLayout(act);
    /** What the reserve was handed. */
    private final List<String> reserve = new ArrayList<>();

    @Before
    public void setUp() {
        // The queue is static, so codes left over from an earlier test would otherwise answer this
        // test's loads.
        AdError.QUEUED.clear();
        adapter.res = new ZzAdUtils.ResAd() {
            @Override
            public void addBannerAd(Activity act) {
                reserve.add("banner");
            }

            @Override
            public void openCpAd(Activity act) {
                reserve.add("cp");
            }
        };
    }

    private void grantPermissions() {
        // These are the two permissions that AppUtils.hasGdtPermission checks; the test without
        // them expects the adapter to hand the slot to the reserve.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static CharSequence latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    @Test
    public void bannerIsReloadedOnNoFillAndHandedToReserveOnError() throws Exception {
        grantPermissions();
        container.addView(new View(act));
        // 5004 answers the first load. The test expects the adapter to load again, with that
        // second load finding the queue empty and succeeding, and the old child view to be
        // replaced by the BannerView.
        AdError.QUEUED.add(5004);
        adapter.addBarBn(act, container, "appid##posid");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerView);
        assertTrue("loaded again after no fill", AdError.QUEUED.isEmpty());
        assertTrue(reserve.isEmpty());

        // A code such as 3001 is expected to leave the container empty and go to the reserve's
        // banner, with no retry.
        AdError.QUEUED.add(3001);
        adapter.addBarBn(act, container, "appid##posid");
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("banner"), reserve);
    }

    @Test
    public void bannerWithoutPermissionsGoesToReserve() throws Exception {
        adapter.addBarBn(act, container, "appid##posid");
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("banner"), reserve);
    }

    @Test
    public void interstitialShowsWhenReceivedAndErrorGoesToReserve() throws Exception {
        grantPermissions();
        adapter.showCPAd(act, "appid##banner##cp");
        assertEquals("广告", latestDialogMessage());
        assertTrue(reserve.isEmpty());

        AdError.QUEUED.add(3001);
        adapter.showCPAd(act, "appid##banner##cp");
        assertEquals(List.of("cp"), reserve);
    }

    @Test
    public void interstitialOnGgChannelShowsOnlyAfterConfirm() throws Exception {
        grantPermissions();
        Bundle metaData = new Bundle();
        metaData.putString("UMENG_CHANNEL", "wifi_GG");
        // Writes the channel into the package info that Robolectric reports, so
        // AppUtils.getMetaChannel returns wifi_GG in this test.
        shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName()).applicationInfo.metaData = metaData;
        adapter.showCPAd(act, "appid##banner##cp");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals("广告", latestDialogMessage());

        // Clicking OK runs the adapter's callback, and idling the main looper lets posted work
        // finish before the ad dialog is checked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广告", latestDialogMessage());
    }
}
