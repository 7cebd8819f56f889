/*
 * Gives typed access to the account_bind_content tree: the root LinearLayout plus ten children
 * found by id, four RelativeLayouts and six TextViews. inflate builds the tree and passes it to
 * bind. bind looks each child up in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The constructor is private and every field is
 * final, so a binding comes only from bind and never changes afterwards.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * View binding for account_bind_content.xml.
 */
public final class AccountBindContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root itself rather than
     * from a lookup.
     */
    public final LinearLayout accountContent;

    public final RelativeLayout cancelAccountManager;

    public final TextView cancelStatu;

    public final RelativeLayout equipmentManager;

    public final TextView loginStatu;

    public final RelativeLayout phoneManager;

    public final TextView phoneStatu;

    public final TextView tvOtherhint;

    public final TextView txtBindWechat;

    public final RelativeLayout wxManager;

    public final TextView wxStatu;

    private AccountBindContentBinding(LinearLayout rootView,
            LinearLayout accountContent, RelativeLayout cancelAccountManager,
            TextView cancelStatu, RelativeLayout equipmentManager,
            TextView loginStatu, RelativeLayout phoneManager,
            TextView phoneStatu, TextView tvOtherhint,
            TextView txtBindWechat, RelativeLayout wxManager,
            TextView wxStatu) {
        this.rootView = rootView;
        this.accountContent = accountContent;
        this.cancelAccountManager = cancelAccountManager;
        this.cancelStatu = cancelStatu;
        this.equipmentManager = equipmentManager;
        this.loginStatu = loginStatu;
        this.phoneManager = phoneManager;
        this.phoneStatu = phoneStatu;
        this.tvOtherhint = tvOtherhint;
        this.txtBindWechat = txtBindWechat;
        this.wxManager = wxManager;
        this.wxStatu = wxStatu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccountBindContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBindContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot stays false, so the inflater can derive layout
        // parameters from it without attaching. Attaching, when asked, is done by hand on the next
        // lines, and a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.account_bind_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountBindContentBinding.bind(root);
    }

    public static AccountBindContentBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // No lookup is needed because the root itself is account_content. A null rootView
            // passes this cast, then fails with NullPointerException at the first findViewById.
            LinearLayout accountContent = (LinearLayout) rootView;

            // id is overwritten before every lookup, so when a lookup returns null it still holds
            // that view's id. For example, with cancel_statu absent, id equals R.id.cancel_statu
            // at the break.
            id = R.id.cancel_account_manager;
            // findViewById searches the root and its descendants. Assigning its generic result to
            // RelativeLayout throws ClassCastException if the view under this id has another type.
            RelativeLayout cancelAccountManager = rootView.findViewById(id);
            if (cancelAccountManager == null) {
                break missingId;
            }

            id = R.id.cancel_statu;
            TextView cancelStatu = rootView.findViewById(id);
            if (cancelStatu == null) {
                break missingId;
            }

            id = R.id.equipment_manager;
            RelativeLayout equipmentManager = rootView.findViewById(id);
            if (equipmentManager == null) {
                break missingId;
            }

            id = R.id.login_statu;
            TextView loginStatu = rootView.findViewById(id);
            if (loginStatu == null) {
                break missingId;
            }

            id = R.id.phone_manager;
            RelativeLayout phoneManager = rootView.findViewById(id);
            if (phoneManager == null) {
                break missingId;
            }

            id = R.id.phone_statu;
            TextView phoneStatu = rootView.findViewById(id);
            if (phoneStatu == null) {
                break missingId;
            }

            id = R.id.tvOtherhint;
            TextView tvOtherhint = rootView.findViewById(id);
            if (tvOtherhint == null) {
                break missingId;
            }

            id = R.id.txt_bind_wechat;
            TextView txtBindWechat = rootView.findViewById(id);
            if (txtBindWechat == null) {
                break missingId;
            }

            id = R.id.wx_manager;
            RelativeLayout wxManager = rootView.findViewById(id);
            if (wxManager == null) {
                break missingId;
            }

            id = R.id.wx_statu;
            TextView wxStatu = rootView.findViewById(id);
            if (wxStatu == null) {
                break missingId;
            }

            return new AccountBindContentBinding((LinearLayout) rootView, accountContent,
                    cancelAccountManager, cancelStatu, equipmentManager, loginStatu, phoneManager,
                    phoneStatu, tvOtherhint, txtBindWechat, wxManager, wxStatu);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable name. Only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
