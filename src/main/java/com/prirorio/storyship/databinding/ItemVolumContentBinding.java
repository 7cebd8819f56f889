/*
 * Binds the views of the item_volum_content layout to typed final fields, so callers reach each
 * view without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already-inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only if every lookup
 * succeeds. The first view it cannot find stops it with a NullPointerException that names that id.
 * The instance keeps no other state, and its fields are fixed at construction.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemVolumContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBgContent;

  @NonNull
  public final LinearLayout llOriangleContent;

  /**
   * This is the same object that getRoot returns, because bind stores the cast root here instead
   * of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlVolumContent;

  @NonNull
  public final SeekBar sbBgVolum;

  @NonNull
  public final SeekBar sbBgVolumUnedit;

  @NonNull
  public final SeekBar sbOriangleVolum;

  @NonNull
  public final SeekBar sbOriangleVolumUnedit;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final View viewBgCover;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOriangleCover;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ItemVolumContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBgContent,
      @NonNull LinearLayout llOriangleContent, @NonNull RelativeLayout rlVolumContent,
      @NonNull SeekBar sbBgVolum, @NonNull SeekBar sbBgVolumUnedit, @NonNull SeekBar sbOriangleVolum,
      @NonNull SeekBar sbOriangleVolumUnedit, @NonNull TextView tvTemp, @NonNull View viewBgCover,
      @NonNull View viewLine, @NonNull View viewOriangleCover) {
    this.rootView = rootView;
    this.llBgContent = llBgContent;
    this.llOriangleContent = llOriangleContent;
    this.rlVolumContent = rlVolumContent;
    this.sbBgVolum = sbBgVolum;
    this.sbBgVolumUnedit = sbBgVolumUnedit;
    this.sbOriangleVolum = sbOriangleVolum;
    this.sbOriangleVolumUnedit = sbOriangleVolumUnedit;
    this.tvTemp = tvTemp;
    this.viewBgCover = viewBgCover;
    this.viewLine = viewLine;
    this.viewOriangleCover = viewOriangleCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the root gets no container layout params
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params that
    // match the parent's type without adding the view. Because of that, the call returns the
    // layout root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_volum_content, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumContentBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup being tried, so after a break it names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below. The
    // return inside the block is reached only when all views were found.
    missingId: {
      id = R.id.ll_bg_content;
      LinearLayout llBgContent = rootView.findViewById(R.id.ll_bg_content);
      if (llBgContent == null) {
        break missingId;
      }

      id = R.id.ll_oriangle_content;
      LinearLayout llOriangleContent = rootView.findViewById(R.id.ll_oriangle_content);
      if (llOriangleContent == null) {
        break missingId;
      }

      // The root itself serves as rlVolumContent. The cast throws ClassCastException if the root
      // is not a RelativeLayout, and it runs before the seek bar lookups, so a wrong root type is
      // reported ahead of any later missing id.
      RelativeLayout rlVolumContent = (RelativeLayout) rootView;

      id = R.id.sb_bg_volum;
      SeekBar sbBgVolum = rootView.findViewById(R.id.sb_bg_volum);
      if (sbBgVolum == null) {
        break missingId;
      }

      id = R.id.sb_bg_volum_unedit;
      SeekBar sbBgVolumUnedit = rootView.findViewById(R.id.sb_bg_volum_unedit);
      if (sbBgVolumUnedit == null) {
        break missingId;
      }

      id = R.id.sb_oriangle_volum;
      SeekBar sbOriangleVolum = rootView.findViewById(R.id.sb_oriangle_volum);
      if (sbOriangleVolum == null) {
        break missingId;
      }

      id = R.id.sb_oriangle_volum_unedit;
      SeekBar sbOriangleVolumUnedit = rootView.findViewById(R.id.sb_oriangle_volum_unedit);
      if (sbOriangleVolumUnedit == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.view_bg_cover;
      View viewBgCover = rootView.findViewById(R.id.view_bg_cover);
      if (viewBgCover == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_oriangle_cover;
      View viewOriangleCover = rootView.findViewById(R.id.view_oriangle_cover);
      if (viewOriangleCover == null) {
        break missingId;
      }

      return new ItemVolumContentBinding((RelativeLayout) rootView, llBgContent, llOriangleContent,
          rlVolumContent, sbBgVolum, sbBgVolumUnedit, sbOriangleVolum, sbOriangleVolumUnedit,
          tvTemp, viewBgCover, viewLine, viewOriangleCover);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only view_line is absent, id still holds R.id.view_line here and the message ends in
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means callers never receive a binding that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
