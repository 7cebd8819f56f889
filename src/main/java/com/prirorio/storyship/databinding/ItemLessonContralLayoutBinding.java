/*
 * Inflates the item_lesson_contral_layout directly into a caller's ViewGroup and binds that
 * parent, so the holder's root is the parent itself rather than a view of its own. bind finds an
 * ImageView and two TextViews under the root in a fixed order. It throws a NullPointerException
 * naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemLessonContralLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was bound; on the inflate path that is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLessonIntro;

  private ItemLessonContralLayoutBinding(@NonNull View rootView, @NonNull ImageView ivBuy,
      @NonNull TextView tvContent, @NonNull TextView tvLessonIntro) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.tvContent = tvContent;
    this.tvLessonIntro = tvLessonIntro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonContralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails fast, with a message
    // naming the parameter, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, which is why the lookups
    // below search from parent.
    inflater.inflate(R.layout.item_lesson_contral_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLessonContralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lesson_intro;
      TextView tvLessonIntro = rootView.findViewById(id);
      if (tvLessonIntro == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a View of any type.
      return new ItemLessonContralLayoutBinding(rootView, ivBuy, tvContent, tvLessonIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
