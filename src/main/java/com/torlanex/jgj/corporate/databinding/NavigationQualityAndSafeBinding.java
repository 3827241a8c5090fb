/*
 * Holds typed references to seven views of the navigation_quality_and_safe layout: a
 * NestRadioGroup with two RadioButtons, two ImageViewTouchChangeAlpha views and two plain Views. A
 * caller either calls inflate, which adds the layout to a parent and binds against that parent, or
 * calls bind on a view tree that already contains the layout. bind resolves every id before it
 * builds an instance, so a binding exists only when all seven views were found. Its fields are
 * final and are never reassigned after that.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;

public final class NavigationQualityAndSafeBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; after inflate this is the parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestRadioGroup guideRg;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final RadioButton rbQuestion;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImageFilter;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImageStatistics;

  @NonNull
  public final View viewCheckRedCircle;

  @NonNull
  public final View viewQuestionRedCircle;

  /**
   * Private, so instances come only from bind, which passes views only after each one has been
   * checked for null.
   */
  private NavigationQualityAndSafeBinding(@NonNull View rootView, @NonNull NestRadioGroup guideRg,
      @NonNull RadioButton rbCheck, @NonNull RadioButton rbQuestion,
      @NonNull ImageViewTouchChangeAlpha rightImageFilter,
      @NonNull ImageViewTouchChangeAlpha rightImageStatistics, @NonNull View viewCheckRedCircle,
      @NonNull View viewQuestionRedCircle) {
    this.rootView = rootView;
    this.guideRg = guideRg;
    this.rbCheck = rbCheck;
    this.rbQuestion = rbQuestion;
    this.rightImageFilter = rightImageFilter;
    this.rightImageStatistics = rightImageStatistics;
    this.viewCheckRedCircle = viewCheckRedCircle;
    this.viewQuestionRedCircle = viewQuestionRedCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, so bind then searches parent's whole
   * subtree. If parent already holds a view with one of these ids, that earlier view may be
   * returned instead of the newly inflated one.
   */
  @NonNull
  public static NavigationQualityAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the name "parent", before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.navigation_quality_and_safe, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationQualityAndSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the first id
    // that was not found. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.guide_rg;
      NestRadioGroup guideRg = rootView.findViewById(id);
      if (guideRg == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rb_question;
      RadioButton rbQuestion = rootView.findViewById(id);
      if (rbQuestion == null) {
        break missingId;
      }

      id = R.id.right_image_filter;
      ImageViewTouchChangeAlpha rightImageFilter = rootView.findViewById(id);
      if (rightImageFilter == null) {
        break missingId;
      }

      id = R.id.right_image_statistics;
      ImageViewTouchChangeAlpha rightImageStatistics = rootView.findViewById(id);
      if (rightImageStatistics == null) {
        break missingId;
      }

      id = R.id.view_check_red_circle;
      View viewCheckRedCircle = rootView.findViewById(id);
      if (viewCheckRedCircle == null) {
        break missingId;
      }

      id = R.id.view_question_red_circle;
      View viewQuestionRedCircle = rootView.findViewById(id);
      if (viewQuestionRedCircle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new NavigationQualityAndSafeBinding(rootView, guideRg, rbCheck, rbQuestion,
          rightImageFilter, rightImageStatistics, viewCheckRedCircle, viewQuestionRedCircle);
    }
    // getResourceName turns the id into its full name, for example package:id/rb_check when
    // rb_check was the first miss. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
