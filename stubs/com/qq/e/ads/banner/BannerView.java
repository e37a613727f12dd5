/* Stand-in for the Tencent GDT ad SDK, which no registry serves: no ad server is reached. */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.util.AdError;

/**
 * A plain banner: one solid colour with the word 广告.
 */
public class BannerView extends TextView {

    private AbstractBannerADListener listener;

    public BannerView(Activity act, ADSize size, String appId, String posId) {
        super(act);
        setText("广告");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(255, 140, 0));
        setGravity(Gravity.CENTER);
        setMinHeight(120);
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void setShowClose(boolean showClose) {
    }

    public void setDownConfirmPilicy(DownAPPConfirmPolicy policy) {
    }

    public void loadAD() {
        Integer code = AdError.QUEUED.poll();
        if (code == null) {
            listener.onADReceiv();
        } else {
            listener.onNoAD(new AdError(code));
        }
    }
}
