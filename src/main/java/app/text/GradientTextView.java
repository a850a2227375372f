package app.text;

import android.content.Context;

import android.animation.ArgbEvaluator;

/**
 * onEnter and onLeave pass the same colors in opposite order, so entering and leaving tabs blend
 * in opposite directions as f grows.
 */
public class GradientTextView extends BaseGradientTextView
{

    public GradientTextView(Context context)
    {
        super(context);
    }

    @Override
    public void onSelected(int i, int i2)
    {

    }

    @Override
    public void onLeave(int i, int i2, float f, boolean leftToRight)
    {
        int color = (int) ArgbEvaluator.getInstance().evaluate(f, selectedColor, normalColor);
        setTextColor(color);
    }

    @Override
    public void onDeselected(int i, int i2)
    {

    }

    @Override
    public void onEnter(int i, int i2, float f, boolean leftToRight)
    {
        int color = (int) ArgbEvaluator.getInstance().evaluate(f, normalColor, selectedColor);
        setTextColor(color);
    }
}
