/*
 * Shows picked album images as a grid, each with a badge holding its order of selection. Convert
 * loads the image path with Glide and fills the badge from the bean's selected flag and selection
 * index.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 选中的图片adapter
 */
public class SelectedPicAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public SelectedPicAdapter() {
        addItemProvider(new SelectedPicProvider());
    }

    public class SelectedPicProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_pic;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyAlbumBean data = (MyAlbumBean) item;
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(getContext()).load(data.getPath()).into(ivImage);
            TextView tvSelector = helper.getView(R.id.tvSelector);
            // INVISIBLE rather than GONE keeps the badge's space, so selected and unselected rows
            // keep the same layout.
            tvSelector.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // The selection index is zero-based and shown one-based: a selPosition of 0 shows "1",
            // a selPosition of 2 shows "3".
            tvSelector.setText(data.isSelected() ? (data.getSelPosition() + 1) + "" : "");
        }
    }
}
