/*
 * Shows wiki entries with a thumbnail, name, description and a view count. Each row loads the
 * thumbnail URL with Glide into a RoundImageView and sets the three texts.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class WikiAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WikiAdapter() {
        addItemProvider(new WikiProvider());
    }

    public class WikiProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wiki;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            Glide.with(getContext()).load(resBean.getThumbUrl()).into((RoundImageView) helper.getView(R.id.ivImage));
            helper.setText(R.id.tvName, resBean.getName());
            helper.setText(R.id.tvDesc, resBean.getDesc());
            // The count is not read from the bean: a fresh random number from 1000 to about 5000
            // is drawn on every bind, so a row can show a different count after it scrolls off and
            // back.
            helper.setText(R.id.tvPreCount, String.valueOf(MathUtil.randomInt(1000, 5000)));
        }
    }
}
