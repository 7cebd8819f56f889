/*
 * Binds the item_serial_story_list layout, a LinearLayout root with a nested LinearLayout and five
 * TextViews. inflate builds the tree and hands its root to bind, which finds all six children by
 * id in a fixed order. It returns a binding with final fields only when every one is found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialStoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSerialStoryContent;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  private ItemSerialStoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSerialStoryContent, @NonNull TextView tvExperience,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView txtName,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llSerialStoryContent = llSerialStoryContent;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToRoot is false so the return value is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_serial_story_list, parent, false);
    // Adding happens after inflation and before bind, so the binding wraps a view already inside
    // parent. parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialStoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null result jumps past the return to the exception below, and id then still names the
    // view that was not found.
    missingId: {
      id = R.id.ll_serial_story_content;
      LinearLayout llSerialStoryContent = (LinearLayout) rootView.findViewById(id);
      if (llSerialStoryContent == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemSerialStoryListBinding((LinearLayout) rootView, llSerialStoryContent,
          tvExperience, tvName, tvTitle, txtName, txtType);
    }
    // For example, if only txt_name and txt_type are missing, the break happens at txt_name, so
    // the message names txt_name and txt_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
