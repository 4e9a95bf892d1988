/*
 * Copies the optional logo ImageView from a layout root into BaseSplashActivity.mImgLogo and
 * clears it on unbind, which throws IllegalStateException if it was already called.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import br.com.velrerix.ibcentralsantoandre.R;

import butterknife.Unbinder;

public class BaseSplashActivity_ViewBinding implements Unbinder {
  public BaseSplashActivity target;

  public BaseSplashActivity_ViewBinding(BaseSplashActivity target, View source) {
    this.target = target;

    // Optional lookup, so a layout without the logo leaves the field null, and startLogoAnimation
    // then skips the animation.
    target.mImgLogo = Utils.findOptionalViewAsType(source, R.id.splash_img_logo, "field 'mImgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
  }
}
