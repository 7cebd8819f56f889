/*
 * Binds the item_serialstory layout, a ConstraintLayout root holding a CardView, an ImageView and
 * three TextViews. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up the five children by id in order and wraps them in a binding with final fields, or
 * throws a NullPointerException with the resource name of the first id it could not find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialstoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as TextView, and bind casts the view with id img_is_free_now to TextView, so that
   * view must be a TextView.
   */
  @NonNull
  public final TextView imgIsFreeNow;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemSerialstoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView imgIsFreeNow, @NonNull ImageView storyIcon, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIsFreeNow = imgIsFreeNow;
    this.storyIcon = storyIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root itself; the parent, when given, only shapes its
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_serialstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialstoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that came back null.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_is_free_now;
      TextView imgIsFreeNow = (TextView) rootView.findViewById(id);
      if (imgIsFreeNow == null) {
        break missingId;
      }

      id = R.id.story_icon;
      ImageView storyIcon = (ImageView) rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSerialstoryBinding((ConstraintLayout) rootView, cardView, imgIsFreeNow,
          storyIcon, tvCount, tvName);
    }
    // For example, if story_icon cannot be found, cardView and img_is_free_now have already
    // resolved and id equals R.id.story_icon, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
