/*
 * Runs an animated check screen driven by two background threads that onCreate starts and that
 * share the runState flag. dotThread redraws the title every 300 ms with zero to three trailing
 * dots. If WiFi is connected, checkThread marks one check row as passed after each random pause
 * and finally sets the closing title. Without WiFi, only the first row turns red and the cleared
 * flag ends both loops. onDestroy clears the flag and interrupts both threads so their sleeps end
 * at once.
 */
package com.valsavia.wififathersecond;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normedex.sdk.ui.BaseActivity;
import com.nineoneseven.wifibanlv.R;
import com.wifi.wifitool.WifiAdmin;

import java.util.Random;

public class WifiSafeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Stop flag for both loops; it is cleared by checkThread, its UI-thread runnables and
     * onDestroy.
     */
    private boolean runState = true;
    private TextView tv_title;
    /**
     * ivChecks and tvChecks are parallel: entry i of each is the icon and label of the same check
     * row, selected by index.
     */
    private int[] ivChecks = {R.id.iv_check_1,R.id.iv_check_2,R.id.iv_check_3,R.id.iv_check_4,R.id.iv_check_5,};
    private int[] tvChecks = {R.id.tv_check_1,R.id.tv_check_2,R.id.tv_check_3,R.id.tv_check_4,R.id.tv_check_5,};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_safe);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        dotThread.start();
        checkThread.start();

    }

    private String title = "正在进行云检测";
    private String titleEnd = "网络安全";
    /**
     * Changed only inside runnables posted to the UI thread, so it cycles 0, 1, 2, 3 without
     * overlapping updates.
     */
    private int count;
    Thread dotThread = new Thread(){//创建子线程

        @Override
        public void run() {

            while (runState) {
                try{
                    sleep(300);//线程暂停300毫秒

                    runOnUiThread(new Runnable() {
                        public void run() {

                            String dots = "";

                            // Example: count 2 gives the title plus "..", then count becomes 3;
                            // the next pass draws three dots and count wraps from 4 to 0.
                            for (int i = 0; i < count; i++) {
                                dots += ".";
                            }
                            count++;
                            if(count>3){
                                count = 0;
                            }
                            tv_title.setText(title + dots);
                        }
                    });
                }catch (Exception e) {
                    // An interrupt from onDestroy lands here; the loop then exits because
                    // onDestroy has already cleared runState.
                    e.printStackTrace();
                }
            }
        }
    };


    Thread checkThread = new Thread(){//创建子线程

        @Override
        public void run() {

            // Reset before any row is marked; it is advanced only on the UI thread.
            index = 0;
            // Connectivity is checked once, before the loop starts.
            boolean isConn = WifiAdmin.isConnectWiFi(WifiSafeActivity.this);
            if(!isConn){
                runOnUiThread(new Runnable() {
                    public void run() {
                        ((TextView)findViewById(tvChecks[0])).setTextColor(Color.RED);
                        ((TextView)findViewById(tvChecks[0])).setText("未连接WiFi，请先连接");
                    }
                });
                runState = false;
            }else {

                while (runState) {
                    try {
                        Random r = new Random();
                        int time = r.nextInt(1300)+800;
                        sleep(time);//线程随机暂停800到2099毫秒

                        runOnUiThread(new Runnable() {
                            @SuppressLint("ResourceAsColor")
                            public void run() {

                                ((TextView)findViewById(tvChecks[index])).setTextColor(getResources().getColor(com.android.OpenMtaSDK.R.color.colorPrimary));
                                ((ImageView)findViewById(ivChecks[index])).setImageResource(R.drawable.check_result_pass_icon);
                                ((ImageView)findViewById(ivChecks[index])).setColorFilter(getResources().getColor(com.android.OpenMtaSDK.R.color.colorPrimary));
                                index++;
                                // With five rows the flag clears once index reaches 4, that is,
                                // after the fourth row has been marked.
                                if(index>=tvChecks.length - 1){
                                    runState = false;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, including the interrupt from onDestroy, ends the check
                        // loop.
                        runState = false;
                    }
                }
                // Posted after the loop ends, so the closing title replaces the dotted one;
                // dotThread stops on the same flag.
                runOnUiThread(new Runnable() {
                    public void run() {
                        tv_title.setText(titleEnd);
                    }
                });
            }
        }
    };

    private int index;
    @Override

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                // finish leads to onDestroy, which stops both threads.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag before interrupting means that a thread woken early from sleep leaves
        // its loop instead of sleeping again.
        runState = false;
        checkThread.interrupt();
        dotThread.interrupt();
    }
}
