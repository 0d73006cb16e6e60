/*
 * Holds the views of the dialog_setpwd layout: inflate builds the tree and passes it to bind,
 * which finds the cancel label, the edit text and the confirm label by ID and keeps them with the
 * root in final fields that SetPwdDialog reads directly.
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

public final class DialogSetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setpwdCancel;

  @NonNull
  public final EditText setpwdEdittext;

  @NonNull
  public final TextView setpwdMakesure;

  private DialogSetpwdBinding(@NonNull LinearLayout rootView, @NonNull TextView setpwdCancel,
      @NonNull EditText setpwdEdittext, @NonNull TextView setpwdMakesure) {
    this.rootView = rootView;
    this.setpwdCancel = setpwdCancel;
    this.setpwdEdittext = setpwdEdittext;
    this.setpwdMakesure = setpwdMakesure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the root itself, not the parent,
    // is what gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetpwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so breaking out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.setpwd_cancel;
      TextView setpwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (setpwdCancel == null) {
        break missingId;
      }

      id = R.id.setpwd_edittext;
      EditText setpwdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setpwdEdittext == null) {
        break missingId;
      }

      id = R.id.setpwd_makesure;
      TextView setpwdMakesure = ViewBindings.findChildViewById(rootView, id);
      if (setpwdMakesure == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new DialogSetpwdBinding((LinearLayout) rootView, setpwdCancel, setpwdEdittext,
          setpwdMakesure);
    }
    // Reached only after a failed lookup; the message carries that ID's resource name, which tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
