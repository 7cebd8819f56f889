/*
 * Binds the twenty views of the item_readingstatistics layout, which is inflated straight into a
 * parent the caller supplies rather than into a view of its own. inflate attaches the layout's
 * children to the parent and then hands that parent to bind. bind looks up each required view by
 * id in a fixed order and either builds the binding or throws, naming the first absent id. The
 * binding's root is therefore the parent itself, so getRoot returns whatever container the caller
 * passed in.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.Objects;

/**
 * Holds views that bind finds once, so callers reach them through fields instead of repeated
 * findViewById searches; every field is final and non-null after construction.
 */
public final class ItemReadingstatisticsBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding is built through inflate, this is the parent
   * ViewGroup, not a view created from the layout.
   */
  private final View rootView;

  public final CardView cardView01;

  public final CardView cardView02;

  public final CardView cardview;

  public final CardView cvImg01;

  public final CardView cvImg02;

  public final ImageView img01;

  public final ImageView img02;

  public final LinearLayout linearLayout;

  public final RadioGroup radioGroup;

  public final RadioButton rbAll;

  public final RadioButton rbToday;

  public final RelativeLayout relativeLayoutDay;

  public final RelativeLayout relativeLayoutTotal;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tvCharacterNum;

  public final TextView tvGame;

  public final TextView tvListen;

  public final TextView tvRead;

  public final TextView tvVocabularyNum;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ItemReadingstatisticsBinding(View rootView, CardView cardView01, CardView cardView02,
      CardView cardview, CardView cvImg01, CardView cvImg02, ImageView img01, ImageView img02,
      LinearLayout linearLayout, RadioGroup radioGroup, RadioButton rbAll, RadioButton rbToday,
      RelativeLayout relativeLayoutDay, RelativeLayout relativeLayoutTotal, TextView tv01,
      TextView tv02, TextView tvCharacterNum, TextView tvGame, TextView tvListen, TextView tvRead,
      TextView tvVocabularyNum) {
    this.rootView = rootView;
    this.cardView01 = cardView01;
    this.cardView02 = cardView02;
    this.cardview = cardview;
    this.cvImg01 = cvImg01;
    this.cvImg02 = cvImg02;
    this.img01 = img01;
    this.img02 = img02;
    this.linearLayout = linearLayout;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbToday = rbToday;
    this.relativeLayoutDay = relativeLayoutDay;
    this.relativeLayoutTotal = relativeLayoutTotal;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvCharacterNum = tvCharacterNum;
    this.tvGame = tvGame;
    this.tvListen = tvListen;
    this.tvRead = tvRead;
    this.tvVocabularyNum = tvVocabularyNum;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, because the two-argument LayoutInflater.inflate adds the layout's
   * views to the parent and bind then searches that parent. A null parent is rejected up front
   * with a NullPointerException whose message is parent.
   */
  public static ItemReadingstatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value is ignored because, when a parent is given, it is the parent itself, which
    // is passed to bind on the next line.
    inflater.inflate(R.layout.item_readingstatistics, parent);
    return bind(parent);
  }

  /**
   * Looks up each view in declaration order with findViewById, which matches rootView itself and
   * searches all its descendants; the first null jumps out of the labeled block. Example: if
   * tv_game is absent, id was last set to R.id.tv_game, so the exception names that entry, and
   * later views such as tv_read are never checked.
   */
  public static ItemReadingstatisticsBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    // Every break follows an assignment to id, which lets the compiler accept id as definitely
    // assigned at the error line below.
    missingId: {
      id = R.id.cardView01;
      CardView cardView01 = rootView.findViewById(R.id.cardView01);
      if (cardView01 == null) {
        break missingId;
      }

      id = R.id.cardView02;
      CardView cardView02 = rootView.findViewById(R.id.cardView02);
      if (cardView02 == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cv_img01;
      CardView cvImg01 = rootView.findViewById(R.id.cv_img01);
      if (cvImg01 == null) {
        break missingId;
      }

      id = R.id.cv_img02;
      CardView cvImg02 = rootView.findViewById(R.id.cv_img02);
      if (cvImg02 == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(R.id.rb_all);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = rootView.findViewById(R.id.rb_today);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.relativeLayout_day;
      RelativeLayout relativeLayoutDay = rootView.findViewById(R.id.relativeLayout_day);
      if (relativeLayoutDay == null) {
        break missingId;
      }

      id = R.id.relativeLayout_total;
      RelativeLayout relativeLayoutTotal = rootView.findViewById(R.id.relativeLayout_total);
      if (relativeLayoutTotal == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(R.id.tv01);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = rootView.findViewById(R.id.tv02);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_characterNum;
      TextView tvCharacterNum = rootView.findViewById(R.id.tv_characterNum);
      if (tvCharacterNum == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(R.id.tv_game);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = rootView.findViewById(R.id.tv_listen);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(R.id.tv_read);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_vocabularyNum;
      TextView tvVocabularyNum = rootView.findViewById(R.id.tv_vocabularyNum);
      if (tvVocabularyNum == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemReadingstatisticsBinding(rootView, cardView01, cardView02, cardview, cvImg01,
          cvImg02, img01, img02, linearLayout, radioGroup, rbAll, rbToday, relativeLayoutDay,
          relativeLayoutTotal, tv01, tv02, tvCharacterNum, tvGame, tvListen, tvRead,
          tvVocabularyNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
