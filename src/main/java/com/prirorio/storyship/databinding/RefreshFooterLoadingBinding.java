/*
 * Inflates or wraps the refresh_footer_loading layout and holds typed references to its root
 * LinearLayout, an image and a text view. Both inflate overloads end in bind, which looks up each
 * child once so callers reach the views through fields instead of repeated findViewById calls.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class RefreshFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pullToLoadImg;

  @NonNull
  public final TextView pullToLoadText;

  private RefreshFooterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pullToLoadImg, @NonNull TextView pullToLoadText) {
    this.rootView = rootView;
    this.pullToLoadImg = pullToLoadImg;
    this.pullToLoadText = pullToLoadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The attaching happens separately below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id variable holds the id of the lookup in progress, so when a lookup fails the message
      // below names the first missing view rather than the last one in the list.
      id = R.id.pull_to_load_img;
      ImageView pullToLoadImg = rootView.findViewById(id);
      if (pullToLoadImg == null) {
        break missingId;
      }

      id = R.id.pull_to_load_text;
      TextView pullToLoadText = rootView.findViewById(id);
      if (pullToLoadText == null) {
        break missingId;
      }

      return new RefreshFooterLoadingBinding((LinearLayout) rootView, pullToLoadImg,
          pullToLoadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
