/*
 * Single-button version of the same wiring: the constructor binds ok under the given root to
 * okClick(), and unbind() removes that listener and the stored view.
 */
package com.dravelin.giftscoupons.dialogs;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

/**
 * Binds the ok view's clicks to InfoDialog.okClick().
 */
public final class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  private View okView;

  @UiThread
  public InfoDialog_ViewBinding(final InfoDialog target, View source) {
    this.target = target;

    View view;
    // Throws rather than returning null when ok is missing, so unbind() can use okView without a
    // check.
    view = Utils.findRequiredView(source, R.id.ok, "method 'okClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind() is allowed per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
