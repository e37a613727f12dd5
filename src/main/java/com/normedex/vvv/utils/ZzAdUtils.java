package com.normedex.vvv.utils;

import android.app.Activity;
import android.view.ViewGroup;

public class ZzAdUtils {

    /**
     * The reserve that takes an ad slot when a platform cannot fill it.
     */
    public interface ResAd {
        void addBannerAd(Activity act);

        void openCpAd(Activity act);
    }

    /**
     * One ad platform.
     */
    public static abstract class AbVVV {

        public ResAd res;

        public abstract void addBarBn(Activity act, ViewGroup vg, String adIds) throws Exception;

        public abstract void showCPAd(Activity act, String adIds) throws Exception;
    }
}
