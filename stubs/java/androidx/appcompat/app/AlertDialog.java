// Stand-in for androidx.appcompat (AlertDialog), written for this app.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * The builder takes only a view; the AndroidX builder also sets a title, a message and buttons.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            if (mView != null) {
                dialog.setView(mView);
            }
            return dialog;
        }
    }
}
