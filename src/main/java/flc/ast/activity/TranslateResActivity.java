/*
 * Shows an image and translates a text passed in through static fields, then displays the result.
 * initView fills the input with translateTargetContent, labels the input side AUTO and the result
 * side EN, and initData then starts the first translation. Tapping a language label opens
 * TranslationDialog. The swap button exchanges both the languages and the texts and translates
 * again.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.databinding.TranslateBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.TranslationDialog;

import shi.wan.wu.R;

import callback.ResultCallback;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import translate.TranslateApi;

import com.blankj.utilcode.util.ClipboardUtils;

public class TranslateResActivity extends BaseAc<TranslateBinding> {

    public static Bitmap sBitmap;
    public static String translateTargetContent;
    /**
     * Language shown on the result label, EN at first; it is passed to TranslateApi after
     * mTargetLanCode.
     */
    public LanCode mCurSelLanCode;
    /**
     * Language shown on the input label, AUTO at first.
     */
    public LanCode mTargetLanCode;

    /**
     * Type 1 opens the dialog on the input-side language and any other type on the result-side
     * language, starting from that language's current name.
     */
    private void changeSpeech(int type) {
        TranslationDialog dialog = new TranslationDialog(mContext);
        dialog.setListener(new LanguageSelectListener(this, type));
        dialog.setCurrentLanguage((type == 1 ? mTargetLanCode : mCurSelLanCode).getName());
        dialog.show();
    }

    public final void startTranslate() {
        showDialog(getString(R.string.translation_loading));
        // The success flag is not checked. A non-null ret fills the result, otherwise msg is
        // shown, and the loading dialog is dismissed in both cases.
        TranslateApi.getInstance().translate(this, mDataBinding.editText.getText().toString(), mTargetLanCode, mCurSelLanCode, new ResultCallback<TranslateRet>() {
            @Override
            public void onResult(boolean success, String msg, TranslateRet ret) {
                if (ret != null) {
                    mDataBinding.resultContentText.setText(ret.getResult());
                } else {
                    ToastUtils.showShort(msg);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        startTranslate();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);
        mDataBinding.image.setImageBitmap(sBitmap);
        mDataBinding.editText.setText(translateTargetContent);
        mTargetLanCode = LanCode.AUTO;
        mDataBinding.targetSpeechText.setText(mTargetLanCode.getName());
        mCurSelLanCode = LanCode.EN;
        mDataBinding.resultSpeechText.setText(mCurSelLanCode.getName());
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.targetSpeechText.setOnClickListener(this);
        mDataBinding.resultSpeechText.setOnClickListener(this);
        mDataBinding.changeImage.setOnClickListener(this);
        mDataBinding.copyImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
            return;
        } else if (id == R.id.tvTranslateTargetSpeech) {
            changeSpeech(1);
            return;
        } else if (id == R.id.tvTranslateResultSpeech) {
            changeSpeech(2);
            return;
        } else if (id == R.id.ivTranslateChange) {
            // Swapping is refused while the input side is AUTO, so AUTO never moves to the result
            // side.
            if (mTargetLanCode == LanCode.AUTO) {
                ToastUtils.showShort(R.string.translate_fail_tips);
                return;
            }
            // The languages trade places, and the previous result becomes the new input before
            // translating again. For example, A to B with output "x" turns into B to A with "x" as
            // input.
            LanCode tmpLan = mCurSelLanCode;
            mCurSelLanCode = mTargetLanCode;
            mTargetLanCode = tmpLan;
            mDataBinding.targetSpeechText.setText(tmpLan.getName());
            mDataBinding.resultSpeechText.setText(mCurSelLanCode.getName());
            String tmpResult = mDataBinding.resultContentText.getText().toString();
            mDataBinding.resultContentText.setText(mDataBinding.editText.getText().toString());
            mDataBinding.editText.setText(tmpResult);
            startTranslate();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTranslateCopy) {
            // Copies whatever the result view currently shows, even an earlier result.
            ClipboardUtils.copyText(mDataBinding.resultContentText.getText().toString());
            ToastUtils.showShort(R.string.have_copy);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_translation_res;
    }

    /**
     * Tells TranslationDialog which screen and which side (type 1: input) a picked language is for.
     */
    public static class LanguageSelectListener implements TranslationDialog.TranslationConfirmListener {
        public final TranslateResActivity activity;
        public final int type;

        public LanguageSelectListener(TranslateResActivity activity, int type) {
            this.activity = activity;
            this.type = type;
        }
    }
}
