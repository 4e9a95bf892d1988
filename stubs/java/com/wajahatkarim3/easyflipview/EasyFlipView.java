package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the EasyFlipView library (no registry here serves it): a view of two sides, as in
 * the library the first child the back and the second the front; flipTheView() turns it to the
 * other side (without the animation) when flipping is enabled.
 */
public class EasyFlipView extends FrameLayout {

    private boolean flipEnabled = true;
    private boolean frontSide = true;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    public boolean isFlipEnabled() {
        return flipEnabled;
    }

    public boolean isFrontSide() {
        return frontSide;
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) return;
        frontSide = !frontSide;
        showSide();
    }

    private void showSide() {
        if (getChildCount() < 2) return;
        getChildAt(0).setVisibility(frontSide ? View.GONE : View.VISIBLE);
        getChildAt(1).setVisibility(frontSide ? View.VISIBLE : View.GONE);
    }
}
