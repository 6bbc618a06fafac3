/*
 * Binds BankCardActivity's annotated view fields to views under a given root and forwards clicks
 * on four of them to onViewClicked. The constructor looks up each required view by id and casts it
 * to the field's type. For the clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener. unbind reverses this by clearing the activity fields and the click
 * listeners, and it may be called only once.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View rightTvView;
  private View copyIvView;
  private View jiashuiyinTvView;
  private View shareTvView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup fails with an exception naming the field when an id is missing or of another type,
   * rather than leaving the field null.
   */
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Temporary for views that need both a field and a listener; each is also saved to its own
    // member so unbind can detach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the single
    // onViewClicked handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_Iv, "field 'cardIv'", ImageView.class);
    target.bankCardNumTv = Utils.findRequiredViewAsType(source, R.id.bankCard_numTv, "field 'bankCardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyIv, "field 'copyIv' and method 'onViewClicked'");
    target.copyIv = Utils.castView(view, R.id.copyIv, "field 'copyIv'", ImageView.class);
    copyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiashuiyinTv, "field 'jiashuiyinTv' and method 'onViewClicked'");
    target.jiashuiyinTv = Utils.castView(view, R.id.jiashuiyinTv, "field 'jiashuiyinTv'", TextView.class);
    jiashuiyinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_Tv, "field 'bankTv'", TextView.class);
    target.bankCardTypeTv = Utils.findRequiredViewAsType(source, R.id.bankCard_typeTv, "field 'bankCardTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the member first makes a second unbind fail with
    // IllegalStateException.
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.cardIv = null;
    target.bankCardNumTv = null;
    target.copyIv = null;
    target.jiashuiyinTv = null;
    target.shareTv = null;
    target.bankTv = null;
    target.bankCardTypeTv = null;

    // Listeners are detached so the views no longer hold the anonymous listeners that reference
    // the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    copyIvView.setOnClickListener(null);
    copyIvView = null;
    jiashuiyinTvView.setOnClickListener(null);
    jiashuiyinTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
