/*
 * Binds the single receive view of a ProfileFragment's layout. The constructor finds the view by
 * id and sends debounced clicks to receive(), which takes no argument, and unbind removes that
 * listener and releases the fragment once.
 */
package com.dravelin.giftscoupons.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

public final class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View receiveView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.receive, "method 'receive'");
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
