/*
 * Inflates or wraps the search_record_label_layout, exposing its root RelativeLayout, a delete
 * ImageView and a label TextView. Both inflate paths finish in bind, which resolves the two
 * children by id once and throws, naming the first one it cannot find.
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

public final class SearchRecordLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteRecord;

  @NonNull
  public final TextView recordLabel;

  private SearchRecordLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteRecord, @NonNull TextView recordLabel) {
    this.rootView = rootView;
    this.deleteRecord = deleteRecord;
    this.recordLabel = recordLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecordLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecordLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_record_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecordLabelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // delete_record is looked up before record_label, and id holds the id of the current lookup,
    // so the message after the block reports the right view.
    missingId: {
      id = R.id.delete_record;
      ImageView deleteRecord = rootView.findViewById(id);
      if (deleteRecord == null) {
        break missingId;
      }

      id = R.id.record_label;
      TextView recordLabel = rootView.findViewById(id);
      if (recordLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new SearchRecordLabelLayoutBinding((RelativeLayout) rootView, deleteRecord,
          recordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
