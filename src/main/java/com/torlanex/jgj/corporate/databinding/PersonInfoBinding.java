/*
 * Holds direct references to the name text, the round image/hash text widget and the telph text of
 * the person_info layout. Unlike the detached inflate of the other bindings, inflate here puts the
 * layout's views straight into the given parent and then binds that parent, so the parent becomes
 * the root. bind looks up the three IDs in a fixed order and either returns a filled binding or
 * throws, naming the first ID it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class PersonInfoBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, and not a view
   * declared by person_info itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView telph;

  private PersonInfoBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView telph) {
    this.rootView = rootView;
    this.name = name;
    this.roundImageHashText = roundImageHashText;
    this.telph = telph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the two-argument inflate below must attach to parent, and bind
    // then searches inside it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater call attaches the inflated views to parent and
    // returns parent, so the return value is dropped and parent is bound directly.
    inflater.inflate(R.layout.person_info, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it on the missing view. For example, if
    // name resolves but roundImageHashText does not, the message names roundImageHashText.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(R.id.roundImageHashText);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.telph;
      TextView telph = rootView.findViewById(R.id.telph);
      if (telph == null) {
        break missingId;
      }

      return new PersonInfoBinding(rootView, name, roundImageHashText, telph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
