/*
 * Picks pictures for one of several tools. start() stores the tool type in the static sType before
 * launching, and every later step reads it. pickRange gives the allowed count, the item click
 * keeps mPicked in tap order up to the maximum, and onConfirm passes the paths through static
 * fields of the target activity before starting it. initData builds the list once by walking both
 * public folders recursively.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelectedPicAdapter;
import app.databinding.SelectPicBaseBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shi.wan.wu.R;

/**
 * Lists the pictures of the public Pictures and DCIM folders, newest first, and hands the picked
 * ones to the screen for sType: IdentifyActivity's types (0-4, 8, 9), or the picture tools
 * (TYPE_BEAUTIFY, TYPE_PUZZLE, TYPE_LONG_JOIN). The screen it opens closes it when done.
 */
public class SelectPicActivity extends BaseAc<SelectPicBaseBinding> {
    public static final int TYPE_BEAUTIFY = 5;
    public static final int TYPE_PUZZLE = 6;
    public static final int TYPE_LONG_JOIN = 7;
    /**
     * Set by start() before launch and static, so pickRange and onConfirm read the type without
     * intent extras.
     */
    public static int sType;

    private SelectedPicAdapter mAdapter;
    /**
     * Holds beans in the order they were tapped. Each bean here has selected set to true, and its
     * index is its selPosition.
     */
    private final List<MyAlbumBean> mPicked = new ArrayList<>();

    public static void start(Context context, int type) {
        sType = type;
        context.startActivity(new Intent(context, SelectPicActivity.class));
    }

    /** How many pictures sType takes: {fewest, most}. */
    private static int[] pickRange() {
        // Type 2 takes exactly two pictures, and the puzzle takes 2 to 9. The long join takes at
        // least 2 with no practical upper bound, and every other type takes exactly one. For
        // example, with sType 6, a tenth pick is refused.
        switch (sType) {
            case 2:
                return new int[]{2, 2};
            case TYPE_PUZZLE:
                return new int[]{2, 9};
            case TYPE_LONG_JOIN:
                return new int[]{2, Integer.MAX_VALUE};
            default:
                return new int[]{1, 1};
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topBar);
        getStartEvent5(mDataBinding.bottomBar);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.confirmText.setOnClickListener(this::onConfirm);
        mDataBinding.picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new SelectedPicAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.picList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        // Sorts newest first by modification time; comparing b to a reverses the natural order.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<MyAlbumBean> beans = new ArrayList<>();
        for (File file : files) beans.add(new MyAlbumBean(file.getPath()));
        mAdapter.setList(beans);
    }

    private static void collect(File dir, List<File> out) {
        // listFiles returns null for a missing or unreadable folder, and a null dir is checked
        // too. So an absent folder adds nothing instead of throwing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            // Recurses into subfolders; a file is kept only when ImageUtils.isImage accepts it.
            if (f.isDirectory()) collect(f, out);
            else if (ImageUtils.isImage(f)) out.add(f);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MyAlbumBean bean = mAdapter.getItem(position);
        // Tapping a picked picture unpicks it, and any later picks move up one place.
        if (bean.isSelected()) {
            mPicked.remove(bean);
        } else {
            // At the maximum, multi-pick types refuse with a toast. Single-pick types replace the
            // earlier pick instead: with a maximum of 1 and one picked, the old bean is removed
            // and deselected, and the new tap takes its place.
            if (mPicked.size() >= pickRange()[1]) {
                if (pickRange()[1] > 1) {
                    ToastUtils.showShort(getString(R.string.select_most, pickRange()[1]));
                    return;
                }
                mPicked.remove(0).setSelected(false);
            }
            mPicked.add(bean);
        }
        // The flag is toggled after the list has changed, so it matches membership in mPicked.
        bean.setSelected(!bean.isSelected());
        // Renumbers from 0 so the shown order has no gaps; for example, removing the first of
        // three picks makes the other two 0 and 1.
        for (int i = 0; i < mPicked.size(); i++) mPicked.get(i).setSelPosition(i);
        mAdapter.notifyDataSetChanged();
    }

    private void onConfirm(View view) {
        // Below the minimum nothing opens; for example, the puzzle with one picture asks for at
        // least 2.
        if (mPicked.size() < pickRange()[0]) {
            ToastUtils.showShort(getString(R.string.select_least, pickRange()[0]));
            return;
        }
        List<String> paths = new ArrayList<>();
        for (MyAlbumBean bean : mPicked) paths.add(bean.getPath());
        switch (sType) {
            case TYPE_BEAUTIFY:
                // The beautify tool gets a decoded bitmap of the single pick rather than its path.
                PicBeautifyActivity.sBitmap = ImageUtils.getBitmap(paths.get(0));
                startActivity(PicBeautifyActivity.class);
                break;
            case TYPE_PUZZLE:
                PicPuzzleActivity.picPuzzleList = paths;
                startActivity(PicPuzzleActivity.class);
                break;
            case TYPE_LONG_JOIN:
                PicSplitActivity.picSplitList = paths;
                startActivity(PicSplitActivity.class);
                break;
            default:
                // Every remaining type goes to IdentifyActivity, which receives the type as well
                // as the paths.
                IdentifyActivity.sPicPath = paths;
                IdentifyActivity.sType = sType;
                startActivity(IdentifyActivity.class);
                break;
        }
    }
}
