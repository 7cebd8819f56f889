/*
 * Binds the activity_editaddress layout: its root RelativeLayout plus twelve child views as public
 * final fields. These are three EditTexts, seven TextViews and two ImageViews. inflate creates the
 * tree and calls bind. bind looks up each child in turn and builds the object only after every one
 * is found, so no field of a constructed binding is null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityEditaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText eidtAddress;

  /**
   * imgArea is typed TextView, so the view with ID img_area must be a TextView. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgArea;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order must match the argument order in bind's return. Many adjacent parameters share
   * a type, so swapping two would still compile but bind the wrong views.
   */
  private ActivityEditaddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText eidtAddress, @NonNull TextView imgArea,
      @NonNull ImageView imgName, @NonNull ImageView imgPhone, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvAreaDetails, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.eidtAddress = eidtAddress;
    this.imgArea = imgArea;
    this.imgName = imgName;
    this.imgPhone = imgPhone;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAreaDetails = tvAreaDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens only through the addView below. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_editaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditaddressBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break carries the ID of the view that failed.
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // The ID eidt_address is used as it stands and must match the ID in the layout, or this
      // lookup breaks out.
      id = R.id.eidt_address;
      EditText eidtAddress = rootView.findViewById(id);
      if (eidtAddress == null) {
        break missingId;
      }

      id = R.id.img_area;
      TextView imgArea = rootView.findViewById(id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_details;
      TextView tvAreaDetails = rootView.findViewById(id);
      if (tvAreaDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast happens after all twelve lookups. A root of another class throws
      // ClassCastException rather than the missing-ID error.
      return new ActivityEditaddressBinding((RelativeLayout) rootView, editName, editPhone,
          eidtAddress, imgArea, imgName, imgPhone, tvAddress, tvArea, tvAreaDetails, tvName,
          tvPhone, tvSave);
    }
    // For example, a tree missing both tv_area and tv_save reports tv_area, since it is searched
    // first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
