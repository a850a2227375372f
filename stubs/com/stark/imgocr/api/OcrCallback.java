// Stand-in for the maker's OCR engine (not served): the result callback.
package com.stark.imgocr.api;

public interface OcrCallback<T> {
    void onResult(String code, String msg, T data);
}
