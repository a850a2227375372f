/*
 * Gives each screen a data-bound layout and shared helpers. The layout id from the abstract
 * onCreate() becomes the content view, then setStatusBar, initView and initData run in that order,
 * so both init methods can use mDataBinding. The activity is itself the click and item-click
 * listener and forwards to overridable callbacks. It also owns one lazily made progress dialog and
 * two event-stat hooks.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: sets the data-bound layout from onCreate(), then runs initView and
 * initData. Clicks given to it go to onClickCallback, list item clicks to onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Null until onCreate(Bundle) sets the content view, and set only there.
     */
    public T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView reads its views, so this step comes before the
        // init calls.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        setStatusBar();
        initView();
        initData();
    }

    public void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    public void showDialog(String message) {
        // Created once and reused, so later calls only change its message. It is not cancelable,
        // so only dismissDialog closes it.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        if (!isFinishing()) mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    /**
     * Starts cls with an explicit intent that carries no extras.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
