/*
 * Holds the root TextView of the spinner layout and nothing else. Both inflate overloads end in
 * bind, which makes the only checks, a null test and a cast, before wrapping the view.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbevel.anb5winkel.R;

public final class SpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other view class makes this cast throw ClassCastException.
    return new SpinnerBinding((TextView) rootView);
  }
}
