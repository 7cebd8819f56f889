/*
 * Binds the item_navigation_bar tree to fifteen typed fields beneath a RelativeLayout root,
 * including the app's own AutofitTextView and VerticalTextview types. The inflate overloads build
 * the tree and pass it to bind. bind finds fourteen fields by ID and sets rlNavigationRoot to the
 * root itself. The first ID not found ends the search with a NullPointerException that names it;
 * otherwise every field is non-null.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.autofittextview.AutofitTextView;
import com.prirorio.storyship.wrapviews.VerticalTextview;

public final class ItemNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeNav;

  @NonNull
  public final ImageView ivMusicFlag;

  @NonNull
  public final ImageView ivNavigationAvator;

  @NonNull
  public final ImageView ivNavigationLeft;

  /**
   * Although it shares the iv prefix with the image fields, this one is typed TextView, so code
   * treating it as an ImageView will not compile against it.
   */
  @NonNull
  public final TextView ivNavigationRight;

  @NonNull
  public final ImageView ivNavigationRight1;

  @NonNull
  public final ImageView ivNavigationRight2;

  /**
   * The view under iv_red_point must be an AutofitTextView for the implicit cast after
   * findViewById to succeed.
   */
  @NonNull
  public final AutofitTextView ivRedPoint;

  @NonNull
  public final RelativeLayout rlMusicContent;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlNavigationRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvNavigationTittle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final VerticalTextview tvVertical;

  @NonNull
  public final View viewBarLine;

  private ItemNavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeNav,
      @NonNull ImageView ivMusicFlag, @NonNull ImageView ivNavigationAvator,
      @NonNull ImageView ivNavigationLeft, @NonNull TextView ivNavigationRight,
      @NonNull ImageView ivNavigationRight1, @NonNull ImageView ivNavigationRight2,
      @NonNull AutofitTextView ivRedPoint, @NonNull RelativeLayout rlMusicContent,
      @NonNull RelativeLayout rlNavigationRoot, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvNavigationTittle, @NonNull TextView tvSearch,
      @NonNull VerticalTextview tvVertical, @NonNull View viewBarLine) {
    this.rootView = rootView;
    this.ivHomeNav = ivHomeNav;
    this.ivMusicFlag = ivMusicFlag;
    this.ivNavigationAvator = ivNavigationAvator;
    this.ivNavigationLeft = ivNavigationLeft;
    this.ivNavigationRight = ivNavigationRight;
    this.ivNavigationRight1 = ivNavigationRight1;
    this.ivNavigationRight2 = ivNavigationRight2;
    this.ivRedPoint = ivRedPoint;
    this.rlMusicContent = rlMusicContent;
    this.rlNavigationRoot = rlNavigationRoot;
    this.rlSearch = rlSearch;
    this.tvNavigationTittle = tvNavigationTittle;
    this.tvSearch = tvSearch;
    this.tvVertical = tvVertical;
    this.viewBarLine = viewBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Each lookup sets id first, so the message always names the view that failed; e.g. if every
    // view before rl_search exists but rl_search does not, the error names rl_search.
    missingId: {
      id = R.id.iv_home_nav;
      ImageView ivHomeNav = rootView.findViewById(id);
      if (ivHomeNav == null) {
        break missingId;
      }

      id = R.id.iv_musicFlag;
      ImageView ivMusicFlag = rootView.findViewById(id);
      if (ivMusicFlag == null) {
        break missingId;
      }

      id = R.id.iv_navigation_avator;
      ImageView ivNavigationAvator = rootView.findViewById(id);
      if (ivNavigationAvator == null) {
        break missingId;
      }

      id = R.id.iv_navigation_left;
      ImageView ivNavigationLeft = rootView.findViewById(id);
      if (ivNavigationLeft == null) {
        break missingId;
      }

      id = R.id.iv_navigation_right;
      TextView ivNavigationRight = rootView.findViewById(id);
      if (ivNavigationRight == null) {
        break missingId;
      }

      id = R.id.iv_navigation_right1;
      ImageView ivNavigationRight1 = rootView.findViewById(id);
      if (ivNavigationRight1 == null) {
        break missingId;
      }

      id = R.id.iv_navigation_right2;
      ImageView ivNavigationRight2 = rootView.findViewById(id);
      if (ivNavigationRight2 == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      AutofitTextView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_musicContent;
      RelativeLayout rlMusicContent = rootView.findViewById(id);
      if (rlMusicContent == null) {
        break missingId;
      }

      // The root itself fills rlNavigationRoot, so there is no lookup and id is not changed; a
      // root that is not a RelativeLayout fails this cast before the remaining lookups run.
      RelativeLayout rlNavigationRoot = (RelativeLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_navigation_tittle;
      TextView tvNavigationTittle = rootView.findViewById(id);
      if (tvNavigationTittle == null) {
        break missingId;
      }

      id = R.id.tv_Search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // A class other than VerticalTextview at tvVertical makes the implicit cast fail with
      // ClassCastException.
      id = R.id.tvVertical;
      VerticalTextview tvVertical = rootView.findViewById(id);
      if (tvVertical == null) {
        break missingId;
      }

      id = R.id.view_bar_line;
      View viewBarLine = rootView.findViewById(id);
      if (viewBarLine == null) {
        break missingId;
      }

      // rootView and rlNavigationRoot are the same view, so getRoot() and rlNavigationRoot return
      // one object.
      return new ItemNavigationBarBinding((RelativeLayout) rootView, ivHomeNav, ivMusicFlag,
          ivNavigationAvator, ivNavigationLeft, ivNavigationRight, ivNavigationRight1,
          ivNavigationRight2, ivRedPoint, rlMusicContent, rlNavigationRoot, rlSearch,
          tvNavigationTittle, tvSearch, tvVertical, viewBarLine);
    }
    // Reached only after a break; getResourceName resolves the ID saved in id just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
