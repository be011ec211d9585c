/*
 * Binds the agenda_logboek layout. inflate builds it, and bind requires a single TextView with id
 * text_logboek under a ConstraintLayout root, throwing a NullPointerException naming that id when
 * it is absent.
 */
package com.garbevel.anb5winkel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbevel.anb5winkel.R;

public final class AgendaLogboekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLogboek;

  private AgendaLogboekBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLogboek) {
    this.rootView = rootView;
    this.textLogboek = textLogboek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaLogboekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaLogboekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout root as the returned view so bind can cast it. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.agenda_logboek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaLogboekBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.text_logboek;
      TextView textLogboek = ViewBindings.findChildViewById(rootView, id);
      if (textLogboek == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup. A root of the wrong type with
      // text_logboek present therefore fails with ClassCastException, not the missing-view
      // exception.
      return new AgendaLogboekBinding((ConstraintLayout) rootView, textLogboek);
    }
    // With only one lookup, id here is always R.id.text_logboek, so the message ends in
    // id/text_logboek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
