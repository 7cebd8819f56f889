/*
 * Binds the item_story_group_layout resource: a RelativeLayout root with four TextViews and a
 * nested section that is bound through ItemContentLayoutBinding. Both inflate methods end in bind,
 * which finds each required child in a fixed order, binds the nested section as soon as its view
 * is found, and throws an exception naming the first id it cannot find. The constructor only
 * stores these references.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStoryGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding and not a plain view: its root is the view found under the rlContent id, and
   * its own fields are filled by ItemContentLayoutBinding.bind.
   */
  @NonNull
  public final ItemContentLayoutBinding rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvVoice;

  private ItemStoryGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemContentLayoutBinding rlContent, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStory, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStory = tvStory;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlContent;
      // Typed as a plain View because it is passed to the nested binding's bind and never stored
      // as a view.
      View rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before tv_name is checked.
      ItemContentLayoutBinding binding_rlContent = ItemContentLayoutBinding.bind(rlContent);

      // The ids for tv_name and tv_voice are the constants from cn.smssdk.gui.R, while the other
      // ids come from this app's R; findViewById matches only on the integer value.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = rootView.findViewById(cn.smssdk.gui.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = rootView.findViewById(R.id.tv_story);
      if (tvStory == null) {
        break missingId;
      }

      id = cn.smssdk.gui.R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(cn.smssdk.gui.R.id.tv_voice);
      if (tvVoice == null) {
        break missingId;
      }

      return new ItemStoryGroupLayoutBinding((RelativeLayout) rootView, binding_rlContent, tvName,
          tvPrice, tvStory, tvVoice);
    }
    // Reached only after a break, with id set to the first lookup that returned null; the full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
