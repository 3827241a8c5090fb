/*
 * Binds a single bottom button and a container frame that are inflated directly into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then binds the parent
 * itself, which becomes the holder's root. bind searches the parent's subtree for bt_bottom and
 * then fl_container, and throws naming the first one absent.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentMarginSingleFilledBtBinding implements ViewBinding {
  /**
   * Whatever view bind was given. Through inflate that is the parent, so it stays an uncast View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final FrameLayout flContainer;

  private ScaffoldContentMarginSingleFilledBtBinding(@NonNull View rootView,
      @NonNull Button btBottom, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This inflate always targets the supplied parent, so a parent is mandatory.
   */
  @NonNull
  public static ScaffoldContentMarginSingleFilledBtBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent by name before inflating, for callers that pass null despite the
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated views to parent.
    // bind then searches parent rather than the returned view.
    inflater.inflate(R.layout.scaffold_content_margin_single_filled_bt, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentMarginSingleFilledBtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // bt_bottom is searched before fl_container, so when both are missing only bt_bottom is named.
    missingId: {
      id = R.id.bt_bottom;
      Button btBottom = rootView.findViewById(id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new ScaffoldContentMarginSingleFilledBtBinding(rootView, btBottom, flContainer);
    }
    // Example: if bt_bottom is found but fl_container is not, id is R.id.fl_container and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
