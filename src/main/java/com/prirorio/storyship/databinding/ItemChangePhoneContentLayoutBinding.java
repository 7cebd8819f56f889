/*
 * Binds item_change_phone_content_layout, a LinearLayout holding phone and code inputs plus text
 * views for getting a code, confirming, and one more label, to public final fields. inflate
 * produces the view tree and passes it to bind. bind requires all five child IDs, checks them in a
 * fixed order, and throws NullPointerException with the first absent ID's resource name. The
 * private constructor receives only views that passed these checks.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout: {@link R.layout.item_change_phone_content_layout}
 *
 * 用 {@link ItemChangePhoneContentLayoutBinding#bind(View)} 以绑定布局文件中的各个组件.
 *
 * 提供了一个 {@link #inflate} 的方法来便捷的将布局产生的xml对象和本类进行绑定.
 */
public final class ItemChangePhoneContentLayoutBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; no public field here refers to this root.
     */
    private final LinearLayout rootView;
  
    /**
     * bind assigns the lookup result directly to EditText, so a view of another type under ed_code
     * or ed_phone throws ClassCastException there.
     */
    public final EditText edCode;
  
    public final EditText edPhone;
  
    public final TextView tvFly;
  
    public final TextView tvGetCode;
  
    public final TextView tvSure;

    private ItemChangePhoneContentLayoutBinding(LinearLayout rootView,
            EditText edCode,
            EditText edPhone,
            TextView tvFly,
            TextView tvGetCode,
            TextView tvSure) {
        this.rootView = rootView;
        this.edCode = edCode;
        this.edPhone = edPhone;
        this.tvFly = tvFly;
        this.tvGetCode = tvGetCode;
        this.tvSure = tvSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 创建对应的器实例对象
     */
    public static ItemChangePhoneContentLayoutBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * 创建对应的器实例对象
     *
     * 并可选择是否绑定parent
     */
    public static ItemChangePhoneContentLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the layout's root rather than the parent because attachToParent is false; the
        // parent only provides layout params and is attached below when asked, which needs it
        // non-null.
        View root = inflater.inflate(R.layout.item_change_phone_content_layout, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已经存在的根view的id并创建相应的binding类实例对象.
     */
    public static ItemChangePhoneContentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // Each check stops at the first null, leaving later IDs unsearched and id naming the
            // failure.
            id = R.id.ed_code;
            EditText edCode = rootView.findViewById(id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.tv_fly;
            TextView tvFly = rootView.findViewById(id);
            if (tvFly == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed.
            return new ItemChangePhoneContentLayoutBinding((LinearLayout) rootView, edCode, edPhone,
                    tvFly, tvGetCode, tvSure);
        }
        // Example: if ed_code, ed_phone and tv_fly exist but tv_get_code does not, id holds
        // R.id.tv_get_code and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
