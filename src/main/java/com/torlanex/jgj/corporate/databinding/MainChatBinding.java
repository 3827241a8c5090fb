/*
 * Binds the views of the main_chat layout resource to typed final fields. The inflate overloads
 * build the layout and pass the new root to bind. bind finds ten views by id, in a fixed order,
 * below that root. If all ten are found, it stores them with the root, cast to ConstraintLayout,
 * through the private constructor. If any one is absent, bind stops and throws, naming that id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppDiverView;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class MainChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouchChangeAlpha imgScan;

  @NonNull
  public final AppSearchEdittextView inputLayout;

  @NonNull
  public final View inputSearchLine;

  @NonNull
  public final RelativeLayout layoutListview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayoutChangeAlpha netFailLayout;

  @NonNull
  public final ImageViewTouchChangeAlpha rightImage;

  @NonNull
  public final TextView txtUnLoginTitle;

  @NonNull
  public final AppDiverView viewLine1;

  @NonNull
  public final View viewNavigationBg;

  /**
   * Only bind calls this, and only after each lookup has produced a non-null view.
   */
  private MainChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouchChangeAlpha imgScan, @NonNull AppSearchEdittextView inputLayout,
      @NonNull View inputSearchLine, @NonNull RelativeLayout layoutListview,
      @NonNull ListView listView, @NonNull LinearLayoutChangeAlpha netFailLayout,
      @NonNull ImageViewTouchChangeAlpha rightImage, @NonNull TextView txtUnLoginTitle,
      @NonNull AppDiverView viewLine1, @NonNull View viewNavigationBg) {
    this.rootView = rootView;
    this.imgScan = imgScan;
    this.inputLayout = inputLayout;
    this.inputSearchLine = inputSearchLine;
    this.layoutListview = layoutListview;
    this.listView = listView;
    this.netFailLayout = netFailLayout;
    this.rightImage = rightImage;
    this.txtUnLoginTitle = txtUnLoginTitle;
    this.viewLine1 = viewLine1;
    this.viewNavigationBg = viewNavigationBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false: the root gets no parent
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next line
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups below run in the order written, so only the first missing id is reported. For
    // example, with img_scan present and input_layout absent, the error names input_layout and the
    // remaining eight lookups are skipped.
    missingId: {
      id = R.id.img_scan;
      ImageViewTouchChangeAlpha imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_search_line;
      View inputSearchLine = rootView.findViewById(id);
      if (inputSearchLine == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      RelativeLayout layoutListview = rootView.findViewById(id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.listView;
      // A view with this id that is not a ListView throws ClassCastException at this assignment
      // instead of reaching the missing-view path.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.net_fail_layout;
      LinearLayoutChangeAlpha netFailLayout = rootView.findViewById(id);
      if (netFailLayout == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageViewTouchChangeAlpha rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.txt_un_login_title;
      TextView txtUnLoginTitle = rootView.findViewById(id);
      if (txtUnLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      AppDiverView viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_navigation_bg;
      View viewNavigationBg = rootView.findViewById(id);
      if (viewNavigationBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; getRoot returns it with that type.
      return new MainChatBinding((ConstraintLayout) rootView, imgScan, inputLayout, inputSearchLine,
          layoutListview, listView, netFailLayout, rightImage, txtUnLoginTitle, viewLine1,
          viewNavigationBg);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
