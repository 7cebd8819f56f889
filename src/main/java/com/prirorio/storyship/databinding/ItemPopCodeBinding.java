/*
 * Gives typed access to the views of the item_pop_code layout: a LinearLayout root holding two
 * LinearLayout containers and two TextViews. Both inflate overloads build the layout and pass its
 * root to bind, which finds each child by id and keeps the references in final fields. bind can
 * also wrap a view inflated elsewhere. No view is looked up again after construction.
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

public final class ItemPopCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeContent;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPopSearch;

  private ItemPopCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeContent,
      @NonNull LinearLayout searchContent, @NonNull TextView tvCode,
      @NonNull TextView tvPopSearch) {
    this.rootView = rootView;
    this.codeContent = codeContent;
    this.searchContent = searchContent;
    this.tvCode = tvCode;
    this.tvPopSearch = tvPopSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.code_content;
      LinearLayout codeContent = rootView.findViewById(id);
      if (codeContent == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_pop_search;
      TextView tvPopSearch = rootView.findViewById(id);
      if (tvPopSearch == null) {
        break missingId;
      }

      return new ItemPopCodeBinding((LinearLayout) rootView, codeContent, searchContent, tvCode,
          tvPopSearch);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
