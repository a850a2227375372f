// Stand-in for the maker's ad framework: hands a screen's ad containers to the registered ad
// manager (event 1: a banner, event 5: a native ad).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import qb.BaseAdManager;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private BaseAdManager adManager;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setAdManager(BaseAdManager adManager) {
        this.adManager = adManager;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (adManager != null && container != null) {
            adManager.showBannerAd(activity, adManager.adConfig.idBanner(), container, container.getWidth(), container.getHeight());
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (adManager != null && container != null) {
            adManager.showNativeAd(activity, adManager.adConfig.idNative(), container, container.getWidth(), container.getHeight(), null);
        }
    }
}
