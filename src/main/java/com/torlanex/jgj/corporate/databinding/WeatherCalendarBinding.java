/*
 * Gives typed access to the weather calendar layout, whose root is a DrawerLayout containing a
 * ConstraintLayout with the id rootView. Both inflate overloads create the layout and pass its
 * root to bind. bind finds twenty-one views by id in a fixed order and throws with the name of the
 * first one absent. The drawer itself is not looked up: bind casts the root it was given and
 * passes it twice, as the binding's root and as the drawerLayout field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawerLayoutProManager;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.ResetHeightViewPager;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class WeatherCalendarBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore keeps it apart from the public field
   * rootView, which holds the inner ConstraintLayout found by id.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final ImageView arr;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final ImageView closedIcon;

  @NonNull
  public final View div;

  /**
   * Same object as rootView_, so getRoot() and drawerLayout refer to one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final DrawerLayoutProManager layoutDrawerChild;

  @NonNull
  public final ImageViewTouchChangeAlpha leftArrows;

  @NonNull
  public final LinearLayout pop;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final TextView proName;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final View recordDiv;

  @NonNull
  public final ImageViewTouchChangeAlpha rightArrows;

  /**
   * Not the binding's root: this is the ConstraintLayout found under the id rootView inside the
   * drawer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewTouchChangeAlpha topDateText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ResetHeightViewPager viewPager;

  @NonNull
  public final WrapGridview weatherGridView;

  @NonNull
  public final TextView weatherTips;

  /**
   * Private, so only bind builds instances, and it passes the drawer both as rootView_ and as
   * drawerLayout.
   */
  private WeatherCalendarBinding(@NonNull DrawerLayout rootView_, @NonNull ImageView arr,
      @NonNull ImageView arrowTop, @NonNull ImageView closedIcon, @NonNull View div,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull DrawerLayoutProManager layoutDrawerChild,
      @NonNull ImageViewTouchChangeAlpha leftArrows, @NonNull LinearLayout pop,
      @NonNull ConstraintLayout proLayout, @NonNull TextView proName, @NonNull Button recordBtn,
      @NonNull View recordDiv, @NonNull ImageViewTouchChangeAlpha rightArrows,
      @NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull TextViewTouchChangeAlpha topDateText,
      @NonNull TextView tvTitle, @NonNull ResetHeightViewPager viewPager,
      @NonNull WrapGridview weatherGridView, @NonNull TextView weatherTips) {
    this.rootView_ = rootView_;
    this.arr = arr;
    this.arrowTop = arrowTop;
    this.closedIcon = closedIcon;
    this.div = div;
    this.drawerLayout = drawerLayout;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.layoutDrawerChild = layoutDrawerChild;
    this.leftArrows = leftArrows;
    this.pop = pop;
    this.proLayout = proLayout;
    this.proName = proName;
    this.recordBtn = recordBtn;
    this.recordDiv = recordDiv;
    this.rightArrows = rightArrows;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.topDateText = topDateText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.weatherGridView = weatherGridView;
    this.weatherTips = weatherTips;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the drawer is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even with a parent. parent only supplies layout parameters, and
    // attaching happens through addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weather_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCalendarBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the missing view.
    // If closedIcon is absent, arr and arrow_top pass and the message names closedIcon.
    missingId: {
      id = R.id.arr;
      ImageView arr = rootView.findViewById(id);
      if (arr == null) {
        break missingId;
      }

      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.closedIcon;
      ImageView closedIcon = rootView.findViewById(id);
      if (closedIcon == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      // The layout's root is the drawer itself
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The drawer cast just above comes after four lookups. A root that is not a DrawerLayout
      // therefore still reports a missing arr, arrow_top, closedIcon or div first; otherwise it
      // fails with ClassCastException rather than the missing-view message.
      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.layout_drawer_child;
      DrawerLayoutProManager layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.leftArrows;
      ImageViewTouchChangeAlpha leftArrows = rootView.findViewById(id);
      if (leftArrows == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      ConstraintLayout proLayout = rootView.findViewById(id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      Button recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_div;
      View recordDiv = rootView.findViewById(id);
      if (recordDiv == null) {
        break missingId;
      }

      id = R.id.rightArrows;
      ImageViewTouchChangeAlpha rightArrows = rootView.findViewById(id);
      if (rightArrows == null) {
        break missingId;
      }

      // The id rootView is resolved like any other child. The result goes into contentRoot and
      // then into the public rootView field, while getRoot keeps returning the drawer.
      id = R.id.rootView;
      ConstraintLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDateText;
      TextViewTouchChangeAlpha topDateText = rootView.findViewById(id);
      if (topDateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ResetHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weatherGridView;
      WrapGridview weatherGridView = rootView.findViewById(id);
      if (weatherGridView == null) {
        break missingId;
      }

      id = R.id.weather_tips;
      TextView weatherTips = rootView.findViewById(id);
      if (weatherTips == null) {
        break missingId;
      }

      // drawerLayout is passed as the first and the sixth argument, filling both rootView_ and the
      // drawerLayout field.
      return new WeatherCalendarBinding(drawerLayout, arr, arrowTop, closedIcon,
          div, drawerLayout, instructions, instructionsLayout, layoutDrawerChild, leftArrows, pop,
          proLayout, proName, recordBtn, recordDiv, rightArrows, contentRoot, scrollView,
          topDateText, tvTitle, viewPager, weatherGridView, weatherTips);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
