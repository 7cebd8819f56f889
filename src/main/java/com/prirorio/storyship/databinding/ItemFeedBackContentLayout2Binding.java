/*
 * Binds the item_feed_back_content_layout2 layout, a LinearLayout root with two EditTexts and a
 * Button: inflate builds the tree and bind resolves ed_connect, ed_content and feed_comit in that
 * order. A missing child stops bind with a NullPointerException carrying that child's resource
 * name, so a returned binding has all three.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemFeedBackContentLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edConnect;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final Button feedComit;

  private ItemFeedBackContentLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edConnect, @NonNull EditText edContent, @NonNull Button feedComit) {
    this.rootView = rootView;
    this.edConnect = edConnect;
    this.edContent = edContent;
    this.feedComit = feedComit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackContentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackContentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_back_content_layout2, parent, false);
    // Attaching after inflation needs a non-null parent; when parent is given but this flag is
    // false, it has only supplied layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackContentLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent, e.g. ed_connect before
      // feed_comit.
      id = R.id.ed_connect;
      EditText edConnect = rootView.findViewById(id);
      if (edConnect == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.feed_comit;
      Button feedComit = rootView.findViewById(id);
      if (feedComit == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after every child was found.
      return new ItemFeedBackContentLayout2Binding((LinearLayout) rootView, edConnect, edContent,
          feedComit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
