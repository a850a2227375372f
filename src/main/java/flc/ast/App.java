package flc.ast;

import android.app.Application;

import app.ad.HuaweiAdManager;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Sets up the utilities and registers the ad manager with the ad framework.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        HuaweiAdManager adManager = HuaweiAdManager.InstanceHolder.instance;
        adManager.init(this, new AppConfigManager.ADConfig("app_shi_wan_wu", "splash_main", "banner_main", "native_main"));
        EventStatProxy.getInstance().setAdManager(adManager);
    }
}
