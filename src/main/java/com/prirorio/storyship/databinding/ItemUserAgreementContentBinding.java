/*
 * Gives typed access to the user_agreement RelativeLayout of the item_user_agreement_content
 * layout. The layout's views go straight into a caller's parent rather than under a root of their
 * own. inflate adds them to that parent and then passes the parent itself to bind. The parent
 * therefore becomes this holder's root, and the lookup searches the parent's whole subtree,
 * including any views it already held.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prirorio.storyship.R;

public final class ItemUserAgreementContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout userAgreement;

  private ItemUserAgreementContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAgreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from arriving. This check fails early with the
    // name "parent", before the two-argument inflate, which attaches into parent, and bind, which
    // treats parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_user_agreement_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUserAgreementContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      RelativeLayout userAgreement = rootView.findViewById(R.id.user_agreement);
      if (userAgreement == null) {
        id = R.id.user_agreement;
        break missingId;
      }

      return new ItemUserAgreementContentBinding(rootView, userAgreement);
    }
    // Control reaches here only through the break, so id always holds the id that was not found.
    // getResourceName turns it into a package:id/user_agreement style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
