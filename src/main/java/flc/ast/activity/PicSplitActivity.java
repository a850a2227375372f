/*
 * Joins the pictures in the static picSplitList into one long image, either stacked top to bottom
 * or placed side by side, and shows it in a zoomable view. getLongFigureImage decodes, rotates and
 * joins the pictures on a background task, and keeps the result in mLongFigureBitmap for saving.
 * The switch button flips mHorizontal and rebuilds from the files. Running out of memory while
 * joining is caught and reported with a toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import app.databinding.ScaleImageBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import shi.wan.wu.R;

import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import util.ImageUtil;

public class PicSplitActivity extends BaseAc<ScaleImageBaseBinding> {

    /**
     * Paths to join, in order; must be set before the screen starts.
     */
    public static List<String> picSplitList;
    /**
     * true stacks the pictures vertically through pintu, and it matches the initial switch_h
     * label.
     */
    private boolean mHorizontal = true;
    private Bitmap mLongFigureBitmap;
    /**
     * Set on the background task and read in accept to show the too-large warning.
     */
    public boolean isPicTooLarge;

    /**
     * When horizontal is true, pintu stacks the pictures top to bottom. Otherwise horizontalPintu
     * places them left to right. Each file is first rotated by the degree
     * ImageUtils.getRotateDegree reports. The list must hold at least one path.
     */
    private void getLongFigureImage(final boolean horizontal) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Reset on every build, so a warning from an earlier build is not repeated.
                isPicTooLarge = false;
                Bitmap tempBitmap = null;
                try {
                    tempBitmap = BitmapFactory.decodeFile(picSplitList.get(0));
                    tempBitmap = ImageUtils.rotate(tempBitmap,
                            ImageUtils.getRotateDegree(picSplitList.get(0)), tempBitmap.getWidth() / 2, tempBitmap.getHeight() / 2, true);
                    for (int i = 1; i < picSplitList.size(); i++) {
                        Bitmap next = BitmapFactory.decodeFile(picSplitList.get(i));
                        next = ImageUtils.rotate(next,
                                ImageUtils.getRotateDegree(picSplitList.get(i)), next.getWidth() / 2, next.getHeight() / 2, true);
                        if (horizontal) {
                            tempBitmap = pintu(tempBitmap, next);
                        } else {
                            tempBitmap = horizontalPintu(tempBitmap, next);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    isPicTooLarge = true;
                }
                emitter.onNext(tempBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                // On null the previous image and mLongFigureBitmap stay as they were.
                if (bitmap != null) {
                    mDataBinding.scaleImage.setImage(ImageSource.bitmap(bitmap));
                    mLongFigureBitmap = bitmap;
                }
            }
        });
    }


    /**
     * Places bit2 to the right of bit1. bit1 is first capped at a height of 1024 with its aspect
     * kept, and bit2 is scaled to bit1's height. Example: bit1 at 2000x3000 becomes 682x1024, bit2
     * at 1000x500 becomes 2048x1024, and the result is 2730x1024. Because the result is at most
     * 1024 high, later joins keep that height while the width grows.
     */
    private Bitmap horizontalPintu(Bitmap bit1, Bitmap bit2) {
        int h1 = bit1.getHeight();
        if (h1 > 1024) {
            bit1 = ImageUtils.scale(bit1, bit1.getWidth() * 1024 / bit1.getHeight(), 1024, true);
            h1 = 1024;
        }
        Bitmap newBmp;
        if (bit2.getHeight() != h1) {
            int w2 = bit2.getWidth() * h1 / bit2.getHeight();
            newBmp = Bitmap.createBitmap(bit1.getWidth() + w2, h1, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            bit2 = ImageUtils.scale(bit2, w2, h1, true);
            cv.drawBitmap(bit1, 0, 0, null);
            cv.drawBitmap(bit2, bit1.getWidth(), 0, null);
        } else {
            // Heights already match, so bit2 is drawn unscaled.
            int w = bit1.getWidth();
            newBmp = Bitmap.createBitmap(bit2.getWidth() + w, h1, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            cv.drawBitmap(bit1, 0, 0, null);
            cv.drawBitmap(bit2, bit1.getWidth(), 0, null);
        }
        return newBmp;
    }

    /**
     * The vertical counterpart caps bit1's width at 1024 and scales bit2 to that width. Example:
     * bit1 at 3000x2000 becomes 1024x682, bit2 at 500x1000 becomes 1024x2048, and the result is
     * 1024x2730.
     */
    private Bitmap pintu(Bitmap bit1, Bitmap bit2) {
        int w1 = bit1.getWidth();
        if (w1 > 1024) {
            bit1 = ImageUtils.scale(bit1, 1024, bit1.getHeight() * 1024 / bit1.getWidth(), true);
            w1 = 1024;
        }

        Bitmap newBmp;
        if (bit2.getWidth() != w1) {
            int h2 = bit2.getHeight() * w1 / bit2.getWidth();
            newBmp = Bitmap.createBitmap(w1, bit1.getHeight() + h2, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            bit2 = ImageUtils.scale(bit2, w1, h2, true);
            cv.drawBitmap(bit1, 0, 0, null);
            cv.drawBitmap(bit2, 0, bit1.getHeight(), null);
        } else {
            int h = bit1.getHeight();
            newBmp = Bitmap.createBitmap(w1, bit2.getHeight() + h, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);
            cv.drawBitmap(bit1, 0, 0, null);
            cv.drawBitmap(bit2, 0, bit1.getHeight(), null);
        }
        return newBmp;
    }

    @Override
    public void initData() {
        // The label matches the initial mHorizontal value of true.
        mDataBinding.switchView.setText(R.string.switch_h);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_split;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topBar);
        getStartEvent1(mDataBinding.bottomBar);
        // The first build starts as soon as the views exist.
        getLongFigureImage(mHorizontal);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.switchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // Saves the last image that was built successfully, which stays null until a
                    // build emits a bitmap.
                    File file = ImageUtil.saveToAlbum(mLongFigureBitmap, Bitmap.CompressFormat.PNG);
                    emitter.onNext(file);
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                    ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                }
            });
        } else if (id == R.id.ivSwitch) {
            // The label changes at once, while the rebuild from the original files finishes later
            // on the background task.
            mHorizontal = !mHorizontal;
            getLongFigureImage(mHorizontal);
            mDataBinding.switchView.setText(getText(mHorizontal ? R.string.switch_h : R.string.switch_v));
        }
    }
}
