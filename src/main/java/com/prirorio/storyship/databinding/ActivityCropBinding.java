/*
 * Binds the activity_crop layout, a RelativeLayout root holding one UCropView, into a typed
 * holder. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and then call bind. bind also accepts a root inflated elsewhere.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.crop.view.UCropView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UCropView weixinActUcrop;

  private ActivityCropBinding(@NonNull RelativeLayout rootView,
      @NonNull UCropView weixinActUcrop) {
    this.rootView = rootView;
    this.weixinActUcrop = weixinActUcrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // weixin_act_ucrop is the only id checked, so the exception below always names that resource.
    missingId: {
      id = R.id.weixin_act_ucrop;
      UCropView weixinActUcrop = rootView.findViewById(id);
      if (weixinActUcrop == null) {
        break missingId;
      }

      return new ActivityCropBinding((RelativeLayout) rootView, weixinActUcrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
