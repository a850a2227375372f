/*
 * Shows each identify record as one row with a thumbnail, a name and a description, through the
 * one item provider the constructor registers. Its convert loads the first picture path of the
 * record with Glide and fills two text fields.
 */
package app.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.IdentifyRecordBean;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class IdentifyRecordAdapter extends StkProviderMultiAdapter<IdentifyRecordBean> {
    public IdentifyRecordAdapter() {
        addItemProvider(new IdentifyRecordProvider());
    }

    public class IdentifyRecordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            IdentifyRecordBean recordBean = (IdentifyRecordBean) item;
            // The record's picture list must hold at least one path, since get(0) on an empty list
            // throws IndexOutOfBoundsException.
            Glide.with(getContext())
                    .load(recordBean.getsPicPath().get(0))
                    .into((RoundImageView) helper.getView(R.id.ivImage));
            // A null or empty name falls back to the description, so such a row shows the
            // description in both text fields.
            helper.setText(R.id.tvName, TextUtils.isEmpty(recordBean.getName()) ? recordBean.getDesc() : recordBean.getName());
            helper.setText(R.id.tvDesc, recordBean.getDesc());
        }
    }
}
