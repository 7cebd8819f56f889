/*
 * Gives typed access to the one RelativeLayout in item_feed_back_manager_content, so callers need
 * not look it up by id. inflate requires a parent: it adds the layout's views under that parent,
 * then hands the parent to bind. The parent itself therefore becomes the binding's root, not a
 * view made from the layout. bind can also be called directly on any view that already holds the
 * layout.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemFeedBackManagerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout feedBackManager;

  private ItemFeedBackManagerContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout feedBackManager) {
    this.rootView = rootView;
    this.feedBackManager = feedBackManager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to parent, and parent is then used as the root, so a null
    // parent is rejected here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent instead of
    // returning a detached tree.
    inflater.inflate(R.layout.item_feed_back_manager_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFeedBackManagerContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.feed_back_manager;
      RelativeLayout feedBackManager = rootView.findViewById(id);
      if (feedBackManager == null) {
        break missingId;
      }

      return new ItemFeedBackManagerContentBinding(rootView,
          feedBackManager);
    }
    // Reached only when the lookup came back null; id still holds R.id.feed_back_manager and is
    // turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
