// Stand-in for the maker's OCR engine (not served): a recognition run for RxUtil: reads the
// picture off the main thread and reports the lines (or a message and no data) on it.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<List<OcrRetBean.Word>> {
    private final OcrEngine engine;
    private final Bitmap bitmap;
    private final OcrCallback<List<OcrRetBean.Word>> callback;
    private String message = "";

    public OcrTask(OcrEngine engine, Bitmap bitmap, Context context, OcrCallback<List<OcrRetBean.Word>> callback) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        List<OcrRetBean.Word> words = null;
        try {
            if (bitmap == null) {
                message = "The picture can not be read";
            } else {
                words = new ArrayList<>();
                for (String line : engine.recognize(bitmap)) words.add(new OcrRetBean.Word(line));
                if (words.isEmpty()) {
                    words = null;
                    message = "No text was found in the picture";
                }
            }
        } catch (Exception e) {
            message = "Text recognition failed: " + e.getMessage();
        }
        emitter.onNext(words);
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        callback.onResult(words == null ? "1" : "0", message, words);
    }
}
