package com.normedex.sdk.ui;

import android.support.v4.app.Fragment;

/**
 * The app's fragment base.
 */
public class BaseFragmentV4 extends Fragment {
}
