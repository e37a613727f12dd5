/* Stand-in for the Tencent GDT ad SDK, which no registry serves: no ad server is reached. */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {

    private final Activity act;
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity act, String appId, String posId) {
        this.act = act;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Integer code = AdError.QUEUED.poll();
        if (code == null) {
            listener.onADReceive();
        } else {
            listener.onNoAD(new AdError(code));
        }
    }

    /**
     * A plain dialog with the word 广告.
     */
    public void show() {
        new AlertDialog.Builder(act).setMessage("广告").show();
    }
}
