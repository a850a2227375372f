// Stand-in for the TitleBar library (not served): a back arrow and a title in one row.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView back, title;

    /**
     * Layout attributes such as title go unread in this stub; the TitleBar library reads them.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("‹");
        back.setTextSize(28);
        back.setPadding(32, 0, 32, 0);
        title = new TextView(context);
        title.setTextSize(18);
        addView(back);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
