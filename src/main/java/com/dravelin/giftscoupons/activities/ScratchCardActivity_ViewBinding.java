/*
 * Connects the scratch-card screen's views to its activity: the constructor finds each view by id
 * under a root, stores it in a field and attaches a debounced listener that forwards the click to
 * back() or cardClick(view). unbind() later removes every listener and drops every stored view.
 * Both methods work on the same fields and must run in that order, construction once and unbind
 * once. All 30 cards share one handler and pass the tapped view itself, so the activity tells
 * cards apart by that argument, not by separate methods.
 */
package com.dravelin.giftscoupons.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravelin.giftscoupons.R;

/**
 * Binds the back view and the thirty cards of a ScratchCardActivity. An activity is bound
 * against its window's decor view.
 */
public final class ScratchCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the forwarded clicks; it is set in the constructor and nulled in
   * unbind(), where its null value marks the binding as already released.
   */
  private ScratchCardActivity target;

  /**
   * Held only so unbind() can detach its listener; nothing else here reads it.
   */
  private View backView;

  /**
   * The card fields follow a two-digit pattern, first digit 1 to 5 and second 1 to 6, so 5 × 6 =
   * 30 fields from card11View to card56View. A card added to the layout gets no click unless it is
   * wired in the constructor and also released in unbind().
   */
  private View card11View;

  private View card12View;

  private View card13View;

  private View card14View;

  private View card15View;

  private View card16View;

  private View card21View;

  private View card22View;

  private View card23View;

  private View card24View;

  private View card25View;

  private View card26View;

  private View card31View;

  private View card32View;

  private View card33View;

  private View card34View;

  private View card35View;

  private View card36View;

  private View card41View;

  private View card42View;

  private View card43View;

  private View card44View;

  private View card45View;

  private View card46View;

  private View card51View;

  private View card52View;

  private View card53View;

  private View card54View;

  private View card55View;

  private View card56View;

  /**
   * Binding against the decor view means every id below is searched in the whole window, so this
   * must run after the activity has set its content; otherwise the first lookup, for R.id.back,
   * throws.
   */
  @UiThread
  public ScratchCardActivity_ViewBinding(ScratchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  /**
   * target is final so the anonymous listeners can capture it. Lookups run in a fixed order, back
   * first and then card11 through card56. A missing id throws at that point, leaving the listeners
   * already set on earlier views in place, and no binding is returned.
   */
  @UiThread
  public ScratchCardActivity_ViewBinding(final ScratchCardActivity target, View source) {
    this.target = target;

    // One local is reused for all 31 lookups; each result goes into its own field at once, because
    // the next lookup overwrites the local.
    View view;
    // findRequiredView throws with the description "method 'back'" in its message when the id is
    // absent, instead of returning null, so after a completed constructor every view field is
    // non-null and unbind() can use them without checks.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing base class ignores clicks, on this or any other debounced view, that arrive
    // before its re-enable has run on the main thread, so a quick double tap reaches back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back() takes no argument, so the clicked view p0 is dropped here, unlike in the card
        // handlers.
        target.back();
      }
    });
    // From here each card forwards p0, the view that was tapped, to the one shared cardClick. For
    // a tap on card11 that argument has id R.id.card11, which is how the activity can tell the 30
    // cards apart.
    view = Utils.findRequiredView(source, R.id.card11, "method 'cardClick'");
    card11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card12, "method 'cardClick'");
    card12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card13, "method 'cardClick'");
    card13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card14, "method 'cardClick'");
    card14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card15, "method 'cardClick'");
    card15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card16, "method 'cardClick'");
    card16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    // card21 through card26 repeat the same three steps; only the id and the field change from one
    // card to the next.
    view = Utils.findRequiredView(source, R.id.card21, "method 'cardClick'");
    card21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card22, "method 'cardClick'");
    card22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card23, "method 'cardClick'");
    card23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card24, "method 'cardClick'");
    card24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card25, "method 'cardClick'");
    card25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card26, "method 'cardClick'");
    card26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    // card31 through card36 follow the same pattern. The id in each lookup and the field it is
    // stored in must match, because unbind() clears listeners only through these fields.
    view = Utils.findRequiredView(source, R.id.card31, "method 'cardClick'");
    card31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card32, "method 'cardClick'");
    card32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card33, "method 'cardClick'");
    card33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card34, "method 'cardClick'");
    card34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card35, "method 'cardClick'");
    card35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card36, "method 'cardClick'");
    card36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    // card41 through card46 follow. The description string only feeds the error message and plays
    // no part in which handler runs.
    view = Utils.findRequiredView(source, R.id.card41, "method 'cardClick'");
    card41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card42, "method 'cardClick'");
    card42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card43, "method 'cardClick'");
    card43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card44, "method 'cardClick'");
    card44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card45, "method 'cardClick'");
    card45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card46, "method 'cardClick'");
    card46View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    // card51 through card56 close the set; once card56View is stored, all 31 fields are set and
    // the binding is complete.
    view = Utils.findRequiredView(source, R.id.card51, "method 'cardClick'");
    card51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card52, "method 'cardClick'");
    card52View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card53, "method 'cardClick'");
    card53View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card54, "method 'cardClick'");
    card54View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card55, "method 'cardClick'");
    card55View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card56, "method 'cardClick'");
    card56View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick(p0);
      }
    });
  }

  /**
   * Runs at most once per binding, after the constructor has completed; a second call throws
   * IllegalStateException because the first one cleared target.
   */
  @Override
  public void unbind() {
    // target doubles as the bound flag: it is non-null from construction until this point and is
    // never set again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field does not stop clicks, because each listener captured the constructor's own
    // final target; the listeners below must be removed for the activity to stop receiving calls.
    target = null;

    // Each view gets the same two steps. Setting its listener to null drops the anonymous object
    // holding the activity, then nulling the field means this binding no longer keeps the view.
    backView.setOnClickListener(null);
    backView = null;
    // The 30 cards are released in the same order they were bound, card11 to card56; a card left
    // out here would keep calling cardClick after unbind().
    card11View.setOnClickListener(null);
    card11View = null;
    card12View.setOnClickListener(null);
    card12View = null;
    card13View.setOnClickListener(null);
    card13View = null;
    card14View.setOnClickListener(null);
    card14View = null;
    card15View.setOnClickListener(null);
    card15View = null;
    card16View.setOnClickListener(null);
    card16View = null;
    card21View.setOnClickListener(null);
    card21View = null;
    card22View.setOnClickListener(null);
    card22View = null;
    card23View.setOnClickListener(null);
    card23View = null;
    card24View.setOnClickListener(null);
    card24View = null;
    card25View.setOnClickListener(null);
    card25View = null;
    card26View.setOnClickListener(null);
    card26View = null;
    card31View.setOnClickListener(null);
    card31View = null;
    card32View.setOnClickListener(null);
    card32View = null;
    card33View.setOnClickListener(null);
    card33View = null;
    card34View.setOnClickListener(null);
    card34View = null;
    card35View.setOnClickListener(null);
    card35View = null;
    card36View.setOnClickListener(null);
    card36View = null;
    card41View.setOnClickListener(null);
    card41View = null;
    card42View.setOnClickListener(null);
    card42View = null;
    card43View.setOnClickListener(null);
    card43View = null;
    card44View.setOnClickListener(null);
    card44View = null;
    card45View.setOnClickListener(null);
    card45View = null;
    card46View.setOnClickListener(null);
    card46View = null;
    card51View.setOnClickListener(null);
    card51View = null;
    card52View.setOnClickListener(null);
    card52View = null;
    card53View.setOnClickListener(null);
    card53View = null;
    card54View.setOnClickListener(null);
    card54View = null;
    card55View.setOnClickListener(null);
    card55View = null;
    // This is the last of the set; once it runs, every field is null and only a new binding can
    // attach listeners again.
    card56View.setOnClickListener(null);
    card56View = null;
  }
}
