// Stand-in for the maker's OCR engine (not served): its options (kind, key, secret), kept as given.
package com.stark.imgocr.api;

public class OcrOptions {
    public final int type;
    public final String appKey, appSecret;

    public OcrOptions(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
