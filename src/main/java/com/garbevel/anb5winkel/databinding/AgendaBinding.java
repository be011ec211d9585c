/*
 * Binds the agenda layout. inflate builds R.layout.agenda and passes its root to bind, which finds
 * two RecyclerViews and a RelativeLayout by id and wraps them together with the root. If any of
 * the three is absent, bind throws a NullPointerException naming its id; otherwise every field is
 * non-null.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class AgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewAgendaItems;

  @NonNull
  public final RecyclerView recyclerviewAgendaLogItems;

  @NonNull
  public final RelativeLayout relativeAgendaItemOptie;

  /**
   * Not looked up by id. bind stores the root itself here, so screenAgenda and getRoot() return
   * the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout screenAgenda;

  private AgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewAgendaItems,
      @NonNull RecyclerView recyclerviewAgendaLogItems,
      @NonNull RelativeLayout relativeAgendaItemOptie, @NonNull ConstraintLayout screenAgenda) {
    this.rootView = rootView;
    this.recyclerviewAgendaItems = recyclerviewAgendaItems;
    this.recyclerviewAgendaLogItems = recyclerviewAgendaLogItems;
    this.relativeAgendaItemOptie = relativeAgendaItemOptie;
    this.screenAgenda = screenAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind needs.
    // Attaching happens in the next step, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Checked in the order items, log items, option layout. The first absent view is the one
      // named in the exception.
      id = R.id.recyclerview_agendaItems;
      RecyclerView recyclerviewAgendaItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAgendaItems == null) {
        break missingId;
      }

      id = R.id.recyclerview_agendaLogItems;
      RecyclerView recyclerviewAgendaLogItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAgendaLogItems == null) {
        break missingId;
      }

      id = R.id.relative_agendaItemOptie;
      RelativeLayout relativeAgendaItemOptie = ViewBindings.findChildViewById(rootView, id);
      if (relativeAgendaItemOptie == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This fails with ClassCastException if the root
      // is not a ConstraintLayout, and it happens only after all three lookups have passed.
      ConstraintLayout screenAgenda = (ConstraintLayout) rootView;

      return new AgendaBinding((ConstraintLayout) rootView, recyclerviewAgendaItems,
          recyclerviewAgendaLogItems, relativeAgendaItemOptie, screenAgenda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
