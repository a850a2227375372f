// Stand-in for the maker's ad framework: the base of an ad manager plug-in; reported ad events are
// kept in reportedEvents.
package qb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public abstract class BaseAdManager {
    public AppConfigManager.ADConfig adConfig;
    public boolean useTestAd;
    public final List<String> reportedEvents = new ArrayList<>();

    public abstract void init(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showBannerAd(Activity activity, String adId, ViewGroup adContainer, float width, float height);

    public abstract void showNativeAd(Activity activity, String adId, ViewGroup adContainer, float width, float height, IEventStat.IStatEventCallback callback);

    public abstract void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback cb);

    public abstract void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback cb);

    public abstract void showRewardAd(Activity activity, String adId, IEventStat.IStatEventCallback callback);

    /**
     * In this stub the activity is ignored and the event is only recorded in reportedEvents;
     * nothing is sent anywhere.
     */
    public void reportAdEvent(Activity activity, String event, String value) {
        reportedEvents.add(event + ":" + value);
    }
}
