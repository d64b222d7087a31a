/*
 * A white RelativeLayout that builds its three children in code: a back ImageView pinned to the
 * start edge, a single-line title centred in the whole bar, and a right TextView pinned to the end
 * edge. The setters only change those children. setRightText is what makes the right text visible,
 * and getRightTxt exposes it for click listeners or further styling.
 */
package com.ixvera.luoxiaomengshop.common;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.framwork.utils.DensityUtil;
import com.ixvera.luoxiaomengshop.R;

/**
 * The title bar of BaseTitleActivity: back icon on the left, title in the centre, an optional
 * text button on the right (hidden until it gets text).
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftImg;
    private final TextView centerTxt;
    private final TextView rightTxt;

    public TitleBar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Side padding of 15dp on both edge views widens their touch area without enlarging the
        // icon or text.
        int padding = DensityUtil.dip2px(context, 15);

        leftImg = new ImageView(context);
        leftImg.setImageResource(R.mipmap.ic_back_black);
        leftImg.setScaleType(ImageView.ScaleType.CENTER);
        leftImg.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftImg, leftParams);

        centerTxt = new TextView(context);
        centerTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTxt.setTextColor(Color.parseColor("#333333"));
        // A single line keeps a long title from wrapping inside the fixed-height bar.
        centerTxt.setSingleLine();
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the side views, so the title stays at the true
        // centre whether or not the right text is shown.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTxt, centerParams);

        rightTxt = new TextView(context);
        rightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTxt.setTextColor(Color.parseColor("#333333"));
        rightTxt.setGravity(Gravity.CENTER);
        rightTxt.setPadding(padding, 0, padding, 0);
        // GONE rather than INVISIBLE, so the view takes no space until setRightText shows it.
        rightTxt.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightTxt, rightParams);
    }

    public void setTitle(String title) {
        centerTxt.setText(title);
    }

    public void setLeftClick(View.OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    public void setLeftRes(int drawableRes) {
        leftImg.setImageResource(drawableRes);
    }

    /**
     * Takes a colour resource id, not a colour value; ContextCompat resolves it against the
     * current theme.
     */
    public void setConterTextColor(int colorRes) {
        centerTxt.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Setting text always shows the view; nothing in this class hides it again.
     */
    public void setRightText(String text) {
        rightTxt.setText(text);
        rightTxt.setVisibility(VISIBLE);
    }

    /**
     * Same contract as setConterTextColor: the argument is a colour resource id.
     */
    public void setRightTextColor(int colorRes) {
        rightTxt.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public TextView getRightTxt() {
        return rightTxt;
    }
}
