/*
 * Lists identify results as key and value rows: the constructor registers one item provider with
 * view type 1 and layout item_identify_res, and its convert writes the bean's key and value into
 * two text views.
 */
package app.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.IdentifyResBean;

import shi.wan.wu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdentifyResultAdapter extends StkProviderMultiAdapter<IdentifyResBean> {
    public IdentifyResultAdapter() {
        addItemProvider(new IdentifyResultProvider());
    }

    public class IdentifyResultProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_identify_res;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // Items arrive as Object, so each must be an IdentifyResBean or this cast throws
            // ClassCastException.
            IdentifyResBean resBean = (IdentifyResBean) item;
            helper.setText(R.id.tvKey, resBean.getKey());
            helper.setText(R.id.tvValue, resBean.getValue());
        }
    }
}
