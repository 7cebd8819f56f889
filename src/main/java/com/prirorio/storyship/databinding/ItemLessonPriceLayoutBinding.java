/*
 * Binds the views of the item_lesson_price_layout layout, with a RelativeLayout root, to final
 * fields. The views are a slanted label, an icon and label image, a lesson-count container, price,
 * tips and title texts, and three plain views on the left, right and top. inflate builds the tree
 * and hands its root to bind. bind finds each required child under that root and passes all of
 * them to the private constructor. If any id is absent, bind throws and no binding is returned.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.SlantedTextView;

public final class ItemLessonPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel;

  /**
   * SlantedTextView is a custom view class, so the view at left_text must be of that type, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SlantedTextView leftText;

  @NonNull
  public final LinearLayout llLessonNumContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class declared at view_left in the layout satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  private ItemLessonPriceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLabel, @NonNull SlantedTextView leftText,
      @NonNull LinearLayout llLessonNumContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewLeft, @NonNull View viewRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLabel = ivLabel;
    this.leftText = leftText;
    this.llLessonNumContent = llLessonNumContent;
    this.rlContent = rlContent;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only on request, so bind always
    // receives the item root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_lesson_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonPriceLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Eleven lookups in order, from iv_icon to view_top; the first null result breaks out with its
    // id still in id, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.left_text;
      SlantedTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.ll_lesson_num_content;
      LinearLayout llLessonNumContent = rootView.findViewById(id);
      if (llLessonNumContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own R, unlike every
      // other lookup in this method.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root is cast to RelativeLayout here, so
      // a different root class throws a ClassCastException.
      return new ItemLessonPriceLayoutBinding((RelativeLayout) rootView, ivIcon, ivLabel, leftText,
          llLessonNumContent, rlContent, tvPrice, tvTips, tvTitle, viewLeft, viewRight, viewTop);
    }
    // Builds the message from the resource name of the first missing id, for example
    // <package>:id/tv_price if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
