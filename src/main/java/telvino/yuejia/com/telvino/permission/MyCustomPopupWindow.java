/*
 * Wraps a PopupWindow that is configured once from a Builder and then shown over an activity's
 * decor view at the chosen gravity with no offset. While it shows, the alpha of the whole activity
 * window is lowered; every close, whether through dismiss or the popup's own dismissal, sets the
 * alpha back to 1. The builder defaults to centred placement and wrap-content width and height.
 * The content view, listener and activity come only from the builder and are fixed for the
 * wrapper's life.
 */
package telvino.yuejia.com.telvino.permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup over an activity, placed by gravity on its decor view, that dims the activity while it
 * shows. Built with {@link #builder()}.
 */
public class MyCustomPopupWindow {

    private final View contentView;
    private final View.OnClickListener customListener;
    private final Activity activity;
    private final int gravity;
    private final PopupWindow popupWindow;

    private MyCustomPopupWindow(Builder builder) {
        this.contentView = builder.contentView;
        this.customListener = builder.customListener;
        this.activity = builder.activity;
        this.gravity = builder.gravity;
        // A false wrap flag means match-parent, e.g. isWrapWidth(false) gives a popup as wide as
        // the window.
        int width = builder.isWrapWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = builder.isWrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        // The last argument makes the popup focusable, so it takes key and text input while
        // showing.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the popup do not close it.
        popupWindow.setOutsideTouchable(false);
        // Restores the activity's alpha however the popup closes, not only through this class's
        // dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // Only the root content view gets the listener; a clickable child consumes its own taps.
        if (customListener != null && contentView != null) {
            contentView.setOnClickListener(customListener);
        }
    }

    /**
     * Inflates a popup layout for the activity.
     */
    public static View inflateView(Activity activity, int layout) {
        // With a null root, the layout's own root size attributes are not applied; the size comes
        // from the builder's wrap flags instead.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shows the popup over the activity and sets the activity's alpha to bgAlpha (0 to 1).
     */
    public void show(float bgAlpha) {
        // Skips a null or finishing activity and a second show while already showing, so the
        // dimming is applied once per show.
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(decorView, gravity, 0, 0);
        setWindowAlpha(bgAlpha);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Alpha is reset even when the popup was not showing, so a second call only resets it
        // again.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Applies to the whole activity window, e.g. 0.5 draws it at half opacity behind the
        // popup.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {
        private View contentView;
        private View.OnClickListener customListener;
        private Activity activity;
        /**
         * Defaults give a centred, wrap-content popup when the builder setters are not called.
         */
        private int gravity = Gravity.CENTER;
        private boolean isWrapHeight = true;
        private boolean isWrapWidth = true;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Listener for taps on the popup's content view.
         */
        public Builder customListener(View.OnClickListener customListener) {
            this.customListener = customListener;
            return this;
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder isWrapHeight(boolean isWrapHeight) {
            this.isWrapHeight = isWrapHeight;
            return this;
        }

        public Builder isWrapWidth(boolean isWrapWidth) {
            this.isWrapWidth = isWrapWidth;
            return this;
        }

        public MyCustomPopupWindow build() {
            return new MyCustomPopupWindow(this);
        }
    }
}
