/*
 * Inflates or wraps the serial_story_details_content layout, whose root is a ScrollableLayout
 * holding an image cycle view, a default image, a RelativeLayout, a MagicIndicator tab strip and a
 * DecoratorViewPager. bind resolves the children by id once and either returns a complete binding
 * or throws, naming the first missing id. The root is exposed twice, through getRoot and through
 * the scrollableLayout field, which refer to the same object.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.imagecycle.ShipImageCycleViewNew;
import com.prirorio.storyship.wrapviews.DecoratorViewPager;
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SerialStoryDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ScrollableLayout rootView;

  @NonNull
  public final ShipImageCycleViewNew imagecycleview;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RelativeLayout rlSerialStoryDetailsImgH;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final DecoratorViewPager viewpager;

  private SerialStoryDetailsContentBinding(@NonNull ScrollableLayout rootView,
      @NonNull ShipImageCycleViewNew imagecycleview, @NonNull ImageView imgDefault,
      @NonNull RelativeLayout rlSerialStoryDetailsImgH,
      @NonNull ScrollableLayout scrollableLayout, @NonNull MagicIndicator tabLayout,
      @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.imagecycleview = imagecycleview;
    this.imgDefault = imgDefault;
    this.rlSerialStoryDetailsImgH = rlSerialStoryDetailsImgH;
    this.scrollableLayout = scrollableLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ScrollableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialStoryDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialStoryDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.serial_story_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialStoryDetailsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and stop at the first null, and the id variable then names that
    // view in the exception.
    missingId: {
      id = R.id.imagecycleview;
      ShipImageCycleViewNew imagecycleview = rootView.findViewById(id);
      if (imagecycleview == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      // The constant name must match the id declared in the layout exactly, spelling included, or
      // the build fails to resolve it.
      id = R.id.rl_serialStroy_details_img_h;
      RelativeLayout rlSerialStoryDetailsImgH = rootView.findViewById(id);
      if (rlSerialStoryDetailsImgH == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the ScrollableLayout. This cast throws
      // ClassCastException for any other root type, after the three lookups above succeed and
      // before tab_layout is checked.
      ScrollableLayout scrollableLayout = (ScrollableLayout) rootView;

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DecoratorViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root and scrollableLayout arguments
      // are the same instance.
      return new SerialStoryDetailsContentBinding((ScrollableLayout) rootView, imagecycleview,
          imgDefault, rlSerialStoryDetailsImgH, scrollableLayout, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
