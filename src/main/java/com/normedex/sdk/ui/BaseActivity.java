package com.normedex.sdk.ui;

import android.support.v4.app.FragmentActivity;

import com.normedex.vvv.utils.Mtas;

/**
 * The app's activity base: hands each activity to Mtas as it resumes and pauses.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Mtas.onResume(this);
    }

    @Override
    protected void onPause() {
        Mtas.onPause(this);
        super.onPause();
    }
}
