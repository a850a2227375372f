package app.text;

import android.content.Context;

import android.animation.ArgbEvaluator;

/**
 * onEnter and onLeave pass the same colors in opposite order, so entering and leaving tabs blend
 * in opposite directions as the percent grows.
 */
public class GradientTextView extends BaseGradientTextView
{

    public GradientTextView(Context context)
    {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount)
    {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight)
    {
        int color = (int) ArgbEvaluator.getInstance().evaluate(leavePercent, selectedColor, normalColor);
        setTextColor(color);
    }

    @Override
    public void onDeselected(int index, int totalCount)
    {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight)
    {
        int color = (int) ArgbEvaluator.getInstance().evaluate(enterPercent, normalColor, selectedColor);
        setTextColor(color);
    }
}
