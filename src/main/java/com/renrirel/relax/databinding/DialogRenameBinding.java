/*
 * Binds the dialog_rename layout, a LinearLayout root holding two TextViews and an EditText, to
 * typed fields. bind finds rename_cancel, rename_edittext and rename_makesure in that order and
 * returns a binding only when all three exist. The inflate methods create the tree and then hand
 * it to bind.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView renameCancel;

  /**
   * The only editable view in this binding. It refers to the view inside the tree, so reading it
   * gives what is currently typed there.
   */
  @NonNull
  public final EditText renameEdittext;

  @NonNull
  public final TextView renameMakesure;

  private DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull TextView renameCancel,
      @NonNull EditText renameEdittext, @NonNull TextView renameMakesure) {
    this.rootView = rootView;
    this.renameCancel = renameCancel;
    this.renameEdittext = renameEdittext;
    this.renameMakesure = renameMakesure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater's own flag, so a
    // true value requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rename_cancel;
      TextView renameCancel = ViewBindings.findChildViewById(rootView, id);
      if (renameCancel == null) {
        break missingId;
      }

      id = R.id.rename_edittext;
      // A view with this ID that is not an EditText fails the typed assignment with
      // ClassCastException before the null check runs.
      EditText renameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (renameEdittext == null) {
        break missingId;
      }

      id = R.id.rename_makesure;
      TextView renameMakesure = ViewBindings.findChildViewById(rootView, id);
      if (renameMakesure == null) {
        break missingId;
      }

      return new DialogRenameBinding((LinearLayout) rootView, renameCancel, renameEdittext,
          renameMakesure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
