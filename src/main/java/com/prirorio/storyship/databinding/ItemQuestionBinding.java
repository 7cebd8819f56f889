/*
 * Binds item_question, rooted at a LinearLayout, to the ImageViews iv_answer_tip and iv_status,
 * the RelativeLayout ll_content and the TextView tv_answer. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind returns a binding only when all four
 * views are found with the expected types.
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

import com.prirorio.storyship.R;

public final class ItemQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAnswerTip;

  public final ImageView ivStatus;

  public final RelativeLayout llContent;

  public final TextView tvAnswer;

  private ItemQuestionBinding(LinearLayout rootView, ImageView ivAnswerTip,
      ImageView ivStatus, RelativeLayout llContent, TextView tvAnswer) {
    this.rootView = rootView;
    this.ivAnswerTip = ivAnswerTip;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.tvAnswer = tvAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is left unattached and gets no layout params from a parent.
   */
  public static ItemQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent contribute layout params without adding the view. The addView
    // below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first id not found is named in the NullPointerException.
    // For example, if both iv_status and tv_answer are missing, the message names iv_status.
    missingId: {
      ImageView ivAnswerTip = rootView.findViewById(R.id.iv_answer_tip);
      if (ivAnswerTip == null) {
        id = R.id.iv_answer_tip;
        break missingId;
      }
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        id = R.id.iv_status;
        break missingId;
      }
      // ll_content must be a RelativeLayout. The generic findViewById result is cast to that type,
      // so any other class under this id throws ClassCastException.
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        id = R.id.tv_answer;
        break missingId;
      }
      return new ItemQuestionBinding((LinearLayout) rootView, ivAnswerTip, ivStatus, llContent,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
