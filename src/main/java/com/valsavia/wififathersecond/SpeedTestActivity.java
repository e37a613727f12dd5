package com.valsavia.wififathersecond;

import com.normedex.sdk.ui.BaseActivity;

/**
 * Opened by its button in WifiBoxFragment2; shows the button's name as its title (its manifest label).
 */
public class SpeedTestActivity extends BaseActivity {
}
