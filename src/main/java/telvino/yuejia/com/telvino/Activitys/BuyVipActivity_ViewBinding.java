/*
 * Connects the views in BuyVipActivity's layout to the activity's fields and sends clicks on the
 * two payment options and the pay button to onViewClicked. The constructor looks up every required
 * view, failing if one is missing or has the wrong type, and attaches the click listeners. unbind
 * clears the fields and detaches the listeners, and it can run only once.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been set to null.
   */
  private View wxpayTvView;

  private View alipayTvView;

  private View payBtnView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.vipPicArea = Utils.findRequiredViewAsType(source, R.id.vip_pic_area, "field 'vipPicArea'", LinearLayout.class);
    target.priceRecycle = Utils.findRequiredViewAsType(source, R.id.price_recycle, "field 'priceRecycle'", RecyclerView.class);
    // The view is fetched and cast in two steps, because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.wxpayTv, "field 'wxpayTv' and method 'onViewClicked'");
    target.wxpayTv = Utils.castView(view, R.id.wxpayTv, "field 'wxpayTv'", TextView.class);
    wxpayTvView = view;
    // DebouncingOnClickListener forwards clicks through doClick to the activity's shared click
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipayTv, "field 'alipayTv' and method 'onViewClicked'");
    target.alipayTv = Utils.castView(view, R.id.alipayTv, "field 'alipayTv'", TextView.class);
    alipayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_Btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_Btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_ch = Utils.findRequiredViewAsType(source, R.id.ll_ch, "field 'll_ch'", RelativeLayout.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks the bindings as cleared before the fields are reset.
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.vipPicArea = null;
    target.priceRecycle = null;
    target.wxpayTv = null;
    target.alipayTv = null;
    target.payBtn = null;
    target.ll_ch = null;
    target.box = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    wxpayTvView.setOnClickListener(null);
    wxpayTvView = null;
    alipayTvView.setOnClickListener(null);
    alipayTvView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
