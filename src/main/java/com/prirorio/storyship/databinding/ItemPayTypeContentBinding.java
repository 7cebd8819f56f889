/*
 * Holds direct references to the item_pay_type_content layout, whose root is a RadioGroup
 * containing three RadioButtons. The radioGroup field is that same root, not a separate child.
 * Inflation creates a detached root, which is attached only on request and then passed to bind.
 * bind casts the root first and then resolves rb_ali_pay, rb_hw_pay and rb_weixin_pay in that
 * order, stopping with a NullPointerException at the first one that is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirorio.storyship.R;

public final class ItemPayTypeContentBinding implements ViewBinding {
    /**
     * Refers to the same instance as radioGroup, since bind assigns the root to both.
     */
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbAliPay;

    @NonNull
    public final RadioButton rbHwPay;

    @NonNull
    public final RadioButton rbWeixinPay;

    private ItemPayTypeContentBinding(@NonNull RadioGroup rootView,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAliPay,
            @NonNull RadioButton rbHwPay, @NonNull RadioButton rbWeixinPay) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbAliPay = rbAliPay;
        this.rbHwPay = rbHwPay;
        this.rbWeixinPay = rbWeixinPay;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayTypeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate hands back the RadioGroup root itself. The separate
        // addView keeps bind's input the same whether or not it is attached.
        View root = inflater.inflate(R.layout.item_pay_type_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayTypeContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root itself is used as the group, without a lookup. A root of another type
            // therefore throws ClassCastException before any button is searched.
            RadioGroup radioGroup = (RadioGroup) rootView;

            // id is assigned ahead of each lookup, so a break leaves it naming the first absent
            // button. For example, if only rb_hw_pay is missing, the message names rb_hw_pay.
            id = R.id.rb_ali_pay;
            RadioButton rbAliPay = rootView.findViewById(id);
            if (rbAliPay == null) {
                break missingId;
            }

            id = R.id.rb_hw_pay;
            RadioButton rbHwPay = rootView.findViewById(id);
            if (rbHwPay == null) {
                break missingId;
            }

            id = R.id.rb_weixin_pay;
            RadioButton rbWeixinPay = rootView.findViewById(id);
            if (rbWeixinPay == null) {
                break missingId;
            }

            // All three buttons were found. rootView and radioGroup receive the same object.
            return new ItemPayTypeContentBinding((RadioGroup) rootView, radioGroup, rbAliPay,
                    rbHwPay, rbWeixinPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
