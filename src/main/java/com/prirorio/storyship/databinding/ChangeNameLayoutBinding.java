/*
 * Binds the change_name_layout layout: its root RelativeLayout and a single EditText found by ID.
 * bind performs that one lookup and, if the view is absent, throws naming the ID, using a plain if
 * instead of a labeled block.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ChangeNameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nameEdite;

  private ChangeNameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText nameEdite) {
    this.rootView = rootView;
    this.nameEdite = nameEdite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_name_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.name_edite;
    EditText nameEdite = rootView.findViewById(id);
    // With one lookup, a failure is reported inline; getResourceName turns the ID into its
    // package:type/entry name for the message.
    if (nameEdite == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout only after the EditText is found, so a missing EditText
    // is reported before a wrong root type is.
    return new ChangeNameLayoutBinding((RelativeLayout) rootView, nameEdite);
  }
}
