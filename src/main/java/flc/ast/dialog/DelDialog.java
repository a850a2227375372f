/*
 * Confirmation dialog whose icon and title switch between two variants by the isColl flag. setColl
 * has to be called before initView runs, because initView reads the flag only once. The confirm
 * button dismisses the dialog and then notifies the registered ConfirmListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import app.databinding.TextItemBinding;

import shi.wan.wu.R;

import stark.common.basic.base.BaseSmartDialog;

public class DelDialog extends BaseSmartDialog<TextItemBinding> {

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    private ConfirmListener listener;
    private boolean isColl;

    public DelDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.icon.setImageResource(isColl ? R.drawable.aquxiaoshoucang : R.drawable.ashanchu);
        mDataBinding.label.setText(getContext().getString(isColl ? R.string.dialog_title2 : R.string.dialog_title1));
        mDataBinding.cancelText.setOnClickListener(this::onCancelClick);
        mDataBinding.confirmText.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // The dialog is dismissed before the callback, so the listener runs with the dialog
        // already closed.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
