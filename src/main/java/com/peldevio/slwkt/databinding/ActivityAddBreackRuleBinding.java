/*
 * Abstract binding that holds final references to the nine id'd views of its layout: address and
 * description EditTexts; the itemPeople, itemRule, itemScope and itemTime SinglelineItem rows; the
 * llRules LinearLayout; a picture chooser; and the submit TextView. Each field is set once, by the
 * constructor that the generated subclass calls.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class ActivityAddBreackRuleBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etDescribe;
    @NonNull
    public final SinglelineItem itemPeople;
    @NonNull
    public final SinglelineItem itemRule;
    @NonNull
    public final SinglelineItem itemScope;
    @NonNull
    public final SinglelineItem itemTime;
    @NonNull
    public final LinearLayout llRules;
    @NonNull
    public final CommonPictureChooseView picture;
    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount is the number of observed fields, and the generated subclass passes 0. The
     * view arguments follow field-name order, not layout order.
     */
    protected ActivityAddBreackRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddress, EditText etDescribe, SinglelineItem itemPeople, SinglelineItem itemRule,
            SinglelineItem itemScope, SinglelineItem itemTime, LinearLayout llRules, CommonPictureChooseView picture,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etDescribe = etDescribe;
        this.itemPeople = itemPeople;
        this.itemRule = itemRule;
        this.itemScope = itemScope;
        this.itemTime = itemTime;
        this.llRules = llRules;
        this.picture = picture;
        this.tvSubmit = tvSubmit;
    }
}
