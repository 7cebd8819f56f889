/*
 * Binds two views of item_memory_manager_content, which are inflated straight into a caller's
 * parent rather than under a root of their own. inflate adds the layout's views to parent and then
 * binds parent, so getRoot() returns that parent, typed only as View.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemMemoryManagerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView clearMemery;

  @NonNull
  public final RelativeLayout memeryManager;

  private ItemMemoryManagerContentBinding(@NonNull View rootView, @NonNull TextView clearMemery,
      @NonNull RelativeLayout memeryManager) {
    this.rootView = rootView;
    this.clearMemery = clearMemery;
    this.memeryManager = memeryManager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");

    inflater.inflate(R.layout.item_memory_manager_content, parent);
    // The search starts at parent, so it covers both the newly added views and any views already
    // in parent; if an id appears twice, the first match in depth-first order is bound.
    return bind(parent);
  }

  @NonNull
  public static ItemMemoryManagerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_memery;
      TextView clearMemery = (TextView) rootView.findViewById(id);
      if (clearMemery == null) {
        break missingId;
      }

      id = R.id.memery_manager;
      RelativeLayout memeryManager = (RelativeLayout) rootView.findViewById(id);
      if (memeryManager == null) {
        break missingId;
      }

      return new ItemMemoryManagerContentBinding(rootView, clearMemery, memeryManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
