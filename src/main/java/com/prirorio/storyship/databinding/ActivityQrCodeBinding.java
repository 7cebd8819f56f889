/*
 * Binds the activity_qr_code layout, whose RelativeLayout root holds a camera preview surface, a
 * background view and a finder overlay. The two custom types come from the app's zxing package.
 * bind looks up the three views in a fixed order and throws naming the first missing id. Otherwise
 * it returns the binding, and inflate reaches bind after building the layout.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.zxing.CameraSurfaceView;
import com.prirorio.storyship.zxing.QrCodeFinderView;

public final class ActivityQrCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Must be the app's CameraSurfaceView class. The generic findViewById casts to this type, so a
   * view of another class under this id throws a ClassCastException, not the missing-view error.
   */
  public final CameraSurfaceView qrCodePreviewView;

  public final View qrCodeViewBackground;

  /**
   * Like the preview view, this must be the app's QrCodeFinderView class or a subclass of it for
   * the assignment in bind to succeed.
   */
  public final QrCodeFinderView qrCodeViewFinder;

  private ActivityQrCodeBinding(RelativeLayout rootView, CameraSurfaceView qrCodePreviewView,
      View qrCodeViewBackground, QrCodeFinderView qrCodeViewFinder) {
    this.rootView = rootView;
    this.qrCodePreviewView = qrCodePreviewView;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewFinder = qrCodeViewFinder;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQrCodeBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The checks run in the order preview, background, finder. So if only the finder is missing,
      // id holds R.id.qr_code_view_finder when the break happens.
      id = R.id.qr_code_preview_view;
      CameraSurfaceView qrCodePreviewView = rootView.findViewById(R.id.qr_code_preview_view);
      if (qrCodePreviewView == null) {
        break missingId;
      }

      id = R.id.qr_code_view_background;
      View qrCodeViewBackground = rootView.findViewById(R.id.qr_code_view_background);
      if (qrCodeViewBackground == null) {
        break missingId;
      }

      id = R.id.qr_code_view_finder;
      QrCodeFinderView qrCodeViewFinder = rootView.findViewById(R.id.qr_code_view_finder);
      if (qrCodeViewFinder == null) {
        break missingId;
      }

      // The root is cast last, after all three lookups have passed.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, qrCodePreviewView,
          qrCodeViewBackground, qrCodeViewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
