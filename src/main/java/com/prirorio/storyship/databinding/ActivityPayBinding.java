/*
 * Wraps the activity_pay layout, whose RelativeLayout root must contain one TextView with id
 * tv_sure, exposed as tvSure.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityPayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvSure;

  private ActivityPayBinding(RelativeLayout rootView, TextView tvSure) {
    this.rootView = rootView;
    this.tvSure = tvSure;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayBinding bind(View rootView) {
    // The lookup searches the root and its descendants. A missing tv_sure throws
    // NullPointerException naming the resource, and a root that is not a RelativeLayout fails at
    // the cast below.
    TextView tvSure = rootView.findViewById(R.id.tv_sure);
    if (tvSure == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_sure)));
    }

    return new ActivityPayBinding((RelativeLayout) rootView, tvSure);
  }
}
