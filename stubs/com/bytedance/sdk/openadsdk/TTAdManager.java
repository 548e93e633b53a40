// Stand-in for the ad SDK's manager: keeps what is registered and makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {
    final List<Object> registered = new ArrayList<>();

    public void register(Object config) {
        registered.add(config);
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
