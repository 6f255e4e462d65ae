/*
 * Wires the clickable views of a GetFragment's layout to its handlers. The constructor looks up
 * six card views and a getMore view by id and gives each a debouncing click listener; unbind later
 * detaches those listeners. All six cards call cardsRedeem with the clicked view, so that view is
 * the only thing telling the cards apart. The getMore view calls a handler with no argument, and
 * unbind must follow the constructor exactly once.
 */
package com.dravelin.giftscoupons.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

public final class GetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to mark the binding as released, so a second unbind sees
   * null and throws.
   */
  private GetFragment target;

  private View card1usdView;

  private View card2usdView;

  private View card5usdView;

  private View card10usdView;

  private View card20usdView;

  private View card50usdView;

  private View getMoreView;

  @UiThread
  public GetFragment_ViewBinding(final GetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // bound method in that error, so a layout mismatch fails at bind time rather than on the first
    // tap.
    view = Utils.findRequiredView(source, R.id.card1usd, "method 'cardsRedeem'");
    card1usdView = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the current click has
    // finished dispatching, so quick repeated taps reach cardsRedeem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2usd, "method 'cardsRedeem'");
    card2usdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5usd, "method 'cardsRedeem'");
    card5usdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card10usd, "method 'cardsRedeem'");
    card10usdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card20usd, "method 'cardsRedeem'");
    card20usdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card50usd, "method 'cardsRedeem'");
    card50usdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardsRedeem(p0);
      }
    });
    // Unlike the cards, this handler takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.getMore, "method 'getMore'");
    getMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMore();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener matters because the anonymous listeners hold the final target
    // parameter from the constructor, so without this the views would keep the fragment reachable.
    card1usdView.setOnClickListener(null);
    card1usdView = null;
    card2usdView.setOnClickListener(null);
    card2usdView = null;
    card5usdView.setOnClickListener(null);
    card5usdView = null;
    card10usdView.setOnClickListener(null);
    card10usdView = null;
    card20usdView.setOnClickListener(null);
    card20usdView = null;
    card50usdView.setOnClickListener(null);
    card50usdView = null;
    getMoreView.setOnClickListener(null);
    getMoreView = null;
  }
}
