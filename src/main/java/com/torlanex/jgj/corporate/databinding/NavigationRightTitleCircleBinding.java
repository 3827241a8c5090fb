/*
 * Binds seven views of the navigation_right_title_circle layout: two plain Views, two custom
 * LinearLayouts, an AppCompatImageView, a RelativeLayout and an AppPaintTextView. inflate attaches
 * the layout to a parent and binds that parent. bind can also be used on a tree that already holds
 * the layout. An instance exists only when every one of the seven ids resolves; otherwise bind
 * throws NullPointerException naming the first missing id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class NavigationRightTitleCircleBinding implements ViewBinding {
  /**
   * Holds the view bind received, which is the parent when created through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linBack;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final View rightImageRedCircle;

  /**
   * Here rightLayout is typed LinearLayoutChangeAlpha, while other layouts bind an id of the same
   * name as a plain LinearLayout; each layout must supply the type its own binding declares.
   */
  @NonNull
  public final LinearLayoutChangeAlpha rightLayout;

  @NonNull
  public final RelativeLayout rlTopBarRoot;

  @NonNull
  public final AppPaintTextView title;

  /**
   * Private; bind passes views only after checking each for null.
   */
  private NavigationRightTitleCircleBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull LinearLayoutTouchChangeAlpha linBack, @NonNull AppCompatImageView rightImage,
      @NonNull View rightImageRedCircle, @NonNull LinearLayoutChangeAlpha rightLayout,
      @NonNull RelativeLayout rlTopBarRoot, @NonNull AppPaintTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.linBack = linBack;
    this.rightImage = rightImage;
    this.rightImageRedCircle = rightImageRedCircle;
    this.rightLayout = rightLayout;
    this.rlTopBarRoot = rlTopBarRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationRightTitleCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so getRoot returns parent and lookups search its whole subtree.
    inflater.inflate(R.layout.navigation_right_title_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationRightTitleCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order from bottomLine to title. id always holds the id of the lookup
    // in progress, so a break reports exactly the first view not found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.lin_back;
      LinearLayoutTouchChangeAlpha linBack = rootView.findViewById(id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.rightImage;
      AppCompatImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightImageRedCircle;
      View rightImageRedCircle = rootView.findViewById(id);
      if (rightImageRedCircle == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      // The cast to LinearLayoutChangeAlpha happens at this assignment; a view of another class
      // here throws ClassCastException instead of reaching the null check.
      LinearLayoutChangeAlpha rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bar_root;
      RelativeLayout rlTopBarRoot = rootView.findViewById(id);
      if (rlTopBarRoot == null) {
        break missingId;
      }

      id = R.id.title;
      AppPaintTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new NavigationRightTitleCircleBinding(rootView, bottomLine, linBack, rightImage,
          rightImageRedCircle, rightLayout, rlTopBarRoot, title);
    }
    // For example, if rl_top_bar_root is absent, the message ends with package:id/rl_top_bar_root.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
