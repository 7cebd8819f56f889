/*
 * Binds the activity_ppgame layout, whose RelativeLayout root must contain a single required
 * WebView. inflate builds the layout and then delegates to bind, which either returns the binding
 * or throws naming the missing id.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPpgameBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This WebView is the com.tencent.smtt.sdk class, not android.webkit.WebView, so code using this
   * field works against that library's API.
   */
  public final WebView webView;

  private ActivityPpgameBinding(RelativeLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPpgameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPpgameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root itself. The parent is
    // added to only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.activity_ppgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPpgameBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the WebView lookup succeeds.
      return new ActivityPpgameBinding((RelativeLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
