/*
 * Binds the reparaties_home layout, a ConstraintLayout root containing one RecyclerView. inflate
 * creates the tree and calls bind. bind looks up the RecyclerView by id and either wraps both
 * views in a binding or throws a NullPointerException naming that id.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ReparatiesHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is looked up; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView reparatiesHomeRecyclerV;

  private ReparatiesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reparatiesHomeRecyclerV) {
    this.rootView = rootView;
    this.reparatiesHomeRecyclerV = reparatiesHomeRecyclerV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReparatiesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReparatiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reparaties_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReparatiesHomeBinding bind(@NonNull View rootView) {
    // Assigned only in the failure branch; the success path returns before id is read.
    int id;
    missingId: {
      RecyclerView reparatiesHomeRecyclerV = ViewBindings.findChildViewById(rootView, R.id.reparaties_home_recyclerV);
      if (reparatiesHomeRecyclerV == null) {
        id = R.id.reparaties_home_recyclerV;
        break missingId;
      }

      return new ReparatiesHomeBinding((ConstraintLayout) rootView, reparatiesHomeRecyclerV);
    }
    // Reached only when the RecyclerView lookup returned null, so the message names
    // reparaties_home_recyclerV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
