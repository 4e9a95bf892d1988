package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.devbrackets.android.exomedia.R;

/**
 * Stand-in for ExoMedia's VideoControls: a title, the current and end times and the seek bar,
 * under ExoMedia's ids.
 */
public class VideoControls extends LinearLayout {

    private final TextView title;

    /**
     * ExoMedia's VideoControls is abstract and has play buttons, while this concrete stub has only
     * these four views.
     */
    public VideoControls(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        addView(title);
        addView(child(new TextView(context), R.id.exomedia_controls_current_time));
        addView(child(new SeekBar(context), R.id.exomedia_controls_video_seek));
        addView(child(new TextView(context), R.id.exomedia_controls_end_time));
    }

    private static android.view.View child(android.view.View view, int id) {
        view.setId(id);
        return view;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
