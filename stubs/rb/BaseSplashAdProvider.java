// Stand-in for the maker's ad framework: the base of a splash ad plug-in; reported events are kept
// in reportedEvents.
package rb;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import stark.common.core.splash.SplashAdLoader;

public abstract class BaseSplashAdProvider {
    public final List<String> reportedEvents = new ArrayList<>();

    public abstract void loadSplashAd(Activity activity, FrameLayout adContainer, String splashId, SplashAdLoader.Callback listener);

    public void reportEvent(Activity activity, String value) {
        reportedEvents.add(value);
    }
}
