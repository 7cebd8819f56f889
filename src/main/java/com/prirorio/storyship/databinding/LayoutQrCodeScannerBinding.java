/*
 * Wraps the layout_qr_code_scanner layout in a holder of its scan line image, scanner frame, light
 * text, top view and root LinearLayout. inflate builds the tree and hands it to bind, which looks
 * the children up one by one and stops at the first one missing, reporting its resource name in a
 * NullPointerException. bind can also be called directly on a view inflated elsewhere.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class LayoutQrCodeScannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView captureScanLine;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final FrameLayout qrCodeFlScanner;

    @NonNull
    public final TextView tvLight;

    @NonNull
    public final View viewTop;

    private LayoutQrCodeScannerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView captureScanLine, @NonNull LinearLayout llContent,
            @NonNull FrameLayout qrCodeFlScanner, @NonNull TextView tvLight,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.captureScanLine = captureScanLine;
        this.llContent = llContent;
        this.qrCodeFlScanner = qrCodeFlScanner;
        this.tvLight = tvLight;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent, when given, only supplies layout params; the next step adds the root to it
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_qr_code_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQrCodeScannerBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        int id;
        missingId: {
            // Ids are checked in declaration order and only the first absent one is reported; if
            // tv_light and viewTop were both missing, the message would name tv_light.
            id = R.id.capture_scan_line;
            ImageView captureScanLine = rootView.findViewById(id);
            if (captureScanLine == null) {
                break missingId;
            }

            // This cast runs only after capture_scan_line is found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.qr_code_fl_scanner;
            FrameLayout qrCodeFlScanner = rootView.findViewById(id);
            if (qrCodeFlScanner == null) {
                break missingId;
            }

            id = R.id.tv_light;
            TextView tvLight = rootView.findViewById(id);
            if (tvLight == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            return new LayoutQrCodeScannerBinding((LinearLayout) rootView, captureScanLine,
                    llContent, qrCodeFlScanner, tvLight, viewTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
