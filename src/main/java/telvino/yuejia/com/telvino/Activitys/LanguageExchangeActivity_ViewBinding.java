/*
 * Binds LanguageExchangeActivity's toolbar, text field and two clickable text views from a root
 * view. Clicks on either clickable view go to onViewClicked, which tells them apart by id. Both
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once; a second call throws.
 */
package telvino.yuejia.com.telvino.Activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telvino.yuejia.com.telvino.R;

public class LanguageExchangeActivity_ViewBinding implements Unbinder {
  private LanguageExchangeActivity target;

  /**
   * Kept, like translateView, only so unbind can remove the listener.
   */
  private View chooseLanguageView;

  private View translateView;

  public LanguageExchangeActivity_ViewBinding(LanguageExchangeActivity target) {
    // Binding from the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageExchangeActivity_ViewBinding(final LanguageExchangeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.toplable = Utils.findRequiredViewAsType(source, R.id.toplable, "field 'toplable'", Toolbar.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
    View view;
    // One required lookup serves both the field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.chooseLanguageTv, "field 'chooseLanguageTv' and method 'onViewClicked'");
    target.chooseLanguageTv = Utils.castView(view, R.id.chooseLanguageTv, "field 'chooseLanguageTv'", TextView.class);
    chooseLanguageView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, which limits duplicate
    // chooser launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.translateTv, "field 'translateTv' and method 'onViewClicked'");
    target.translateTv = Utils.castView(view, R.id.translateTv, "field 'translateTv'", TextView.class);
    translateView = view;
    // Same routing for the translate view; the switch in onViewClicked picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightTv = null;
    target.toplable = null;
    target.editArea = null;
    target.chooseLanguageTv = null;
    target.translateTv = null;

    // Listeners are removed before the stored views are released.
    chooseLanguageView.setOnClickListener(null);
    chooseLanguageView = null;
    translateView.setOnClickListener(null);
    translateView = null;
  }
}
