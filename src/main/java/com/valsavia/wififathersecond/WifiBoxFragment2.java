/*
 * Shows a panel of six buttons, each of which opens its own activity. onCreateView inflates the
 * layout and registers the fragment itself as the one click listener for all six buttons. onClick
 * then picks the activity to start from the clicked view's id.
 */
package com.valsavia.wififathersecond;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normedex.sdk.ui.BaseFragmentV4;
import com.nineoneseven.wifibanlv.R;

public class WifiBoxFragment2 extends BaseFragmentV4 implements View.OnClickListener{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the view without adding it, so the fragment
        // manager can place it in container itself.
        View rootView = inflater.inflate(R.layout.fragment_wifi_box2, container, false);
        // Every button shares this fragment as listener, so a new button needs both a registration
        // here and a matching case in onClick.
        rootView.findViewById(R.id.btn_flow_manager).setOnClickListener(this);
        rootView.findViewById(R.id.btn_hotpoint_share).setOnClickListener(this);
        rootView.findViewById(R.id.btn_test_speed).setOnClickListener(this);
        rootView.findViewById(R.id.btn_prevent_hack).setOnClickListener(this);
        rootView.findViewById(R.id.btn_app_manager).setOnClickListener(this);
        rootView.findViewById(R.id.btn_cur_wifi).setOnClickListener(this);


        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Each case ends with break, so their order does not matter; an id with no case falls to
        // default and nothing starts.
        switch (v.getId()){
            case R.id.btn_flow_manager:
                // 流量管理
                startActivity(new Intent(getActivity(), FlowManagerActivity.class));
                break;
            case R.id.btn_hotpoint_share:
                // 热点分享
                startActivity(new Intent(getActivity(), HotpointActivity.class));
                break;
            case R.id.btn_prevent_hack:
                // 防蹭网
                startActivity(new Intent(getActivity(), PrevenceHackActivity.class));
                break;
            case R.id.btn_app_manager:
                // app管理
                startActivity(new Intent(getActivity(), AppManagerActivity.class));
                break;
            case R.id.btn_test_speed:
                // 测试网速
                startActivity(new Intent(getActivity(), SpeedTestActivity.class));
                break;
            case R.id.btn_cur_wifi:
                // 当前wifi
                startActivity(new Intent(getActivity(), CurWifiActivity.class));
                break;
            default:
                break;
        }
    }
}
