/*
 * Binds the item_dialog_share layout, a LinearLayout root with six TextViews that callers reach
 * through final fields. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind requires all six IDs somewhere under the root and throws
 * NullPointerException naming the first one missing, checking them in the order the fields are
 * declared.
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

@SuppressWarnings("unused")
public final class ItemDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qqFriend;

  @NonNull
  public final TextView qqFriendSpace;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView sinaFriendCircle;

  @NonNull
  public final TextView wechatFriend;

  @NonNull
  public final TextView wechatFriendCircle;

  /**
   * Only bind calls this constructor, and only after all six lookups returned non-null views,
   * which the NonNull annotations rely on.
   */
  private ItemDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView qqFriend,
      @NonNull TextView qqFriendSpace, @NonNull TextView refresh,
      @NonNull TextView sinaFriendCircle, @NonNull TextView wechatFriend,
      @NonNull TextView wechatFriendCircle) {
    this.rootView = rootView;
    this.qqFriend = qqFriend;
    this.qqFriendSpace = qqFriendSpace;
    this.refresh = refresh;
    this.sinaFriendCircle = sinaFriendCircle;
    this.wechatFriend = wechatFriend;
    this.wechatFriendCircle = wechatFriendCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // single-argument overload never passes that combination.
    View root = inflater.inflate(R.layout.item_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step reuses id, so the throw after the labelled block knows which lookup failed; e.g.
      // if only refresh is absent, qq_friend and qq_friend_space are found first and id ends as
      // R.id.refresh.
      id = R.id.qq_friend;
      TextView qqFriend = rootView.findViewById(id);
      if (qqFriend == null) {
        break missingId;
      }

      id = R.id.qq_friend_space;
      TextView qqFriendSpace = rootView.findViewById(id);
      if (qqFriendSpace == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sina_friend_circle;
      TextView sinaFriendCircle = rootView.findViewById(id);
      if (sinaFriendCircle == null) {
        break missingId;
      }

      id = R.id.wechat_friend;
      TextView wechatFriend = rootView.findViewById(id);
      if (wechatFriend == null) {
        break missingId;
      }

      id = R.id.wechat_friend_circle;
      TextView wechatFriendCircle = rootView.findViewById(id);
      if (wechatFriendCircle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemDialogShareBinding((LinearLayout) rootView, qqFriend, qqFriendSpace, refresh,
          sinaFriendCircle, wechatFriend, wechatFriendCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
