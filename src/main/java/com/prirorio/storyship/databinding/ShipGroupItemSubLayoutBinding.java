/*
 * Inflates or wraps the ship_group_item_sub_layout, holding its root RelativeLayout, a lock
 * ImageView, a name TextView and a plain View. bind resolves the three children by id in order. It
 * then returns a complete binding or throws with the name of the first missing id.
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

public final class ShipGroupItemSubLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lockLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewEmpty;

  private ShipGroupItemSubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lockLabel, @NonNull TextView tvName, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.lockLabel = lockLabel;
    this.tvName = tvName;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipGroupItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipGroupItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ship_group_item_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipGroupItemSubLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lock_label;
      ImageView lockLabel = rootView.findViewById(id);
      if (lockLabel == null) {
        break missingId;
      }

      // This id constant is read from cn.smssdk.gui.R, not the app's own R class. The lookup
      // succeeds only if the view in this layout has that same numeric id.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // view_empty is bound as a plain View, so only its presence is checked, not its type.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ShipGroupItemSubLayoutBinding((RelativeLayout) rootView, lockLabel, tvName,
          viewEmpty);
    }
    // getResourceName resolves whichever of the three ids failed, including the one taken from the
    // other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
