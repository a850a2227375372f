// Stand-in for the Huawei ads SDK (no ad server): banner sizes in dp.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);
    public final int width, height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
