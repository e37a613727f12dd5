/*
 * Shows banner and interstitial ads through the qq.e ads SDK, with another ad provider in the
 * inherited res as the fallback. Both entry methods split adIds on "##", build the SDK object,
 * attach a listener and start loading. The listener callbacks decide what happens next: error code
 * NO_FILL loads the same ad again, and any other error hands the slot to res. When the permission
 * check fails and res is set, the call goes straight to res without touching the SDK.
 */
package com.android.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.ui.aid.MyAlertDialog;
import com.normedex.sdk.ui.aid.MyTipDialog;
import com.normedex.sdk.utils.AppUtils;
import com.normedex.sdk.utils.StringUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.normedex.vvv.utils.ZzAdUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

public class GdtAdAdapter extends ZzAdUtils.AbVVV {

    // Error code on which the ad is loaded again instead of falling back.
    public final int NO_FILL = 5004;

    /**
     * Gives the numeric error code as text, e.g. code 5004 gives "5004"; a null error gives a
     * fixed marker, so the log line is never built from null.
     */
    public String gdtErr(AdError error){
        String errorText="err is null";
        if (error != null) {
            errorText=error.getErrorCode()+"";
        }
        return errorText;
    }


    @Override
    public void addBarBn(final Activity act, final ViewGroup vg, final String adIds) throws Exception {
        // Loading goes ahead without the permission when res is null, because there is nothing to
        // fall back to.
        if(AppUtils.hasGdtPermission(act) || res == null){
            // Fields 0 and 1 go to the banner constructor, while showCPAd uses fields 0 and 2, so
            // one "##" string serves both ad types; fewer fields throws out of this method.
            String[] idAry=adIds.split("##");
            final BannerView adView = new BannerView(act, ADSize.BANNER, StringUtils.getAdPosID(idAry[0]),StringUtils.getAdPosID(idAry[1]));
            adView.setADListener(new AbstractBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                    BaseUtils.addMap("ZQq.addBarBn.onNoAD","err="+gdtErr(error));
                    // Each no-fill response starts another load of the same view.
                    if(error.getErrorCode()==NO_FILL){
                        if (adView != null) {
                            adView.loadAD();
                        }
                    }else{
                        // The container is cleared before the hand-off, so the failed banner is
                        // not left on screen while res adds its own.
                        if (vg != null) {
                            vg.removeAllViews();
                        }
                        if (res != null) {
                            res.addBannerAd(act);
                        }
                    }
                }

                @Override
                public void onADReceiv() {
                }
            });
            adView.setShowClose(true);
            // Downloads start with no confirmation step in debug builds or while the Mix switch
            // flag is set; otherwise the SDK default policy applies.
            DownAPPConfirmPolicy confirmPolicy = DownAPPConfirmPolicy.NOConfirm;
            if (!BaseUtils.getIsDebug(act) && !AdSwitchUtils.Sws.Mix.flag) {
                confirmPolicy = DownAPPConfirmPolicy.Default;
            }
            adView.setDownConfirmPilicy(confirmPolicy);
            // Old children are removed first, so repeated calls leave a single banner in vg.
            vg.removeAllViews();
            vg.addView(adView);
            adView.loadAD();
        }else{
            res.addBannerAd(act);
        }
    }


    /**
     * Kept in a field so the listener can show or reload it; each call to showCPAd replaces it
     * with a new instance.
     */
    InterstitialAD iAd;
    @Override
    public void showCPAd(final Activity act, String adIds) throws Exception {
        BaseUtils.addMap("ZQq.showCPAd","initAd");
        if(AppUtils.hasGdtPermission(act) || res == null){
            String[] idAry=adIds.split("##");
            iAd = new InterstitialAD(act, StringUtils.getAdPosID(idAry[0]), StringUtils.getAdPosID(idAry[2]));
            iAd.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (iAd != null) {
                        // When the UMENG_CHANNEL metadata contains "_gg", ignoring case, the ad
                        // appears only after the user confirms a dialog.
                        if(StringUtils.containsIgnoreCase(AppUtils.getMetaData(act,"UMENG_CHANNEL"),"_gg")){
                            new MyAlertDialog(act).show(new MyTipDialog.DialogMethod() {
                                @Override
                                public void sure() {
                                    iAd.show();
                                }
                            });
                        }else{
                            iAd.show();
                        }
                    }
                    BaseUtils.addMap("ZQq.showCPAd","onADReceive");
                }

                @Override
                public void onNoAD(AdError error) {
                    BaseUtils.addMap("ZQq.showCPAd.onNoAD","err="+gdtErr(error));
                    // As with the banner, no-fill reloads the same interstitial and other errors
                    // pass to res.
                    if(error.getErrorCode()==NO_FILL){
                        if (iAd != null) {
                            iAd.loadAD();
                        }
                    }else{
                        if (res != null) {
                            res.openCpAd(act);
                        }
                    }
                }
            });
            iAd.loadAD();
        }else{
            res.openCpAd(act);
        }
    }

}
