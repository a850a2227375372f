// Stand-in for the Huawei ads SDK (no ad server): request parameters, and the plain ad load every
// ad type goes through: an ad id loads, an empty one fails with ERROR_CODE_INVALID_REQUEST; the
// answer comes later on the main thread.
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.IntConsumer;

public class AdParam {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }

    public static void load(String adId, Runnable loaded, IntConsumer failed) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adId)) failed.accept(ERROR_CODE_INVALID_REQUEST);
            else loaded.run();
        });
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
