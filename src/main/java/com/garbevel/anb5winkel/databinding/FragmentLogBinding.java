/*
 * Gives typed access to the views of the fragment_log layout. That layout has a ConstraintLayout
 * root holding a close ImageButton, date and personnel TextViews, a divider, a header
 * RelativeLayout, a ScrollView and a log TextView. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id and calls the private constructor only when all
 * seven are found, so each instance has every field set, and the fields never change afterwards. A
 * missing child makes bind throw a NullPointerException naming that id.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class FragmentLogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept as its ConstraintLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton logCloseDialogBtn;

  @NonNull
  public final TextView logDateText;

  @NonNull
  public final View logDividerView;

  @NonNull
  public final RelativeLayout logHeaderRl;

  @NonNull
  public final TextView logPersonnelText;

  @NonNull
  public final ScrollView logSv;

  @NonNull
  public final TextView logText;

  /**
   * Private, so bind is the only way to obtain a binding, and it passes only views it has found.
   */
  private FragmentLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton logCloseDialogBtn, @NonNull TextView logDateText,
      @NonNull View logDividerView, @NonNull RelativeLayout logHeaderRl,
      @NonNull TextView logPersonnelText, @NonNull ScrollView logSv, @NonNull TextView logText) {
    this.rootView = rootView;
    this.logCloseDialogBtn = logCloseDialogBtn;
    this.logDateText = logDateText;
    this.logDividerView = logDividerView;
    this.logHeaderRl = logHeaderRl;
    this.logPersonnelText = logPersonnelText;
    this.logSv = logSv;
    this.logText = logText;
  }

  /**
   * Returns the view that was given to bind; this is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.log_closeDialog_btn;
      ImageButton logCloseDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (logCloseDialogBtn == null) {
        break missingId;
      }

      id = R.id.log_date_text;
      TextView logDateText = ViewBindings.findChildViewById(rootView, id);
      if (logDateText == null) {
        break missingId;
      }

      id = R.id.log_divider_view;
      View logDividerView = ViewBindings.findChildViewById(rootView, id);
      if (logDividerView == null) {
        break missingId;
      }

      id = R.id.log_header_rl;
      RelativeLayout logHeaderRl = ViewBindings.findChildViewById(rootView, id);
      if (logHeaderRl == null) {
        break missingId;
      }

      id = R.id.log_personnel_text;
      TextView logPersonnelText = ViewBindings.findChildViewById(rootView, id);
      if (logPersonnelText == null) {
        break missingId;
      }

      id = R.id.log_sv;
      ScrollView logSv = ViewBindings.findChildViewById(rootView, id);
      if (logSv == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentLogBinding((ConstraintLayout) rootView, logCloseDialogBtn, logDateText,
          logDividerView, logHeaderRl, logPersonnelText, logSv, logText);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing log_text gives a message ending in id/log_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
