/*
 * Bottom-anchored dialog offering two options. Tapping either option dismisses the dialog and then
 * reports that option's index, 0 or 1, to the listener set through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import databinding.DialogHomeBinding;

import flc.ast.fragment.HomeFragment;

import shi.wan.wu.R;

import stark.common.basic.base.BaseSmartDialog;

public class HomeDialog extends BaseSmartDialog<DialogHomeBinding> {

    /**
     * Declared as the empty ItemSelectListener, but both click handlers cast it to
     * HomeFragment.HomeDialogListener, so any listener passed in must implement that type as well.
     */
    private ItemSelectListener listener;

    public HomeDialog(Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.firstOption.setOnClickListener(this::onFirstOptionClick);
        mDataBinding.secondOption.setOnClickListener(this::onSecondOptionClick);
    }

    private void onFirstOptionClick(View view) {
        dismiss();
        // With a null listener the tap only dismisses the dialog.
        if (listener != null) {
            ((HomeFragment.HomeDialogListener) listener).onOptionSelected(0);
        }
    }

    private void onSecondOptionClick(View view) {
        dismiss();
        if (listener != null) {
            ((HomeFragment.HomeDialogListener) listener).onOptionSelected(1);
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
    }
}
