// Stand-in for the maker's splash step: the callback that ends it.
package stark.common.core.splash;

public class SplashAdLoader {
    public interface Callback {
        void onSplashLoadFail();
    }
}
