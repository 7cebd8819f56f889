/*
 * Gives typed access to six views of the item_exchange_record layout: a LinearLayout ly and five
 * TextViews under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * looks the children up in declaration order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Fields are final, so a
 * binding keeps the references it was built with.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView txtLogistics;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  private ItemExchangeRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ly,
      @NonNull TextView txtLogistics, @NonNull TextView txtName, @NonNull TextView txtNum,
      @NonNull TextView txtState, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ly = ly;
    this.txtLogistics = txtLogistics;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtState = txtState;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    // parent is dereferenced here, so this flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error messages: with ly and txt_state both absent, only ly is reported.
      id = R.id.ly;
      LinearLayout ly = rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.txt_logistics;
      TextView txtLogistics = rootView.findViewById(id);
      if (txtLogistics == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num;
      // findViewById returns the first match found while walking the tree, so with duplicate ids
      // the binding gets whichever view is reached first.
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemExchangeRecordBinding((RelativeLayout) rootView, ly, txtLogistics, txtName,
          txtNum, txtState, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
