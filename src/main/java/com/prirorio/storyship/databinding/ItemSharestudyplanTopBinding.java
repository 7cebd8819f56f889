/*
 * Binds the eight ImageViews of the item_sharestudyplan_top layout, under a RelativeLayout root,
 * to typed fields. inflate creates the layout, optionally attaches it to a parent, and passes it
 * to bind. bind finds each image by ID in declaration order and throws on the first one absent, so
 * a returned binding always has all eight fields non-null.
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

public final class ItemSharestudyplanTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * img01 to img07 are separate fields with no array behind them, so code that walks them in
   * sequence must name each one.
   */
  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  /**
   * Looked up last, so it is reported only if all seven numbered images were found.
   */
  @NonNull
  public final ImageView imgChild;

  private ItemSharestudyplanTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView img04,
      @NonNull ImageView img05, @NonNull ImageView img06, @NonNull ImageView img07,
      @NonNull ImageView imgChild) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.imgChild = imgChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharestudyplanTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharestudyplanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent without attaching it;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.item_sharestudyplan_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharestudyplanTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run img01 through img07, then img_child; if both img03 and img_child are absent,
      // img03 is the one named.
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        id = R.id.img01;
        break missingId;
      }
      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        id = R.id.img02;
        break missingId;
      }
      ImageView img03 = rootView.findViewById(R.id.img03);
      if (img03 == null) {
        id = R.id.img03;
        break missingId;
      }
      ImageView img04 = rootView.findViewById(R.id.img04);
      if (img04 == null) {
        id = R.id.img04;
        break missingId;
      }
      ImageView img05 = rootView.findViewById(R.id.img05);
      if (img05 == null) {
        id = R.id.img05;
        break missingId;
      }
      ImageView img06 = rootView.findViewById(R.id.img06);
      if (img06 == null) {
        id = R.id.img06;
        break missingId;
      }
      ImageView img07 = rootView.findViewById(R.id.img07);
      if (img07 == null) {
        id = R.id.img07;
        break missingId;
      }
      ImageView imgChild = rootView.findViewById(R.id.img_child);
      if (imgChild == null) {
        id = R.id.img_child;
        break missingId;
      }
      // Reached only when all eight lookups succeed; the root must also be a RelativeLayout or
      // this cast throws.
      return new ItemSharestudyplanTopBinding((RelativeLayout) rootView, img01, img02, img03, img04,
          img05, img06, img07, imgChild);
    }
    // Turns the integer ID of the first absent image into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
