/*
 * Binds the required VideoView into VideoPlayerActivity.videoView and clears it on unbind; a
 * layout without the view fails at bind time, and a second unbind throws IllegalStateException.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;

import butterknife.internal.Utils;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  public VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_play_video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks on videoView skip pausing, resuming and releasing.
    target.videoView = null;
  }
}
