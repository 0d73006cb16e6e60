/*
 * Binds the activity_trouble_one layout, which exposes only its root. No child ids are looked up,
 * so bind never reports a missing view and only requires the root to be a non-null LinearLayout.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrirel.relax.R;

import java.util.Objects;

public final class ActivityTroubleOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private ActivityTroubleOneBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTroubleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTroubleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_trouble_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTroubleOneBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message "rootView" when given null, before the cast
        // is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
        return new ActivityTroubleOneBinding((LinearLayout) rootView);
    }
}
