/*
 * An image view that sets the exclusive star drawable when it is inflated from a layout through
 * the two-argument constructor.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * The star that marks content exclusive to subscribers.
 */
public class SmallGroupStarComponent extends AppCompatImageView {

    public SmallGroupStarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_star_exclusive);
    }
}
