/*
 * Wraps three analytics SDKs (MobclickAgent, StatService, FlowerCollector) and holds default
 * configuration strings. init sets each SDK up in its own try block, so a failure in one is
 * printed and the rest still start. The lifecycle, error and event methods then forward one call
 * to several SDKs. getOnlineValue reads remote config from each source in turn until one yields a
 * non-empty value, and getDefValue supplies built-in defaults for known switch keys when no value
 * was given.
 */
package com.normedex.vvv.utils;

import android.app.Activity;
import android.content.Context;

import com.iflytek.sunflower.FlowerCollector;
import com.iflytek.sunflower.OnlineConfigListener;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.ui.aid.MyTipDialog;
import com.normedex.sdk.utils.AppUtils;
import com.normedex.sdk.utils.Gid;
import com.normedex.sdk.utils.StringUtils;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.json.JSONObject;

public class Mtas {

    public static boolean isCrazyAd=false;
    public static final String Version="805111";

    public static final String defReleaseDate="2028/05/11";
    public static final int defDays=15;

    /**
     * Keys hold "##" between fields; init passes only the part before the first "##", which
     * split("##")[0] yields.
     */
    public static final String defUmKey="YOUR_UMENG_APPKEY##ID@@Um$Demo$OpenMtaSDK";
    public static final String defTaKey="YOUR_MTA_APPKEY##ID@@Tx$Demo$demouser";
    public static final String defXfKey="YOUR_XF_APPID##ID@@Xf$Demo$OpenMtaSDK";
    public static final String defYkKey="YOUR_YOUKU_CLIENT_ID";
    public static final String defChannel ="channel_mix";
    /**
     * Host names separated by "|", returned for the zc_urls key.
     */
    public static final String defZcUrls="youku.com|le.com|mgtv.com|sohu.com|tudou.com|pptv.com|wasu.cn|iqiyi.com|qq.com";

    public static final String defGgID= "ca-app-pub-3940256099942544/6300978111##ca-app-pub-3940256099942544/1033173712##HF##CP@@Gg$Test$admob";
    /**
     * Fields are split by "##", the text after "@@" is a trailing tag, and one field groups
     * several IDs with "$".
     */
    public static final String defQqID= "YOUR_GDT_APPID##YOUR_GDT_POS_ID_1##YOUR_GDT_POS_ID_2##YOUR_GDT_POS_ID_3$YOUR_GDT_POS_ID_4$YOUR_GDT_POS_ID_5##YOUR_GDT_POS_ID_6##ID##HF##CP##JFQ##KP@@Gdt$Qq$gdt";
    public static final String defJzID= "jz_id";
    public static final String defDydID= "dyd_id";
    public static final String defFoID= "fo_id";
    public static final String defOpID= "op_id";



    /**
     * Returns null when key is empty, when givenValue is non-empty, or when no known key matches;
     * matching ignores case.
     */
    public static String getDefValue(String key, String givenValue) {
        String defValue=null;
        if(!StringUtils.isNullStr(key)&&StringUtils.isNullStr(givenValue)) {
            // Keys are compared in this fixed order against the getKey() names of the Vs and Ads
            // switches; the first match wins, so a name shared by two switches would return the
            // earlier default.
            if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.um_key.getKey())) {
                defValue = defUmKey;
            } else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.ta_key.getKey())) {
                defValue = defTaKey;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.xf_key.getKey())) {
                defValue = defXfKey;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.yk_key.getKey())) {
                defValue = defYkKey;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.release_date.getKey())) {
                defValue = defReleaseDate;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.gap_days.getKey())) {
                // gap_days gets defDays as text, so it returns "15".
                defValue = defDays+"";
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Vs.zc_urls.getKey())) {
                defValue = defZcUrls;

            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Gg.getKey())) {
                defValue = defGgID;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Qq.getKey())) {
                defValue = defQqID;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Jz.getKey())) {
                defValue = defJzID;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Dyd.getKey())) {
                defValue = defDydID;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Fo.getKey())) {
                defValue = defFoID;
            }else if (StringUtils.equalsIgnoreCase(key, AdSwitchUtils.Ads.Op.getKey())) {
                defValue = defOpID;
            }
        }
        return defValue;
    }





    /**
     * A null context does nothing; each SDK setup sits in its own try so a thrown exception is
     * printed and the next SDK is still configured.
     */
    public static void init(Context act) {
        if(act!=null) {
            String separator = "##";
            try {
                if ("Test".equals(separator)) {
                    String umengKey = StringUtils.getValue(AppUtils.getMetaData(act, "UMENG_APPKEY"), defUmKey);
                    String umengChannel = StringUtils.getValue(AppUtils.getMetaData(act, "UMENG_CHANNEL"), defChannel);
                    OnlineConfigAgent.getInstance().updateOnlineConfig(act, umengKey.split(separator)[0],umengChannel);
                    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(act, umengKey.split(separator)[0],umengChannel));
                }
                // Starts the online config fetch that getOnlineValue reads later; automatic
                // activity duration tracking is turned off, with pages reported by onPageStart and
                // onPageEnd instead.
                OnlineConfigAgent.getInstance().updateOnlineConfig(act);
                MobclickAgent.enableEncrypt(true);
                MobclickAgent.openActivityDurationTrack(false);
                MobclickAgent.setScenarioType(act, MobclickAgent.EScenarioType.E_UM_NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The key comes from a resource through Gid with defTaKey as the default, and only
                // its part before "##" reaches startStatService.
                String taKey = (String) Gid.getValueDef(act, AdSwitchUtils.Vs.ta_key.getResID(), defTaKey);
                String taChannel = StringUtils.getValue(AppUtils.getMetaChannel(act), defChannel);
                // The install channel combines package name, version name and channel through
                // StringUtils.concat with "#".
                StatConfig.setInstallChannel(act,StringUtils.concat("#",act.getPackageName(),AppUtils.getVersionName(act),taChannel));
                StatService.startStatService(act, taKey.split(separator)[0], "2.1.0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String xfKey = (String) Gid.getValueDef(act, AdSwitchUtils.Vs.xf_key.getResID(), defXfKey);
                FlowerCollector.setAppid(xfKey.split(separator)[0]);
                FlowerCollector.setChannel(StringUtils.getValue(AppUtils.getMetaChannel(act), defChannel));
                // Received config is only logged through BaseUtils.addMap; getOnlineValue queries
                // FlowerCollector parameters on its own.
                FlowerCollector.updateOnlineConfig(act, new OnlineConfigListener() {
                    @Override
                    public void onDataReceived(JSONObject obj) {
                        BaseUtils.addMap("xf.online", obj);
                    }
                });
                FlowerCollector.openPageMode(true);
                FlowerCollector.setCaptureUncaughtException(true);
                FlowerCollector.setCatchAnr(true);
                FlowerCollector.setCollectWfEnable(true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Page start comes after the SDKs resume and page end comes before they pause, so each page
     * interval lies inside the SDK session.
     */
    public static void onResume(Activity act) {
        if(act!=null) {
            MobclickAgent.onResume(act);
            StatService.onResume(act);
            FlowerCollector.onResume(act);
            onPageStart(act);
        }
    }


    public static void onPause(Activity act) {
        if(act!=null) {
            onPageEnd(act);
            MobclickAgent.onPause(act);
            StatService.onPause(act);
            FlowerCollector.onPause(act);
        }
    }

    /**
     * The page name is the activity's simple class name, so two activities with the same simple
     * name in different packages count as one page.
     */
    public static void onPageStart(Activity act) {
        if(act!=null) {
            MobclickAgent.onPageStart(act.getClass().getSimpleName());
            FlowerCollector.onPageStart(act.getClass().getSimpleName());
        }
    }

    public static void onPageEnd(Activity act) {
        if(act!=null) {
            MobclickAgent.onPageEnd(act.getClass().getSimpleName());
            FlowerCollector.onPageEnd(act.getClass().getSimpleName());
        }
    }


    /**
     * A null context or empty message is ignored; each SDK report has its own try, so one throwing
     * does not stop the others.
     */
    public static void reportError(Context act,String message) {
        if(act!=null&&!StringUtils.isNullStr(message)) {
            try {
                MobclickAgent.reportError(act,message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                StatService.reportError(act,message);
            } catch (Exception e) {
                e.printStackTrace();
            }try {
                FlowerCollector.onError(act,"xf.error",message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same event ID and label go to all three SDKs, each isolated in its own try.
     */
    public static void reportEvent(Context act,String eventID, String label) {
        if(act!=null&&!StringUtils.isNullStr(eventID)) {
            try {
                MobclickAgent.onEvent(act,eventID,label);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                StatService.trackCustomEvent(act,eventID,label);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FlowerCollector.onEvent(act,eventID,label);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only two SDKs are told, and both calls share one try, so if the first throws the second is
     * skipped.
     */
    public static void onKillProcess(Context act) {
        if(act!=null) {
            try {
                MobclickAgent.onKillProcess(act);
                FlowerCollector.onKillProcess(act);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sources are tried in order: MobclickAgent online config, then FlowerCollector params, then
     * StatConfig custom property; a later one is asked only while the result is still null or
     * empty, and null returns when all are empty or inputs are invalid.
     */
    public static String getOnlineValue(Context act, String key) {
        String onlineValue = null;
        if(act!=null&&!StringUtils.isNullStr(key)) {
            try {
                onlineValue = OnlineConfigAgent.getInstance().getConfigParams(act, key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isNullStr(onlineValue)) {
                try {
                    onlineValue = FlowerCollector.getOnlineParams(act, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtils.isNullStr(onlineValue)) {
                try {
                    onlineValue = StatConfig.getCustomProperty(key, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return onlineValue;
    }



    /**
     * Queries nothing; with popTip true it only shows a dialog saying the app is already the
     * latest version.
     */
    public static void checkUpdate(Context act,boolean popTip) {
        if(act!=null&&popTip) {
            MyTipDialog.popDialog(act, "当前已经是最新版本.");
        }
    }

}
