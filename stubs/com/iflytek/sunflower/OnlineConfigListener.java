/* Stand-in for iFlytek's collector, which no registry serves. */
package com.iflytek.sunflower;

import org.json.JSONObject;

public interface OnlineConfigListener {

    void onDataReceived(JSONObject obj);
}
