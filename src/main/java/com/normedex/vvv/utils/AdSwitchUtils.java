package com.normedex.vvv.utils;

import com.android.OpenMtaSDK.R;

public class AdSwitchUtils {

    public enum Sws {
        Mix;

        /**
         * Off until something sets it.
         */
        public boolean flag;
    }

    /**
     * The ad platforms; each key is the constant's name.
     */
    public enum Ads {
        Gg, Qq, Jz, Dyd, Fo, Op;

        public String getKey() {
            return name();
        }
    }

    /**
     * The configured values, each read from the string resource of its name.
     */
    public enum Vs {
        um_key(R.string.um_key), ta_key(R.string.ta_key), xf_key(R.string.xf_key), yk_key(R.string.yk_key),
        release_date(R.string.release_date), gap_days(R.string.gap_days), zc_urls(R.string.zc_urls);

        private final int resID;

        Vs(int resID) {
            this.resID = resID;
        }

        public String getKey() {
            return name();
        }

        public int getResID() {
            return resID;
        }
    }
}
