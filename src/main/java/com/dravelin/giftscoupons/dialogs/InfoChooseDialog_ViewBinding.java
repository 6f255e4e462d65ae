/*
 * Routes the choose dialog's two buttons to the dialog. The constructor finds ok and cancel under
 * the given root and attaches debounced listeners calling okClick() or cancelClick(), and unbind()
 * detaches both and clears the fields, once per binding.
 */
package com.dravelin.giftscoupons.dialogs;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

/**
 * Binds the ok and cancel views' clicks to InfoChooseDialog.okClick() and cancelClick().
 */
public final class InfoChooseDialog_ViewBinding implements Unbinder {
  private InfoChooseDialog target;

  private View okView;

  private View cancelView;

  /**
   * Both ids must be under source. ok is looked up first, so a missing id throws before cancel is
   * bound.
   */
  @UiThread
  public InfoChooseDialog_ViewBinding(final InfoChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "method 'okClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
