/*
 * Applies a face beautifying effect from ApiManager's vision API to the static input picture
 * sBitmap, shows the original and the result on one image view, and saves the result to the album.
 * The first tab shows the original. The second tab charges or uses a free use through
 * UserSysEventProxy and then calls the API; later presses reuse the cached result in
 * mSpecialEffectBmp. Pressing and holding the image shows the original, and releasing shows the
 * result. Saving works only once a result exists, and closes this page and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import callback.ResultCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.databinding.CompareBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import shi.wan.wu.R;

import stark.common.apis.ApiManager;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;


import util.ImageUtil;

public class PicBeautifyActivity extends BaseAc<CompareBaseBinding> {

    public static Bitmap sBitmap;
    /**
     * Null until the API returns a bitmap; both the save action and the second tab check this to
     * decide what to do.
     */
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beautify;
    }

    private void api() {
        ApiManager.visionAiApi().facePretty(this, sBitmap, callback);
    }

    private ResultCallback<Bitmap> callback = new ResultCallback<Bitmap>() {
        @Override
        public void onResult(boolean success, String msg, Bitmap result) {
            // The loading dialog is closed and the API message is shown on both success and
            // failure; only a non-null bitmap replaces the cached result and the display.
            dismissDialog();
            ToastUtils.showShort(msg);
            if (result != null) {
                mSpecialEffectBmp = result;
                mDataBinding.retButton.setImageBitmap(result);
            }
        }
    };

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.tab1Text.setOnClickListener(this::showOriginalImage);
        mDataBinding.tab2Text.setOnClickListener(this);
        // Press to show the original picture, release to show the effect
        mDataBinding.compareImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.retButton.setImageBitmap(sBitmap);
                        break;
                    case MotionEvent.ACTION_UP:
                        mDataBinding.retButton.setImageBitmap(mSpecialEffectBmp);
                        break;
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets the later ACTION_UP
                // reach this listener and restore the result.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps within FastClickUtil's interval are ignored, so a second tap cannot start
        // a second payment or save.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            handleClickDownload();
        } else if (v.getId() == R.id.tvTab2) {
            // The API runs only after onPayOk; with no result yet, each tap on the second tab
            // starts the pay step again.
            if (mSpecialEffectBmp == null) {
                UserSysEventProxy.getInstance()
                    .payEventWithFreeNumOfTimes(this, "BEAUTIFY", 1,
                        new IUserSysEvent.IPayEventCallback() {
                            @Override
                            public void onPayOk(boolean fromWallet) {
                                showDialog(getString(R.string.loading));
                                api();
                            }
                        });
            } else {
                mDataBinding.retButton.setImageBitmap(mSpecialEffectBmp);
            }
            // The tab selection switches at once, even while payment or the API call is still
            // pending.
            mDataBinding.tab1Text.setSelected(false);
            mDataBinding.tab2Text.setSelected(true);
        }
    }

    @Override
    public void initData() {
        // Opens the page on the original-picture tab through the same handler as a user tap.
        mDataBinding.tab1Text.performClick();
    }

    private void handleClickDownload() {
        // Does nothing until a beautified bitmap exists.
        if (mSpecialEffectBmp == null) return;

        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                emitter.onNext(ImageUtil.saveToAlbum(mSpecialEffectBmp, Bitmap.CompressFormat.JPEG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // The page and SelectPicActivity close after either outcome; only the toast text
                // tells success (a non-null file) from failure.
                ToastUtils.showShort(getText(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip));
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }

    private void showOriginalImage(View view) {
        mDataBinding.retButton.setImageBitmap(sBitmap);
        mDataBinding.tab1Text.setSelected(true);
        mDataBinding.tab2Text.setSelected(false);
    }
}
