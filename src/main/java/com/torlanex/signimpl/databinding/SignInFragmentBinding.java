/*
 * Gives typed access to the views of the sign_in_fragment layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required ID in a fixed order and creates the binding only when every lookup succeeds. The
 * first missing ID stops the walk and is reported by its resource name in a NullPointerException.
 * The remark section is not held as a plain view but is wrapped in its own
 * SignInLayoutRemarkBottomBinding, built from the included view.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.signimpl.R;

/**
 * The type Sign in fragment binding.
 */
public final class SignInFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView amapView;

  @NonNull
  public final LinearLayout reaAddr;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root rather than by an ID
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signClickLinear;

  @NonNull
  public final TextView signClickStatus;

  @NonNull
  public final TextView signClickTime;

  @NonNull
  public final TextView signGoWorkStatus;

  @NonNull
  public final TextView signGoWorkTime;

  @NonNull
  public final ImageView signInLocationIcon;

  /**
   * Nested binding for the included remark layout; its views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final SignInLayoutRemarkBottomBinding signInRemarkInclude;

  @NonNull
  public final TextView signOffWorkStatus;

  @NonNull
  public final TextView signOffWorkTime;

  @NonNull
  public final DrawableTextView toMyLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationFail;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null.
   */
  private SignInFragmentBinding(@NonNull LinearLayout rootView, @NonNull MapView amapView,
      @NonNull LinearLayout reaAddr, @NonNull LinearLayout root, @NonNull ScrollView scrollView,
      @NonNull LinearLayout signClickLinear, @NonNull TextView signClickStatus,
      @NonNull TextView signClickTime, @NonNull TextView signGoWorkStatus,
      @NonNull TextView signGoWorkTime, @NonNull ImageView signInLocationIcon,
      @NonNull SignInLayoutRemarkBottomBinding signInRemarkInclude,
      @NonNull TextView signOffWorkStatus, @NonNull TextView signOffWorkTime,
      @NonNull DrawableTextView toMyLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationFail, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.amapView = amapView;
    this.reaAddr = reaAddr;
    this.root = root;
    this.scrollView = scrollView;
    this.signClickLinear = signClickLinear;
    this.signClickStatus = signClickStatus;
    this.signClickTime = signClickTime;
    this.signGoWorkStatus = signGoWorkStatus;
    this.signGoWorkTime = signGoWorkTime;
    this.signInLocationIcon = signInLocationIcon;
    this.signInRemarkInclude = signInRemarkInclude;
    this.signOffWorkStatus = signOffWorkStatus;
    this.signOffWorkTime = signOffWorkTime;
    this.toMyLocation = toMyLocation;
    this.tvLocation = tvLocation;
    this.tvLocationFail = tvLocationFail;
    this.tvOpen = tvOpen;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate sign in fragment binding.
   *
   * @param inflater the inflater
   * @return the SignInFragmentBinding
   */
  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate sign in fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the SignInFragmentBinding
   */
  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind sign in fragment binding.
   *
   * @param rootView the root view
   * @return the SignInFragmentBinding
   */
  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the exception below
    // instead of reaching the constructor.
    missingId: {
      id = R.id.amapView;
      MapView amapView = rootView.findViewById(id);
      if (amapView == null) {
        break missingId;
      }

      id = R.id.rea_addr;
      LinearLayout reaAddr = rootView.findViewById(id);
      if (reaAddr == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, and the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_click_linear;
      LinearLayout signClickLinear = rootView.findViewById(id);
      if (signClickLinear == null) {
        break missingId;
      }

      id = R.id.sign_click_status;
      TextView signClickStatus = rootView.findViewById(id);
      if (signClickStatus == null) {
        break missingId;
      }

      id = R.id.sign_click_time;
      TextView signClickTime = rootView.findViewById(id);
      if (signClickTime == null) {
        break missingId;
      }

      id = R.id.sign_go_work_status;
      TextView signGoWorkStatus = rootView.findViewById(id);
      if (signGoWorkStatus == null) {
        break missingId;
      }

      id = R.id.sign_go_work_time;
      TextView signGoWorkTime = rootView.findViewById(id);
      if (signGoWorkTime == null) {
        break missingId;
      }

      id = R.id.sign_in_location_icon;
      ImageView signInLocationIcon = rootView.findViewById(id);
      if (signInLocationIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_remark_include;
      // The include is fetched as a plain View because only its root is needed to build the nested
      // binding on the next line.
      View signInRemarkInclude = rootView.findViewById(id);
      if (signInRemarkInclude == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining IDs below are checked.
      SignInLayoutRemarkBottomBinding binding_signInRemarkInclude = SignInLayoutRemarkBottomBinding.bind(signInRemarkInclude);

      id = R.id.sign_off_work_status;
      TextView signOffWorkStatus = rootView.findViewById(id);
      if (signOffWorkStatus == null) {
        break missingId;
      }

      id = R.id.sign_off_work_time;
      TextView signOffWorkTime = rootView.findViewById(id);
      if (signOffWorkTime == null) {
        break missingId;
      }

      id = R.id.to_my_location;
      DrawableTextView toMyLocation = rootView.findViewById(id);
      if (toMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_fail;
      TextView tvLocationFail = rootView.findViewById(id);
      if (tvLocationFail == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when every lookup passed; rootView is cast again here, though root already
      // holds the same object.
      return new SignInFragmentBinding((LinearLayout) rootView, amapView, reaAddr, root, scrollView,
          signClickLinear, signClickStatus, signClickTime, signGoWorkStatus, signGoWorkTime,
          signInLocationIcon, binding_signInRemarkInclude, signOffWorkStatus, signOffWorkTime,
          toMyLocation, tvLocation, tvLocationFail, tvOpen);
    }
    // Example: if tv_location is absent, id still holds R.id.tv_location at the break, so the
    // message ends with that ID's full resource name and the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
