/*
 * Binds the dialog_gifts layout by inflating it or by taking an existing view tree, then finding
 * four ImageView children and casting the root to RelativeLayout. The views are stored in final
 * public fields. The inflate overloads delegate to bind, so both paths share the same checks and
 * the same error.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class DialogGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the getter-like name this is a field; it holds the view with id getGifts.
   */
  @NonNull
  public final ImageView getGifts;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLight;

  /**
   * Same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private DialogGiftsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView getGifts,
      @NonNull ImageView img, @NonNull ImageView imgClose, @NonNull ImageView imgLight,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.getGifts = getGifts;
    this.img = img;
    this.imgClose = imgClose;
    this.imgLight = imgLight;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is getGifts, img, img_close, img_light; the first null ends the block and later
    // views are never looked up.
    missingId: {
      id = R.id.getGifts;
      ImageView getGifts = rootView.findViewById(id);
      if (getGifts == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = rootView.findViewById(id);
      if (imgLight == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a missing child is reported before a root of the
      // wrong type can raise ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new DialogGiftsBinding((RelativeLayout) rootView, getGifts, img, imgClose, imgLight,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; the message carries
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
