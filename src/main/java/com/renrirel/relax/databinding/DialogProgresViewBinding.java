/*
 * Binds the dialog_progres_view layout, a RelativeLayout root, to a LinearLayout, a TextView and
 * the root itself. Two children are found by ID below the root. rlContentProgressBarDialog is
 * filled from the root without a lookup, so it and getRoot() return the same object. Both inflate
 * methods end in bind, which throws naming the first absent ID.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class DialogProgresViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgressBgToast;

  @NonNull
  public final RelativeLayout rlContentProgressBarDialog;

  @NonNull
  public final TextView tvProgressTextDialog;

  private DialogProgresViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgressBgToast,
      @NonNull RelativeLayout rlContentProgressBarDialog,
      @NonNull TextView tvProgressTextDialog) {
    this.rootView = rootView;
    this.llProgressBgToast = llProgressBgToast;
    this.rlContentProgressBarDialog = rlContentProgressBarDialog;
    this.tvProgressTextDialog = tvProgressTextDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgresViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgresViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progres_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgresViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_progressBg_toast;
      LinearLayout llProgressBgToast = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBgToast == null) {
        break missingId;
      }

      // No lookup or null check is made here; the root is cast directly. A root that is not a
      // RelativeLayout fails with ClassCastException at this line, before tv_progressText_dialog
      // is searched for.
      RelativeLayout rlContentProgressBarDialog = (RelativeLayout) rootView;

      // id is reassigned only now, so a failure on this lookup reports tv_progressText_dialog
      // rather than ll_progressBg_toast.
      id = R.id.tv_progressText_dialog;
      TextView tvProgressTextDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTextDialog == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as rlContentProgressBarDialog.
      return new DialogProgresViewBinding((RelativeLayout) rootView, llProgressBgToast,
          rlContentProgressBarDialog, tvProgressTextDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
