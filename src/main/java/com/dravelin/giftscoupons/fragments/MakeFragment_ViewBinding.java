/*
 * Connects seven views of a MakeFragment's layout to its offers handler. The constructor finds
 * each view by id and attaches a debouncing click listener that passes the clicked view to offers.
 * It keeps each view so unbind can detach it. Because every view routes to the same method, the
 * view argument is the only thing that distinguishes the offer views, the video views and the
 * scratch game view.
 */
package com.dravelin.giftscoupons.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

public final class MakeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null as the released marker and throws
   * IllegalStateException on a second call.
   */
  private MakeFragment target;

  private View bestOffersView;

  private View awesomeOffersView;

  private View brilliantOffersView;

  private View bestVideosView;

  private View interestingVideosView;

  private View beautifulVideosView;

  private View gameScratchView;

  @UiThread
  public MakeFragment_ViewBinding(final MakeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw at bind time, with "method 'offers'" in the
    // message, rather than failing on the first tap.
    view = Utils.findRequiredView(source, R.id.bestOffers, "method 'offers'");
    bestOffersView = view;
    // Each listener captures the constructor's final target parameter, not the field. Clearing the
    // field alone would therefore not stop clicks from reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.awesomeOffers, "method 'offers'");
    awesomeOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brilliantOffers, "method 'offers'");
    brilliantOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bestVideos, "method 'offers'");
    bestVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interestingVideos, "method 'offers'");
    interestingVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautifulVideos, "method 'offers'");
    beautifulVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
    // The scratch game view goes to the same offers method as the six offer and video views.
    view = Utils.findRequiredView(source, R.id.gameScratch, "method 'offers'");
    gameScratchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offers(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null is what detaches the captured fragment from the views. Nulling
    // the field afterwards drops this binding's own reference to the view.
    bestOffersView.setOnClickListener(null);
    bestOffersView = null;
    awesomeOffersView.setOnClickListener(null);
    awesomeOffersView = null;
    brilliantOffersView.setOnClickListener(null);
    brilliantOffersView = null;
    bestVideosView.setOnClickListener(null);
    bestVideosView = null;
    interestingVideosView.setOnClickListener(null);
    interestingVideosView = null;
    beautifulVideosView.setOnClickListener(null);
    beautifulVideosView = null;
    gameScratchView.setOnClickListener(null);
    gameScratchView = null;
  }
}
