/*
 * Binds the view_agenda_actions layout, a ConstraintLayout holding a camera button, a memo button
 * and two plain divider views. Both inflate overloads go through bind, which looks up the four
 * children in the order camera button, first divider, memo button, memo divider. It builds the
 * binding only when all four are found. The first failed lookup stops the search and is reported
 * by resource name in a NullPointerException, so every public field of a constructed binding is
 * non-null.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ViewAgendaActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activityAgendaCameraBtn;

  /**
   * Typed as View, so any view class carrying this id satisfies the lookup without a cast.
   */
  @NonNull
  public final View activityAgendaDividerView2;

  @NonNull
  public final Button activityAgendaMemoBtn;

  @NonNull
  public final View memoDividerView;

  /**
   * Private so that only bind can build an instance, which ensures the four views passed in were
   * all found.
   */
  private ViewAgendaActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activityAgendaCameraBtn, @NonNull View activityAgendaDividerView2,
      @NonNull Button activityAgendaMemoBtn, @NonNull View memoDividerView) {
    this.rootView = rootView;
    this.activityAgendaCameraBtn = activityAgendaCameraBtn;
    this.activityAgendaDividerView2 = activityAgendaDividerView2;
    this.activityAgendaMemoBtn = activityAgendaMemoBtn;
    this.memoDividerView = memoDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgendaActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgendaActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters here; attachment, when requested,
    // happens in the next step with addView.
    View root = inflater.inflate(R.layout.view_agenda_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgendaActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the camera button and the memo divider are both missing, the block exits at the first
    // check and the message names activity_agenda_camera_btn, never the later id.
    missingId: {
      id = R.id.activity_agenda_camera_btn;
      // Assigning to a Button variable means a view with this id but another class fails with
      // ClassCastException rather than yielding null.
      Button activityAgendaCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAgendaCameraBtn == null) {
        break missingId;
      }

      id = R.id.activity_agenda_divider_view2;
      View activityAgendaDividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (activityAgendaDividerView2 == null) {
        break missingId;
      }

      id = R.id.activity_agenda_memo_btn;
      Button activityAgendaMemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityAgendaMemoBtn == null) {
        break missingId;
      }

      id = R.id.memo_divider_view;
      View memoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (memoDividerView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that contains all four children but is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewAgendaActionsBinding((ConstraintLayout) rootView, activityAgendaCameraBtn,
          activityAgendaDividerView2, activityAgendaMemoBtn, memoDividerView);
    }
    // E.g. "com.garbevel.anb5winkel:id/memo_divider_view" when only the memo divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
