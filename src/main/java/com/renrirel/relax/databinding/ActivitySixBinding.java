/*
 * Builds typed references to the activity_six layout. inflate creates the view tree and passes its
 * root to bind. bind looks up each required child by id and returns an immutable holder once all
 * are found, or throws naming the first id it could not find. The holder keeps the LinearLayout
 * root, twelve ImageViews, the stateItem LinearLayout and a nested LayoutTitleBinding for the
 * included title block. Lookups happen once, inside bind, so the fields keep pointing at the tree
 * that was passed in.
 */
package com.renrirel.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrirel.relax.R;

public final class ActivitySixBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout just before
     * construction, so a root of any other type fails with ClassCastException after all the child
     * lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView b6IvDown;

    @NonNull
    public final ImageView b6IvFlat;

    @NonNull
    public final ImageView b6IvFoot;

    @NonNull
    public final ImageView b6IvHead;

    @NonNull
    public final ImageView b6IvLeft;

    @NonNull
    public final ImageView b6IvM;

    @NonNull
    public final ImageView b6IvMassage;

    @NonNull
    public final ImageView b6IvPic;

    @NonNull
    public final ImageView b6IvRight;

    @NonNull
    public final ImageView b6IvUp;

    @NonNull
    public final ImageView b6IvZg;

    @NonNull
    public final ImageView b6IvZz;

    /**
     * Wraps the view with id six_include in its own binding rather than exposing the raw View, so
     * callers reach the title's children through this object.
     */
    @NonNull
    public final LayoutTitleBinding sixInclude;

    @NonNull
    public final LinearLayout stateItem;

    /**
     * Private, so the only way in is bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private ActivitySixBinding(@NonNull LinearLayout rootView, @NonNull ImageView b6IvDown,
            @NonNull ImageView b6IvFlat, @NonNull ImageView b6IvFoot, @NonNull ImageView b6IvHead,
            @NonNull ImageView b6IvLeft, @NonNull ImageView b6IvM, @NonNull ImageView b6IvMassage,
            @NonNull ImageView b6IvPic, @NonNull ImageView b6IvRight, @NonNull ImageView b6IvUp,
            @NonNull ImageView b6IvZg, @NonNull ImageView b6IvZz, @NonNull LayoutTitleBinding sixInclude,
            @NonNull LinearLayout stateItem) {
        this.rootView = rootView;
        this.b6IvDown = b6IvDown;
        this.b6IvFlat = b6IvFlat;
        this.b6IvFoot = b6IvFoot;
        this.b6IvHead = b6IvHead;
        this.b6IvLeft = b6IvLeft;
        this.b6IvM = b6IvM;
        this.b6IvMassage = b6IvMassage;
        this.b6IvPic = b6IvPic;
        this.b6IvRight = b6IvRight;
        this.b6IvUp = b6IvUp;
        this.b6IvZg = b6IvZg;
        this.b6IvZz = b6IvZz;
        this.sixInclude = sixInclude;
        this.stateItem = stateItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySixBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is inflated without layout params from a
        // container and the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested. parent only supplies layout
        // params, and the addView below does the attaching. That way bind always receives the
        // layout's own root, not the parent that inflate would return with attachToRoot set to
        // true.
        View root = inflater.inflate(R.layout.activity_six, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySixBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Lookups run in this fixed order and stop at the first null. If both b6_iv_down and
        // b6_iv_zz are missing, only b6_iv_down is named, so reordering these steps changes which
        // id the error reports.
        missingId: {
            id = R.id.b6_iv_down;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // yields null instead of throwing when nothing has the id.
            ImageView b6IvDown = ViewBindings.findChildViewById(rootView, id);
            if (b6IvDown == null) {
                break missingId;
            }

            id = R.id.b6_iv_flat;
            ImageView b6IvFlat = ViewBindings.findChildViewById(rootView, id);
            if (b6IvFlat == null) {
                break missingId;
            }

            id = R.id.b6_iv_foot;
            ImageView b6IvFoot = ViewBindings.findChildViewById(rootView, id);
            if (b6IvFoot == null) {
                break missingId;
            }

            id = R.id.b6_iv_head;
            ImageView b6IvHead = ViewBindings.findChildViewById(rootView, id);
            if (b6IvHead == null) {
                break missingId;
            }

            id = R.id.b6_iv_left;
            ImageView b6IvLeft = ViewBindings.findChildViewById(rootView, id);
            if (b6IvLeft == null) {
                break missingId;
            }

            id = R.id.b6_iv_m;
            ImageView b6IvM = ViewBindings.findChildViewById(rootView, id);
            if (b6IvM == null) {
                break missingId;
            }

            id = R.id.b6_iv_massage;
            ImageView b6IvMassage = ViewBindings.findChildViewById(rootView, id);
            if (b6IvMassage == null) {
                break missingId;
            }

            id = R.id.b6_iv_pic;
            ImageView b6IvPic = ViewBindings.findChildViewById(rootView, id);
            if (b6IvPic == null) {
                break missingId;
            }

            id = R.id.b6_iv_right;
            ImageView b6IvRight = ViewBindings.findChildViewById(rootView, id);
            if (b6IvRight == null) {
                break missingId;
            }

            id = R.id.b6_iv_up;
            ImageView b6IvUp = ViewBindings.findChildViewById(rootView, id);
            if (b6IvUp == null) {
                break missingId;
            }

            id = R.id.b6_iv_zg;
            ImageView b6IvZg = ViewBindings.findChildViewById(rootView, id);
            if (b6IvZg == null) {
                break missingId;
            }

            id = R.id.b6_iv_zz;
            ImageView b6IvZz = ViewBindings.findChildViewById(rootView, id);
            if (b6IvZz == null) {
                break missingId;
            }

            id = R.id.six_include;
            // Fetched as a plain View because it is the root of an included layout, and it is only
            // wrapped once it is known to exist.
            View sixInclude = ViewBindings.findChildViewById(rootView, id);
            if (sixInclude == null) {
                break missingId;
            }
            // Runs before state_item is looked up, so any exception from the title binding's own
            // lookups surfaces ahead of a missing state_item.
            LayoutTitleBinding binding_sixInclude = LayoutTitleBinding.bind(sixInclude);

            id = R.id.state_item;
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. Field order in the constructor
            // call must match the parameter order exactly.
            return new ActivitySixBinding((LinearLayout) rootView, b6IvDown, b6IvFlat, b6IvFoot, b6IvHead, b6IvLeft,
                    b6IvM, b6IvMassage, b6IvPic, b6IvRight, b6IvUp, b6IvZg, b6IvZz, binding_sixInclude, stateItem);
        }
        // Converts the int id into a readable name of the form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this exception from both inflate overloads as well as from bind, since they
        // all end here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
