/*
 * Binds the item_code_list layout to a LinearLayout root and seven typed child views. inflate
 * builds the view tree and passes its root to bind; bind may also be called on a tree that already
 * exists. Lookups run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException. When bind returns, all fields hold the views found under those ids.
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

public final class ItemCodeListBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, not from an id lookup, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only from bind after every lookup succeeded.
   */
  private ItemCodeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCode, @NonNull TextView tvData,
      @NonNull TextView tvMonth, @NonNull TextView tvUser, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvMonth = tvMonth;
    this.tvUser = tvUser;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching waits for the check
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break out of this block means the lookup for the current id returned null. The code after
    // it turns that id into the exception message. Example: a layout without view_line fails on
    // R.id.view_line after the other six succeed.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Entry name view_line is snake case while the field is viewLine; the layout id must keep
      // this spelling.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven child views were found.
      return new ItemCodeListBinding((LinearLayout) rootView, ivFlag, rlTop, tvCode, tvData,
          tvMonth, tvUser, viewLine);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
