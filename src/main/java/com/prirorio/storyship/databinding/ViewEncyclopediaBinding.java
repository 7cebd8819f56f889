/*
 * Gives typed access to the view_encyclopedia layout, whose root is a ScrollView holding three
 * ImageViews, two TextViews and a plain View. bind resolves the six children by ID, then uses the
 * root itself for the scrollView field, so rootView and scrollView refer to the same ScrollView
 * object. Both inflate overloads route through bind, which returns a complete binding or throws.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ViewEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView scImgAnswer;

  @NonNull
  public final ImageView scImgQrcode;

  @NonNull
  public final ImageView scImgQuestion;

  @NonNull
  public final TextView scTvAnswer;

  @NonNull
  public final TextView scTvQuestion;

  @NonNull
  public final View scView;

  /**
   * Set from the root passed to bind rather than from a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  private ViewEncyclopediaBinding(@NonNull ScrollView rootView, @NonNull ImageView scImgAnswer,
      @NonNull ImageView scImgQrcode, @NonNull ImageView scImgQuestion,
      @NonNull TextView scTvAnswer, @NonNull TextView scTvQuestion, @NonNull View scView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.scImgAnswer = scImgAnswer;
    this.scImgQrcode = scImgQrcode;
    this.scImgQuestion = scImgQuestion;
    this.scTvAnswer = scTvAnswer;
    this.scTvQuestion = scTvQuestion;
    this.scView = scView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root that bind casts. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEncyclopediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six ID lookups run in field order, sc_img_answer through sc_view, and id is updated
    // before each one. A missing sc_tv_answer, for instance, ends the block with id set to
    // R.id.sc_tv_answer and leaves sc_tv_question and sc_view unsearched.
    missingId: {
      id = R.id.sc_img_answer;
      ImageView scImgAnswer = rootView.findViewById(R.id.sc_img_answer);
      if (scImgAnswer == null) {
        break missingId;
      }

      id = R.id.sc_img_qrcode;
      ImageView scImgQrcode = rootView.findViewById(R.id.sc_img_qrcode);
      if (scImgQrcode == null) {
        break missingId;
      }

      id = R.id.sc_img_question;
      ImageView scImgQuestion = rootView.findViewById(R.id.sc_img_question);
      if (scImgQuestion == null) {
        break missingId;
      }

      id = R.id.sc_tv_answer;
      TextView scTvAnswer = rootView.findViewById(R.id.sc_tv_answer);
      if (scTvAnswer == null) {
        break missingId;
      }

      id = R.id.sc_tv_question;
      TextView scTvQuestion = rootView.findViewById(R.id.sc_tv_question);
      if (scTvQuestion == null) {
        break missingId;
      }

      id = R.id.sc_view;
      View scView = rootView.findViewById(R.id.sc_view);
      if (scView == null) {
        break missingId;
      }

      // No lookup is done for scrollView, so no ID is recorded for it. If the root is not a
      // ScrollView, this cast throws ClassCastException rather than taking the missing-ID path.
      ScrollView rootScroll = (ScrollView) rootView;

      return new ViewEncyclopediaBinding((ScrollView) rootView, scImgAnswer, scImgQrcode,
          scImgQuestion, scTvAnswer, scTvQuestion, scView, rootScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
