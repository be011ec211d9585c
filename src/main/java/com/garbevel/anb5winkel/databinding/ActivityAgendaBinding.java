/*
 * Holds the views of the activity_agenda layout: a FrameLayout root and the RecyclerView inside
 * it. Both inflate overloads pass the new view tree to bind. bind looks up the one required child
 * by id and throws with that id's resource name if it is not there.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class ActivityAgendaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView agendaRv;

  private ActivityAgendaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView agendaRv) {
    this.rootView = rootView;
    this.agendaRv = agendaRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
    // FrameLayout. Attaching is done by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after the break it still names the view that was not found.
    missingId: {
      id = R.id.agenda_rv;
      RecyclerView agendaRv = ViewBindings.findChildViewById(rootView, id);
      if (agendaRv == null) {
        break missingId;
      }

      return new ActivityAgendaBinding((FrameLayout) rootView, agendaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
