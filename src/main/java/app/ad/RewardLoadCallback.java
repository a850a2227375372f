/*
 * Handles the load result of one reward ad. On success it shows that ad with a
 * RewardStatusCallback that reads this object's fields. On failure it reports an error under
 * ID_AD_Rewarded, lets the caller continue through onStatOKCb, and logs the error code.
 */
package app.ad;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public class RewardLoadCallback extends RewardAdLoadListener
{

    /**
     * Public because RewardStatusCallback reads these fields while the ad is on screen; callback
     * may be null and is checked before each use.
     */
    public final HuaweiAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;
    public final RewardAd rewardAd;

    public RewardLoadCallback(HuaweiAdManager manager, Activity activity, IEventStat.IStatEventCallback callback, RewardAd rewardAd)
    {
        super();
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onRewardedLoaded()
    {
        super.onRewardedLoaded();
        rewardAd.show(activity, new RewardStatusCallback(this));  //展示广告。在激励广告展示之前实现回调方法，以监听激励广告状态的改变。
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode)
    {
        super.onRewardAdFailedToLoad(errorCode);
        manager.reportAdEvent(activity, "ID_AD_Rewarded", "error");
        if (callback != null) {
            callback.onStatOKCb();
        }
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

}
