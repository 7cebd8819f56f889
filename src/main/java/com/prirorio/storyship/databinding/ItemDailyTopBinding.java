/*
 * Binds two TextViews of the item_daily_top layout. The layout is inflated straight into a
 * required parent instead of under its own root, so that parent becomes the binding's root. bind
 * throws NullPointerException naming the first of the two IDs not found under the given view.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ItemDailyTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDailyClockDays;

  @NonNull
  public final TextView tvData;

  private ItemDailyTopBinding(@NonNull View rootView, @NonNull TextView tvDailyClockDays,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvDailyClockDays = tvDailyClockDays;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, and bind then searches parent, so
    // getRoot returns parent rather than a new view; a null parent is rejected by the check above
    // with the message "parent".
    inflater.inflate(R.layout.item_daily_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_daily_clock_days;
      TextView tvDailyClockDays = rootView.findViewById(id);
      if (tvDailyClockDays == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      return new ItemDailyTopBinding(rootView, tvDailyClockDays, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
