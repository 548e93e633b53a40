// Stand-in for the ad SDK's express ad: render() reports a plain coloured View of the slot's
// accepted size. The rotation interval is kept and unused.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    /** The express ads here open nothing when clicked. */
    static final int INTERACTION_TYPE_NONE = 0;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    int slideIntervalTime;
    /** What the player's choice of a dislike reason reaches. */
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setSlideIntervalTime(int ms) {
        slideIntervalTime = ms;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_NONE;
    }

    /** Drops the listeners, so a destroyed ad reaches no one. */
    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        int height = slot.expressHeight > 0
                ? (int) (slot.expressHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density), height));
        view.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE_NONE));
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }
}
