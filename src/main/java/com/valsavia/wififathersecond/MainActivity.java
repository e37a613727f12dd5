/*
 * Launcher that starts Mtas analytics and shows the WifiBoxFragment2 tool box.
 */
package com.valsavia.wififathersecond;

import android.os.Bundle;

import com.normedex.sdk.ui.BaseActivity;
import com.normedex.vvv.utils.Mtas;

/**
 * The launcher: starts the analytics and shows the tool box.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mtas.init(this);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WifiBoxFragment2()).commit();
        }
    }
}
