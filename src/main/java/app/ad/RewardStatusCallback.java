/*
 * Tracks a reward ad while it is displayed, using the manager, activity and caller callback held
 * by the RewardLoadCallback that showed it. Opening the ad reports success under ID_AD_Rewarded
 * and a failure to show reports error. Closing and failing to show both call onStatOKCb when a
 * callback was given.
 */
package app.ad;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

public class RewardStatusCallback extends RewardAdStatusListener
{

    private final RewardLoadCallback loadCallback;

    public RewardStatusCallback(RewardLoadCallback loadCallback)
    {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void onRewardAdClosed()
    {
        super.onRewardAdClosed();
        if (loadCallback.callback != null) {
            loadCallback.callback.onStatOKCb();
        }
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode)
    {
        super.onRewardAdFailedToShow(errorCode);
        loadCallback.manager.reportAdEvent(loadCallback.activity, "ID_AD_Rewarded", "error");
        if (loadCallback.callback != null) {
            loadCallback.callback.onStatOKCb();
        }
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override
    public void onRewardAdOpened()
    {
        super.onRewardAdOpened();
        loadCallback.manager.reportAdEvent(loadCallback.activity, "ID_AD_Rewarded", "success");
    }
}
