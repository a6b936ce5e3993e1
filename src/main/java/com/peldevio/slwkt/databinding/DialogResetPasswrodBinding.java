/*
 * Holds final references to eight views of one layout, two EditTexts, three TextViews and three
 * plain Views; a subclass finds them and passes them to the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class DialogResetPasswrodBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView msgTwo;
    @NonNull
    public final EditText password;
    @NonNull
    public final View passwordBig;
    @NonNull
    public final View passwordMiddle;
    @NonNull
    public final View passwordSmall;
    @NonNull
    public final EditText passwordTwo;
    @NonNull
    public final TextView sure;

    /**
     * passwordBig, passwordMiddle and passwordSmall are all plain View and adjacent here, as are
     * the two EditTexts, so order errors among them still compile.
     */
    protected DialogResetPasswrodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message,
            TextView msgTwo, EditText password, View passwordBig, View passwordMiddle, View passwordSmall,
            EditText passwordTwo, TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.msgTwo = msgTwo;
        this.password = password;
        this.passwordBig = passwordBig;
        this.passwordMiddle = passwordMiddle;
        this.passwordSmall = passwordSmall;
        this.passwordTwo = passwordTwo;
        this.sure = sure;
    }
}
