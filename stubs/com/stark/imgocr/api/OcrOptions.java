// Stand-in for the maker's OCR engine (not served): its options (kind, key, secret); tesseract needs
// none of them.
package com.stark.imgocr.api;

public class OcrOptions {
    public OcrOptions(int type, String appKey, String appSecret) {
    }
}
