// Stand-in for the maker's app-config service: the ad ids the app is set up with.
package stark.common.core.appconfig;

public class AppConfigManager {
    public static class ADConfig {
        private final String idApp, idBanner, idNative;

        public ADConfig(String idApp, String idBanner, String idNative) {
            this.idApp = idApp;
            this.idBanner = idBanner;
            this.idNative = idNative;
        }

        public String idApp() {
            return idApp;
        }

        public String idBanner() {
            return idBanner;
        }

        public String idNative() {
            return idNative;
        }
    }
}
