package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout;

/**
 * A view binding class for the layout/view_music_horizontal.xml file.
 *
 * @see ViewMusicHorizontalBinding#inflate
 *
 */
public final class ViewMusicHorizontalBinding implements ViewBinding {
  /**
   * Holds the root and five children found by ID, one of them the custom AutoLinefeedLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoTab;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private ViewMusicHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoLinefeedLayout autoTab, @NonNull ImageView imgCover, @NonNull ImageView ivLabel,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoTab = autoTab;
    this.imgCover = imgCover;
    this.ivLabel = ivLabel;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewMusicHorizontalBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewMusicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewMusicHorizontalBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewMusicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so inflate returns this layout's root, while root still
    // provides layout parameters.
    View view = inflater.inflate(R.layout.view_music_horizontal, root, false);
    if (attachToRoot) {
      // Throws if attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewMusicHorizontalBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewMusicHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing ID, so the exception below names
    // exactly that view.
    missingId: {
      id = R.id.auto_tab;
      // The result is cast by the assignment, so a view with this ID but of another class throws
      // ClassCastException rather than breaking out.
      AutoLinefeedLayout autoTab = rootView.findViewById(id);
      if (autoTab == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. The cast runs only after all five lookups succeed.
      return new ViewMusicHorizontalBinding((RelativeLayout) rootView, autoTab, imgCover, ivLabel,
          tvDuration, tvTitle);
    }
    // Only reached when a lookup returned null. id then holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
