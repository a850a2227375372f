/*
 * Holds six views of an about page in public final fields. The constructor passes the component,
 * root and local field count to ViewDataBinding unchanged, then stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.RoundImageView;

public abstract class AboutPageBindingBase extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivAppLogo;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llTermUse;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAppRegisterInfo;

    @NonNull
    public final TextView tvAppVer;

    /**
     * Two parameters are LinearLayouts and two are TextViews, so a swapped argument pair still
     * compiles while binding the wrong view.
     */
    public AboutPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivAppLogo, LinearLayout llPrivacy, LinearLayout llTermUse, TitleBar titleBar,
        TextView tvAppRegisterInfo, TextView tvAppVer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.llPrivacy = llPrivacy;
        this.llTermUse = llTermUse;
        this.titleBar = titleBar;
        this.tvAppRegisterInfo = tvAppRegisterInfo;
        this.tvAppVer = tvAppVer;
    }
}
