/*
 * Builds a collage editor from the image paths in the static picPuzzleList, which must be filled
 * before this screen starts. initView sets up the layout strip and the color grid. initData then
 * applies a default layout, decodes every picture on a background task into mBmpList, adds the
 * bitmaps as pieces, and fills the palette. Picking a layout rebuilds the puzzle and adds the same
 * bitmaps again, and picking a color recolors the lines and handle bar. Saving renders the puzzle
 * view into a bitmap, stores it in the album, and closes both this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ColorPickerAdapter;
import app.adapter.PuzzleLayoutAdapter;

import app.bean.ColorBean;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import app.databinding.PuzzleBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import shi.wan.wu.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import util.ImageUtil;

public class PicPuzzleActivity extends BaseAc<PuzzleBaseBinding> {

    /**
     * The number of entries decides how many cells every layout lookup asks for, so the list must
     * be non-null and filled before initView runs.
     */
    public static List<String> picPuzzleList;
    /**
     * Holds one bitmap per path, in list order, and is reused whenever the layout changes; an
     * entry is null when its file could not be decoded.
     */
    List<Bitmap> mBmpList;
    private PuzzleLayoutAdapter mStyleAdapter;
    private ColorPickerAdapter mColorAdapter;
    private List<ColorBean> mColorBeans;
    /**
     * Index of the highlighted palette entry; initView sets it to 1 to match the entry built with
     * selected true.
     */
    private int mCurrent;
    private int tmpStylePos;

    /**
     * Entry 1 is the only one flagged as selected, which agrees with mCurrent = 1, so the first
     * color click clears the right flag. This needs mColorBeans and mColorAdapter, which are
     * created in initView.
     */
    private void getPuzzleViewLayoutColor() {
        mColorBeans.add(new ColorBean(Color.parseColor("#00000000"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FFFFFF"), true));
        mColorBeans.add(new ColorBean(Color.parseColor("#000000"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#3A52BD"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#9BA9DE"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#00B8AB"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#63CDC3"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FFB000"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FF6159"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FF5592"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#D990DE"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#8455C7"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#4C78FF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#00E9FF"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#BEE29E"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FF7400"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#FA0005"), false));
        mColorBeans.add(new ColorBean(Color.parseColor("#BC0057"), false));
        // Applies the preselected color to the puzzle view before the palette is shown.
        setLayoutColor(mColorBeans.get(mCurrent).color);
        mColorAdapter.setList(mColorBeans);
    }

    /**
     * Called from the background task in getPuzzleViewStyleImage. On either path the result is
     * sized to w by h; a file that neither path decodes gives null.
     */
    private Bitmap getScaleBitmap(String path, int w, int h) {
        try {
            // submit(w, h).get() blocks until the image is ready, which is why this runs inside
            // the background task.
            return Glide.with(this).asBitmap().load(path).submit(w, h).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Loading through the image library failed: decode and scale the file directly, or give
        // null when the file cannot be decoded either
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topBar);
        getStartEvent5(mDataBinding.bottomBar);
        // The style strip starts highlighted at position 0, and the palette starts at entry 1.
        tmpStylePos = 0;
        mCurrent = 1;
        mBmpList = new ArrayList<>();
        mColorBeans = new ArrayList<>();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.tab1Text.setOnClickListener(this::showLayoutTab);
        mDataBinding.tab2Text.setOnClickListener(this::showFrameTab);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.list.setAdapter(mStyleAdapter = new PuzzleLayoutAdapter());
        mStyleAdapter.selectedPosition = tmpStylePos;
        // Offers every layout that PuzzleUtils has for this many pictures.
        mStyleAdapter.setList(PuzzleUtils.getPuzzleLayouts(picPuzzleList.size()));
        mStyleAdapter.setOnItemClickListener(this);
        // Nine colors per row.
        mDataBinding.colorList.setLayoutManager(new GridLayoutManager(mContext, 9));
        mDataBinding.colorList.setAdapter(mColorAdapter = new ColorPickerAdapter());
        mColorAdapter.setOnItemClickListener(this);
        // Running the click opens the layout tab first.
        mDataBinding.tab1Text.performClick();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old flag is cleared through mCurrent before mCurrent moves, so exactly one entry
        // stays selected. For example, clicking position 3 while mCurrent is 1 clears entry 1,
        // flags entry 3 and sets mCurrent to 3.
        if (adapter instanceof ColorPickerAdapter) {
            ColorBean bean = mColorAdapter.getItem(position);
            mColorAdapter.getItem(mCurrent).selected = false;
            bean.selected = true;
            mCurrent = position;
            mColorAdapter.notifyDataSetChanged();
            setLayoutColor(bean.color);
        } else if (adapter instanceof PuzzleLayoutAdapter) {
            // Slant layouts map to type 0 and straight layouts to type 1; any other item falls
            // back to type 0 with theme 0.
            int puzzleType = 0;
            int theme = 0;
            if (mStyleAdapter.getItem(position) instanceof NumberSlantLayout) {
                theme = ((NumberSlantLayout) mStyleAdapter.getItem(position)).getTheme();
            } else if (mStyleAdapter.getItem(position) instanceof NumberStraightLayout) {
                puzzleType = 1;
                theme = ((NumberStraightLayout) mStyleAdapter.getItem(position)).getTheme();
            }
            mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleType, picPuzzleList.size(), theme));
            // The new layout is filled with the bitmaps that are already decoded, so changing the
            // layout reads no files.
            mDataBinding.puzzleView.addPieces(mBmpList);
            tmpStylePos = position;
            mStyleAdapter.selectedPosition = position;
            mStyleAdapter.notifyDataSetChanged();
        }
    }

    private void getPuzzleViewStyleImage() {
        int puzzleType = 0;
        // More than three pictures get a straight layout (type 1), otherwise a slant layout (type
        // 0), both with theme 0. For example, 4 paths give type 1.
        if (picPuzzleList.size() > 3) {
            puzzleType = 1;
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleType, picPuzzleList.size(), 0));
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each picture targets half the screen's width and height; a 1080 by 2340 screen
                // gives 540 by 1170.
                int width = DensityUtil.getWith(mContext) / 2, height = DensityUtil.getHeight(mContext) / 2;
                for (String s : picPuzzleList) {
                    Bitmap bitmap = getScaleBitmap(s, width, height);
                    mBmpList.add(bitmap);
                }
                // The single emission runs accept, which adds the pieces once every path has been
                // tried.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // post queues the piece adding on the view's message queue instead of running it
                // inside accept.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
            }
        });
    }

    private void showLayoutTab(View v) {
        mDataBinding.tab1Text.setSelected(true);
        mDataBinding.tab2Text.setSelected(false);
        mDataBinding.descText.setText(getText(R.string.layout));
        // INVISIBLE rather than GONE keeps the panel's space, so switching tabs does not shift the
        // layout.
        mDataBinding.colorList.setVisibility(View.INVISIBLE);
        mDataBinding.list.setVisibility(View.VISIBLE);
    }

    private void showFrameTab(View v) {
        mDataBinding.tab2Text.setSelected(true);
        mDataBinding.tab1Text.setSelected(false);
        mDataBinding.descText.setText(getText(R.string.frame));
        mDataBinding.colorList.setVisibility(View.VISIBLE);
        mDataBinding.list.setVisibility(View.INVISIBLE);
    }

    private void savePic() {
        showDialog(getString(R.string.saving));
        // Clears the piece being handled and redraws, so the capture below reflects that state.
        mDataBinding.puzzleView.clearHandling();
        mDataBinding.puzzleView.invalidate();
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                // Captures the view as it is drawn at its current size.
                Bitmap b = ImageUtils.view2Bitmap(mDataBinding.puzzleView);
                File file = ImageUtil.saveToAlbum(b, Bitmap.CompressFormat.PNG);
                emitter.onNext(file);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                // A null file means the save failed. In either case the selection screen and this
                // one are closed.
                ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                ActivityUtils.finishActivity(SelectPicActivity.class);
                finish();
            }
        });
    }

    /**
     * One color is used for the lines, the handle bar and the selected line alike.
     */
    private void setLayoutColor(int color) {
        mDataBinding.puzzleView.setLineColor(color);
        mDataBinding.puzzleView.setHandleBarColor(color);
        mDataBinding.puzzleView.setSelectedLineColor(color);
    }

    @Override
    public void initData() {
        // Both calls depend on fields created in initView.
        getPuzzleViewStyleImage();
        getPuzzleViewLayoutColor();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_puzzle;
    }

    @Override
    public void onClick(View v) {
        // The back button closes the screen directly. Other clicks go to the base class, and
        // onClickCallback handles the save id.
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            savePic();
        }
    }
}
