/*
 * Binds one logbook row. inflate builds agenda_logboek_list_item, and bind finds the text_actie
 * TextView under a RelativeLayout root, throwing a NullPointerException naming that id when it is
 * absent.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class AgendaLogboekListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textActie;

  private AgendaLogboekListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textActie) {
    this.rootView = rootView;
    this.textActie = textActie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaLogboekListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaLogboekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout row root as the returned view for bind to cast. Attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.agenda_logboek_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaLogboekListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.text_actie;
      TextView textActie = ViewBindings.findChildViewById(rootView, id);
      if (textActie == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup. A root of another type with text_actie
      // present fails with ClassCastException, not the missing-view exception.
      return new AgendaLogboekListItemBinding((RelativeLayout) rootView, textActie);
    }
    // Only one lookup precedes this, so id is always R.id.text_actie here and the message ends in
    // id/text_actie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
