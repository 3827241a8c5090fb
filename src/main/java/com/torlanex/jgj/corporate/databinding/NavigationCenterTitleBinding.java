/*
 * Binds the views of the navigation_center_title layout, which this binder adds straight into a
 * caller's ViewGroup instead of under a root of its own. inflate adds the layout's views to the
 * given parent and then runs bind on that parent, so getRoot returns the parent itself. bind
 * searches the given view for seven children by id in a fixed order, including a ConstraintLayout
 * Barrier and custom view types. It throws naming the first child that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class NavigationCenterTitleBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatButton btActionWbfkjhewbfkwenlf;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  @NonNull
  public final AppPaintTextView title;

  private NavigationCenterTitleBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull View bottomLine, @NonNull AppCompatButton btActionWbfkjhewbfkwenlf,
      @NonNull ImageView imgLeft, @NonNull RelativeLayout layoutHead,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull AppPaintTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomLine = bottomLine;
    this.btActionWbfkjhewbfkwenlf = btActionWbfkjhewbfkwenlf;
    this.imgLeft = imgLeft;
    this.layoutHead = layoutHead;
    this.linFinish = linFinish;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the views always go into
   * parent.
   */
  @NonNull
  public static NavigationCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.navigation_center_title, parent);
    // Binding against parent works because the children now live in it. findViewById returns the
    // first match, so views with the same ids that are already in parent can be found instead.
    return bind(parent);
  }

  @NonNull
  public static NavigationCenterTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id for the message. If imgLeft
    // is missing, layout_head, lin_finish and title are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bt_action_wbfkjhewbfkwenlf;
      AppCompatButton btActionWbfkjhewbfkwenlf = rootView.findViewById(id);
      if (btActionWbfkjhewbfkwenlf == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(id);
      if (linFinish == null) {
        break missingId;
      }

      id = R.id.title;
      AppPaintTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind accepts any View as the root.
      return new NavigationCenterTitleBinding(rootView, barrier, bottomLine,
          btActionWbfkjhewbfkwenlf, imgLeft, layoutHead, linFinish, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
