// Stand-in for the ad SDK's live-ad config hooks, as the app implements them.
package com.bytedance.sdk.openadsdk.live;

import android.os.Bundle;

import org.json.JSONObject;

public interface ILiveAdCustomConfig {
    String convertToEnterFromMerge(int i);

    String convertToEnterMethod(int i, boolean b);

    Object invoke(int i, Bundle bundle);

    void onEventV3(String s, JSONObject jsonObject);

    int openLR(String s);
}
