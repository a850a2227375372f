// Stand-in for the maker's app-config service: the ad ids the app is set up with.
package stark.common.core.appconfig;

public class AppConfigManager {
    public static class ADConfig {
        private final String idApp, idSplash, idBanner, idNative;

        public ADConfig(String idApp, String idSplash, String idBanner, String idNative) {
            this.idApp = idApp;
            this.idSplash = idSplash;
            this.idBanner = idBanner;
            this.idNative = idNative;
        }

        public String idApp() {
            return idApp;
        }

        public String idSplash() {
            return idSplash;
        }

        public String idBanner() {
            return idBanner;
        }

        public String idNative() {
            return idNative;
        }
    }
}
