/*
 * Stand-in for androidx.databinding:viewbinding (ViewBinding), which no registry here serves.
 * Only the member that the app's binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class holds the views of one layout; getRoot is that layout's outermost view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
