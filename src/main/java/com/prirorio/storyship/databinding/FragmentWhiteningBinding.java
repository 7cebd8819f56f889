/*
 * Binds the fragment_whitening layout, holding its root and one RecyclerView whose layout ID is
 * mLookupList, the same spelling as the field. Both inflate methods end in bind, which builds the
 * binding only when that view is found and otherwise throws, naming the ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class FragmentWhiteningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mLookupList;

  private FragmentWhiteningBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mLookupList) {
    this.rootView = rootView;
    this.mLookupList = mLookupList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, so the inflater returns
    // the root; addView attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_whitening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field takes its ID name unchanged, so renaming the ID in the layout changes both this
      // lookup and the generated field name.
      id = R.id.mLookupList;
      RecyclerView mLookupList = rootView.findViewById(id);
      if (mLookupList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new FragmentWhiteningBinding((RelativeLayout) rootView, mLookupList);
    }
    // Reached only when mLookupList was not found; id still holds R.id.mLookupList, so the message
    // ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
