/*
 * Binds the item_search_content layout: a RelativeLayout root containing two LinearLayout content
 * groups, two TextViews and two more RelativeLayouts. bind looks up six ids in order, treats the
 * root itself as searchLabelLayout, and throws NullPointerException naming the first id not found.
 * inflate builds the layout and delegates to bind, so both entry points end in the same checks.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hotContentLayout;

  @NonNull
  public final TextView hotLabelText;

  @NonNull
  public final LinearLayout recordContentLayout;

  @NonNull
  public final TextView recrodFlag;

  @NonNull
  public final RelativeLayout rlHot;

  /**
   * Not looked up by id: bind takes the root itself, so this refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout searchLabelLayout;

  @NonNull
  public final RelativeLayout searchRecordLayout;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ItemSearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hotContentLayout, @NonNull TextView hotLabelText,
      @NonNull LinearLayout recordContentLayout, @NonNull TextView recrodFlag,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout searchLabelLayout,
      @NonNull RelativeLayout searchRecordLayout) {
    this.rootView = rootView;
    this.hotContentLayout = hotContentLayout;
    this.hotLabelText = hotLabelText;
    this.recordContentLayout = recordContentLayout;
    this.recrodFlag = recrodFlag;
    this.rlHot = rlHot;
    this.searchLabelLayout = searchLabelLayout;
    this.searchRecordLayout = searchRecordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is not attached by the inflater.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    // addView runs on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hot_content_layout;
      LinearLayout hotContentLayout = rootView.findViewById(id);
      if (hotContentLayout == null) {
        break missingId;
      }

      // For example, if hot_content_layout is present but hot_label_text is absent, the exception
      // names hot_label_text and none of the later ids are searched.
      id = R.id.hot_label_text;
      TextView hotLabelText = rootView.findViewById(id);
      if (hotLabelText == null) {
        break missingId;
      }

      id = R.id.record_content_layout;
      LinearLayout recordContentLayout = rootView.findViewById(id);
      if (recordContentLayout == null) {
        break missingId;
      }

      id = R.id.recrod_flag;
      TextView recrodFlag = rootView.findViewById(id);
      if (recrodFlag == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first five lookups have passed.
      RelativeLayout searchLabelLayout = (RelativeLayout) rootView;

      // This is the last lookup. Because searchLabelLayout needs no check, a failure here is the
      // sixth and final way out of the block.
      id = R.id.search_record_layout;
      RelativeLayout searchRecordLayout = rootView.findViewById(id);
      if (searchRecordLayout == null) {
        break missingId;
      }

      // This root cast repeats the one for searchLabelLayout, so it cannot fail at this point.
      return new ItemSearchContentBinding((RelativeLayout) rootView, hotContentLayout, hotLabelText,
          recordContentLayout, recrodFlag, rlHot, searchLabelLayout, searchRecordLayout);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
