package flc.ast.fragment;

import android.view.View;

import app.databinding.FragmentHomeBinding;

import flc.ast.activity.SelectPicActivity;
import flc.ast.dialog.HomeDialog;

import shi.wan.wu.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home screen's recognition entries: plant or animal (picked in HomeDialog), ID card, bank
 * card and business licence. Each opens the picker for its IdentifyActivity type.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivIdentify.setOnClickListener(v -> {
            HomeDialog dialog = new HomeDialog(mContext);
            dialog.setListener(new HomeDialogListener());
            dialog.show();
        });
        mDataBinding.ivIdCard.setOnClickListener(v -> SelectPicActivity.start(mContext, 2));
        mDataBinding.ivBankCard.setOnClickListener(v -> SelectPicActivity.start(mContext, 3));
        mDataBinding.ivLicense.setOnClickListener(v -> SelectPicActivity.start(mContext, 4));
    }

    @Override
    public void initData() {
    }

    /**
     * Option 0 is plant, 1 animal: the same numbers as IdentifyActivity.sType.
     */
    public class HomeDialogListener implements HomeDialog.ItemSelectListener {
        public void onOptionSelected(int option) {
            SelectPicActivity.start(mContext, option);
        }
    }
}
