// Stand-in for the Huawei ads SDK (no ad server): an interstitial that opens and closes at once when shown.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdParam.load(adId, () -> listener.onAdLoaded(), code -> listener.onAdFailed(code));
    }

    public void show(Activity activity) {
        listener.onAdOpened();
        AdParam.post(listener::onAdClosed);
    }
}
