package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.bean.ColorBean;
import app.databinding.ColorSelectBinding;

import shi.wan.wu.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 取色器adapter
 */
public class ColorPickerAdapter extends BaseDBRVAdapter<ColorBean, ColorSelectBinding> {
    public ColorPickerAdapter() {
        super(R.layout.item_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorSelectBinding> holder, ColorBean item) {
        super.convert(holder, item);
        ColorSelectBinding dataBinding = holder.getDataBinding();
        // Both selection markers are shown or hidden together. INVISIBLE keeps their space.
        if (item.selected) {
            dataBinding.sel1Image.setVisibility(View.VISIBLE);
            dataBinding.sel2Image.setVisibility(View.VISIBLE);
        } else {
            dataBinding.sel1Image.setVisibility(View.INVISIBLE);
            dataBinding.sel2Image.setVisibility(View.INVISIBLE);
        }
        // The background must be a GradientDrawable, or this cast throws. It is mutated first, so
        // each row's colour stays its own rather than going to every row sharing the resource.
        GradientDrawable drawable = (GradientDrawable) dataBinding.colorImage.getBackground().mutate();
        drawable.setColor(item.color);
        // Position 0 gets an image instead. Only an exact 0xFFFFFFFF color gets the grey 1px
        // outline. Other rows reset the stroke and the image, since a recycled holder may keep a
        // previous outline or the position-0 image.
        dataBinding.colorImage.setImageDrawable(null);
        if (holder.getBindingAdapterPosition() == 0) {
            dataBinding.colorImage.setImageResource(R.drawable.awu);
        }else if (item.color == Color.parseColor("#FFFFFF")){
            drawable.setStroke(1, Color.parseColor("#979797"));
        }else {
            drawable.setStroke(0, 0);
        }
    }
}
