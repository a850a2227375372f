/*
 * Adapts the shared BaseAdManager interface to the Huawei HMS ads SDK. One instance, reached
 * through InstanceHolder, starts the SDK and then builds a new banner, interstitial or reward ad
 * object for each show request. When the inherited useTestAd flag is set, the banner,
 * interstitial, full video and reward paths replace the caller's ad id with a fixed test id before
 * loading. Full-screen ads report success when opened and error on failure through reportAdEvent.
 * They hand control back to the caller through onStatOKCb once the ad closes or fails.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import qb.BaseAdManager;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * 华为广告管理器
 */
public class HuaweiAdManager extends BaseAdManager {

    /**
     * Private, so the object held by InstanceHolder is the one used; the splash provider reads
     * useTestAd from that same object.
     */
    private HuaweiAdManager() {
    }

    /**
     * The instance is created when InstanceHolder is first touched, during the class
     * initialization the JVM performs at that point.
     */
    public static class InstanceHolder {
        public static HuaweiAdManager instance = new HuaweiAdManager();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig adConfig) {
        this.adConfig = adConfig;
        HwAds.init(context);   // SDK初始化
        // Logs the configured app id, or a fixed placeholder string when useTestAd is set; the SDK
        // init call itself takes only the context.
        LogUtil.e("init ret = ", useTestAd ? "your_app_id" : adConfig.idApp());
    }

    @Override
    public void showBannerAd(Activity activity, String adId, ViewGroup adContainer, float width, float height) {
        // In test mode a fixed test banner id is used; otherwise the caller's id is used
        // unchanged.
        adId = useTestAd ? "testw6vs28auh3" : adId;
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(adId);  //设置adId
        // The banner size is fixed here, and this method does not read the width and height
        // arguments.
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);  //设置规格

        // Clearing first keeps a single banner in the container when this method runs again for
        // the same container.
        adContainer.removeAllViews();
        adContainer.addView(bannerView);  //添加布局
        // On close or on a failed load the container is emptied, so no blank banner view is left
        // behind; loading starts only after this listener is attached.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adContainer.removeAllViews();
            }

            @Override
            public void onAdFailed(int ret) {
                adContainer.removeAllViews();
                LogUtil.e("onAdFailed: showBannerAd " + ret);
            }
        });
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void showNativeAd(Activity activity, String adId, ViewGroup adContainer, float width, float height, IEventStat.IStatEventCallback callback) {
    }

    @Override
    public void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback cb) {
        adId = useTestAd ? "testb4znbuh3n2" : adId;
        // Full video requests reuse the interstitial path under their own event name, so the two
        // are counted separately but shown the same way.
        showInterstitial(activity, adId, "ID_AD_FullVideo", cb);
    }

    @Override
    public void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback cb) {
        adId = useTestAd ? "testb4znbuh3n2" : adId;
        showInterstitial(activity, adId, "ID_AD_Interstitial", cb);
    }

    @Override
    public void showRewardAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        adId = useTestAd ? "testx9dtjwj8hp" : adId;
        RewardAd rewardAd = new RewardAd(activity, adId);
        RewardAdLoadListener listener = new RewardLoadCallback(this, activity, callback, rewardAd);
        rewardAd.loadAd(new AdParam.Builder().build(), listener);

    }

    /**
     * Loads one interstitial and shows it as soon as it has loaded. eventValue names the stat
     * event, and cb, if given, is called on close and on failure, so the caller continues in both
     * cases.
     */
    public final void showInterstitial(Activity activity, String adId, String eventValue, IEventStat.IStatEventCallback cb) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(adId);
        AdParam adParam = new AdParam.Builder().build();
        //调用loadAd方法加载广告，并传入广告请求参数，等待广告加载结束。
        interstitialAd.loadAd(adParam);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Showing from onAdLoaded means the ad appears only after a successful load, on
                // the activity captured here.
                interstitialAd.show(activity);   //显示插屏广告
            }

            @Override
            public void onAdFailed(int errorCode) {
                super.onAdFailed(errorCode);
                // A failed load is reported as an error and still releases the caller through
                // onStatOKCb, so a caller waiting on the ad is not left stuck.
                reportAdEvent(activity, eventValue, "error");
                if (cb != null) {
                    cb.onStatOKCb();
                }
                LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (cb != null) {
                    cb.onStatOKCb();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Success is counted when the ad is actually opened, not when it loads.
                reportAdEvent(activity, eventValue, "success");
            }
        });
    }
}
