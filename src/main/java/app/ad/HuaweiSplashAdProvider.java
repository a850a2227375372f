/*
 * Shows a Huawei splash ad that fills the given container and reports the outcome to the splash
 * loader. The test-mode flag is read from the HuaweiAdManager singleton and decides whether a
 * fixed test splash id is used. A load failure and the ad's dismissal both end in
 * onSplashLoadFail, the only loader callback this class makes.
 */
package app.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import rb.BaseSplashAdProvider;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdLoader;

public class HuaweiSplashAdProvider extends BaseSplashAdProvider
{
    @Override
    public void loadSplashAd(Activity activity, FrameLayout adContainer, String splashId, SplashAdLoader.Callback listener)
    {
        SplashView splashView = new SplashView(activity); //adContainer是广告的加载容器
        // The container's views are replaced only while the activity is not finishing; the ad
        // request below is made in either case.
        if (!activity.isFinishing())
        {
            adContainer.removeAllViews();
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adContainer.addView(splashView);  //添加布局
        }
        // 广告请求参数AdParam
        AdParam adParam = new AdParam.Builder().build();

        /**
         * 加载开屏广告，orientation表开屏广告展示时的屏幕方向。
         */
        int orientation = activity.getResources().getConfiguration().orientation;
        // Maps the configuration orientation to the screen-orientation constant the SDK load call
        // takes. Landscape stays landscape, and any other value, including undefined, becomes
        // portrait.
        int orientationTmp = orientation == Configuration.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        splashId = HuaweiAdManager.InstanceHolder.instance.useTestAd ? "testq6zq98hecj" : splashId;
        splashView.load(splashId, orientationTmp, adParam, new SplashView.SplashAdLoadListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
                LogUtil.e("onAdFailedToLoad: " + errorCode);
                reportEvent(activity, "error");
                listener.onSplashLoadFail();
            }

            @Override
            public void onAdDismissed()
            {
                super.onAdDismissed();
                // Dismissal also goes through onSplashLoadFail, so the loader moves on the same
                // way it does after a failed load.
                listener.onSplashLoadFail();
            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                reportEvent(activity, "success");
            }

        });
    }

}
