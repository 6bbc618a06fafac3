/*
 * Dialog that shows the dialog_agreement layout for the activity it was built with. Its four
 * @BindView fields are filled only by AgreementDialog_ViewBinding. onCreate sets the layout but
 * creates no binding itself, so the fields hold views only once a binding is built after the
 * content view exists.
 */
package telvino.yuejia.com.telvino.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import telvino.yuejia.com.telvino.R;

public class AgreementDialog extends Dialog {
    /**
     * Kept so onCreate can inflate with the activity's context and theme.
     */
    private Activity mActivity;

    @BindView(R.id.userAgreementTv)
    TextView userAgreementTv;
    @BindView(R.id.privacyPolicyTv)
    TextView privacyPolicyTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.selectLl)
    LinearLayout selectLl;

    public AgreementDialog(Activity activity) {
        super(activity);
        mActivity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_agreement, null);
        setContentView(inflate);


    }


}
