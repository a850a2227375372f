/*
 * Shows an image and a text passed in through the static sBitmap and sRes, with buttons to go back
 * and to copy the text to the clipboard.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.databinding.ResultBinding;

import flc.ast.BaseAc;

import shi.wan.wu.R;

import com.blankj.utilcode.util.ClipboardUtils;

public class TextResActivity extends BaseAc<ResultBinding> {

    /**
     * Both statics must be set by the opening screen before it starts; initData and copyText read
     * them.
     */
    public static String sRes;
    public static Bitmap sBitmap;

    @Override
    public void initData() {
        mDataBinding.image.setImageBitmap(sBitmap);
        mDataBinding.resultText.setText(sRes);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);
        mDataBinding.backImage.setOnClickListener(this::goBack);
        mDataBinding.copyImage.setOnClickListener(this::copyText);
    }

    private void goBack(View view) {
        finish();
    }

    private void copyText(View view) {
        ClipboardUtils.copyText(sRes);
        ToastUtils.showShort(getText(R.string.have_copy));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_text_res;
    }
}
