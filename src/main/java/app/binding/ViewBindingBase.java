package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Abstract data-binding base with two constructor shapes, one taking a round image and three
 * texts, the other two images, a linear layout and a text; both pass only the component, root and
 * local field count to ViewDataBinding.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object component, View root, int localFieldCount, RoundImageView roundImageView,
                           TextView tvName, TextView tvScanResult, TextView tvWords) {
        super(component, root, localFieldCount);
    }

    public ViewBindingBase(Object component, View root, int localFieldCount, ImageView ivImg, ImageView ivRight,
                           LinearLayout llItem, TextView tvName) {
        super(component, root, localFieldCount);
    }
}
