/*
 * Binds the navigation_two_right_text layout, which is inflated directly into a caller's parent,
 * and gives access to its five child views. inflate attaches the content to the parent and binds
 * the parent, which is then what getRoot returns. bind resolves the IDs in the order bottomLine,
 * layout_head, title, txt_right_left, txt_right_right. It throws with the first one that is
 * missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code navigation_two_right_text.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NavigationTwoRightTextBinding.inflate(...)} or
 * {@code NavigationTwoRightTextBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NavigationTwoRightTextBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, so its type is
   * only View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextViewTouchChangeAlpha title;

  @NonNull
  public final TextViewTouchChangeAlpha txtRightLeft;

  @NonNull
  public final TextViewTouchChangeAlpha txtRightRight;

  private NavigationTwoRightTextBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout layoutHead, @NonNull TextViewTouchChangeAlpha title,
      @NonNull TextViewTouchChangeAlpha txtRightLeft,
      @NonNull TextViewTouchChangeAlpha txtRightRight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutHead = layoutHead;
    this.title = title;
    this.txtRightLeft = txtRightLeft;
    this.txtRightRight = txtRightRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTwoRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or to search. It is refused here despite
    // the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent immediately. Calling it twice on the same parent adds the content
    // twice, and findViewById then returns whichever match it reaches first.
    inflater.inflate(R.layout.navigation_two_right_text, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationTwoRightTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. The code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewTouchChangeAlpha title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_right_left;
      TextViewTouchChangeAlpha txtRightLeft = rootView.findViewById(id);
      if (txtRightLeft == null) {
        break missingId;
      }

      id = R.id.txt_right_right;
      TextViewTouchChangeAlpha txtRightRight = rootView.findViewById(id);
      if (txtRightRight == null) {
        break missingId;
      }

      return new NavigationTwoRightTextBinding(rootView, bottomLine, layoutHead, title, txtRightLeft,
          txtRightRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
