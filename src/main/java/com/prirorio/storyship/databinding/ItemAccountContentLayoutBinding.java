/*
 * Binds item_account_content_layout, a LinearLayout with one ImageView, five TextViews and five
 * RelativeLayout rows, to eleven public final fields. Either inflate overload creates the tree and
 * hands it to bind, which resolves every child by id in a fixed order. The binding is built only
 * if all eleven lookups succeed. The first miss ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAccountContentLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is typed as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final RelativeLayout accountIconLayout;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final RelativeLayout accountNameLayout;

  @NonNull
  public final TextView accountSex;

  @NonNull
  public final RelativeLayout accoutBrithLayout;

  @NonNull
  public final RelativeLayout accoutIdLayout;

  @NonNull
  public final RelativeLayout accoutSexLayout;

  @NonNull
  public final TextView brith;

  @NonNull
  public final TextView userNick;

  /**
   * The argument order must match the call in bind. Swapping two arguments of the same type, such
   * as two RelativeLayouts, would still compile but would bind the wrong views.
   */
  private ItemAccountContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountIcon, @NonNull RelativeLayout accountIconLayout,
      @NonNull TextView accountId, @NonNull TextView accountName,
      @NonNull RelativeLayout accountNameLayout, @NonNull TextView accountSex,
      @NonNull RelativeLayout accoutBrithLayout, @NonNull RelativeLayout accoutIdLayout,
      @NonNull RelativeLayout accoutSexLayout, @NonNull TextView brith, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountIconLayout = accountIconLayout;
    this.accountId = accountId;
    this.accountName = accountName;
    this.accountNameLayout = accountNameLayout;
    this.accountSex = accountSex;
    this.accoutBrithLayout = accoutBrithLayout;
    this.accoutIdLayout = accoutIdLayout;
    this.accoutSexLayout = accoutSexLayout;
    this.brith = brith;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because inflating with attach set to true would return
    // parent rather than the new root that bind needs. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_account_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order shown. If only user_nick were absent, the ten earlier views would
    // be found, id would end as R.id.user_nick, and the message would name that entry.
    missingId: {
      id = R.id.account_icon;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_icon_layout;
      RelativeLayout accountIconLayout = rootView.findViewById(id);
      if (accountIconLayout == null) {
        break missingId;
      }

      id = R.id.account_id;
      TextView accountId = rootView.findViewById(id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_name_layout;
      RelativeLayout accountNameLayout = rootView.findViewById(id);
      if (accountNameLayout == null) {
        break missingId;
      }

      id = R.id.account_sex;
      TextView accountSex = rootView.findViewById(id);
      if (accountSex == null) {
        break missingId;
      }

      id = R.id.accout_brith_layout;
      RelativeLayout accoutBrithLayout = rootView.findViewById(id);
      if (accoutBrithLayout == null) {
        break missingId;
      }

      id = R.id.accout_id_layout;
      RelativeLayout accoutIdLayout = rootView.findViewById(id);
      if (accoutIdLayout == null) {
        break missingId;
      }

      id = R.id.accout_sex_layout;
      RelativeLayout accoutSexLayout = rootView.findViewById(id);
      if (accoutSexLayout == null) {
        break missingId;
      }

      id = R.id.brith;
      TextView brith = rootView.findViewById(id);
      if (brith == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemAccountContentLayoutBinding((LinearLayout) rootView, accountIcon,
          accountIconLayout, accountId, accountName, accountNameLayout, accountSex,
          accoutBrithLayout, accoutIdLayout, accoutSexLayout, brith, userNick);
    }
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/brith when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
