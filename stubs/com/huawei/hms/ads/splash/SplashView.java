// Stand-in for the Huawei ads SDK (no ad server): the splash is a plain grey "AD" screen, dismissed right after it loads.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

public class SplashView extends TextView {
    public SplashView(Context context) {
        super(context);
        setText("AD");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdParam.load(adId, () -> {
            listener.onAdLoaded();
            AdParam.post(listener::onAdDismissed);
        }, listener::onAdFailedToLoad);
    }

    public static abstract class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
