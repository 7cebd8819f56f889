/*
 * Wraps the view tree of the activity_story_posters layout in an object whose final fields point
 * straight at its child views, so callers reach them without repeated lookups. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * to bind directly. bind looks up each required child by id in a fixed order and builds the object
 * only when every one is present. The first absent id is turned into its resource name and
 * reported in a NullPointerException. The object holds nothing beyond these references, which
 * never change after construction.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * The constructor is private, so every instance comes from bind, and each field is known to be
 * non-null once an instance exists.
 */
public final class ActivityStoryPostersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this holds a nested binding, not a View: bind passes the found view to
   * ItemTopNavBinding.bind and stores what comes back.
   */
  @NonNull
  public final ItemTopNavBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyDialogShare;

  @NonNull
  public final ConstraintLayout percentRelativeLayout;

  @NonNull
  public final TextView qqFriend;

  @NonNull
  public final TextView qqFriendSpace;

  @NonNull
  public final RelativeLayout relativeLayoutWindow;

  @NonNull
  public final RelativeLayout rlTipContent;

  @NonNull
  public final TextView sinaFriendCircle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wechatFriend;

  @NonNull
  public final TextView wechatFriendCircle;

  /**
   * Only stores references; every existence check happens in bind before this runs.
   */
  private ActivityStoryPostersBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTopNavBinding include, @NonNull ImageView ivClose,
      @NonNull LinearLayout lyDialogShare, @NonNull ConstraintLayout percentRelativeLayout,
      @NonNull TextView qqFriend, @NonNull TextView qqFriendSpace,
      @NonNull RelativeLayout relativeLayoutWindow, @NonNull RelativeLayout rlTipContent,
      @NonNull TextView sinaFriendCircle, @NonNull TextView tvBottom, @NonNull TextView tvCenter,
      @NonNull TextView tvRecommendTitle, @NonNull TextView txt, @NonNull ViewPager viewPager,
      @NonNull TextView wechatFriend, @NonNull TextView wechatFriendCircle) {
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.lyDialogShare = lyDialogShare;
    this.percentRelativeLayout = percentRelativeLayout;
    this.qqFriend = qqFriend;
    this.qqFriendSpace = qqFriendSpace;
    this.relativeLayoutWindow = relativeLayoutWindow;
    this.rlTipContent = rlTipContent;
    this.sinaFriendCircle = sinaFriendCircle;
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvRecommendTitle = tvRecommendTitle;
    this.txt = txt;
    this.viewPager = viewPager;
    this.wechatFriend = wechatFriend;
    this.wechatFriendCircle = wechatFriendCircle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityStoryPostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This makes
    // inflate return the new root rather than the parent, which is what bind needs, while parent,
    // when given, only supplies layout params; the attach itself is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_story_posters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if bind throws, the root stays attached.
    return bind(root);
  }

  /**
   * Performs sixteen child lookups in the order of the fields and stops at the first one that
   * comes back null.
   */
  @NonNull
  public static ActivityStoryPostersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // No break targets this label. A null lookup simply skips the rest of the nested ifs, control
    // leaves the block without returning and reaches the throw below, with id still holding the
    // lookup that failed. For example, if tv_center is absent, id was last set to R.id.tv_center,
    // so the message names that resource.
    missingId: {
      id = R.id.include;
      View include;
      include = rootView.findViewById(R.id.include);
      if (include != null) {
        // The included view is bound here, before the remaining lookups, so this call runs even if
        // a later id turns out to be missing.
        ItemTopNavBinding binding_include = ItemTopNavBinding.bind(include);
        id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
          id = R.id.ly_dialog_share;
          LinearLayout lyDialogShare = rootView.findViewById(R.id.ly_dialog_share);
          if (lyDialogShare != null) {
            id = R.id.percentRelativeLayout;
            ConstraintLayout percentRelativeLayout = rootView.findViewById(R.id.percentRelativeLayout);
            if (percentRelativeLayout != null) {
              id = R.id.qq_friend;
              TextView qqFriend = rootView.findViewById(R.id.qq_friend);
              if (qqFriend != null) {
                id = R.id.qq_friend_space;
                TextView qqFriendSpace = rootView.findViewById(R.id.qq_friend_space);
                if (qqFriendSpace != null) {
                  id = R.id.relativeLayout_window;
                  RelativeLayout relativeLayoutWindow = rootView.findViewById(R.id.relativeLayout_window);
                  if (relativeLayoutWindow != null) {
                    id = R.id.rl_tip_content;
                    RelativeLayout rlTipContent = rootView.findViewById(R.id.rl_tip_content);
                    if (rlTipContent != null) {
                      id = R.id.sina_friend_circle;
                      TextView sinaFriendCircle = rootView.findViewById(R.id.sina_friend_circle);
                      if (sinaFriendCircle != null) {
                        id = R.id.tv_bottom;
                        TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
                        if (tvBottom != null) {
                          id = R.id.tv_center;
                          TextView tvCenter = rootView.findViewById(R.id.tv_center);
                          if (tvCenter != null) {
                            id = R.id.tv_recommend_title;
                            TextView tvRecommendTitle = rootView.findViewById(R.id.tv_recommend_title);
                            if (tvRecommendTitle != null) {
                              id = R.id.txt;
                              TextView txt = rootView.findViewById(R.id.txt);
                              if (txt != null) {
                                id = R.id.viewPager;
                                ViewPager viewPager = rootView.findViewById(R.id.viewPager);
                                if (viewPager != null) {
                                  id = R.id.wechat_friend;
                                  TextView wechatFriend = rootView.findViewById(R.id.wechat_friend);
                                  if (wechatFriend != null) {
                                    id = R.id.wechat_friend_circle;
                                    TextView wechatFriendCircle = rootView.findViewById(R.id.wechat_friend_circle);
                                    if (wechatFriendCircle != null) {
                                      // The cast assumes the layout root is a RelativeLayout; any
                                      // other root type throws ClassCastException here, after
                                      // every lookup has succeeded.
                                      return new ActivityStoryPostersBinding((RelativeLayout) rootView,
                                          binding_include, ivClose, lyDialogShare,
                                          percentRelativeLayout, qqFriend, qqFriendSpace,
                                          relativeLayoutWindow, rlTipContent, sinaFriendCircle,
                                          tvBottom, tvCenter, tvRecommendTitle, txt, viewPager,
                                          wechatFriend, wechatFriendCircle);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
