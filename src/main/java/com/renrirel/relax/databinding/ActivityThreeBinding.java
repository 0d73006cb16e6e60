/*
 * Builds typed references to the activity_three layout. inflate creates the view tree and bind
 * resolves each required child by id, returning an immutable holder or throwing with the first
 * missing id's name. The holder keeps the LinearLayout root, twelve ImageViews, the stateItem
 * LinearLayout and a LayoutTitleBinding for the included title block. Several ids here, such as
 * b3_iv_down, are shared with another layout, but each lookup searches only under the root handed
 * to bind, so the shared names do not collide.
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

public final class ActivityThreeBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from a cast in bind, so the layout's top-level view has to be
     * a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView b3IvDown;

    @NonNull
    public final ImageView b3IvFlat;

    @NonNull
    public final ImageView b3IvLeft;

    @NonNull
    public final ImageView b3IvLight;

    @NonNull
    public final ImageView b3IvM1;

    @NonNull
    public final ImageView b3IvM2;

    @NonNull
    public final ImageView b3IvPic;

    @NonNull
    public final ImageView b3IvRight;

    @NonNull
    public final ImageView b3IvTv;

    @NonNull
    public final ImageView b3IvUp;

    @NonNull
    public final ImageView b3IvZg;

    @NonNull
    public final ImageView b3IvZz;

    @NonNull
    public final LinearLayout stateItem;

    /**
     * Binding for the included title block, built from the view with id three_include, which is
     * the last lookup in bind.
     */
    @NonNull
    public final LayoutTitleBinding threeInclude;

    /**
     * Private. Instances come only from bind, after every lookup it performs has returned a view.
     */
    private ActivityThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView b3IvDown,
            @NonNull ImageView b3IvFlat, @NonNull ImageView b3IvLeft, @NonNull ImageView b3IvLight,
            @NonNull ImageView b3IvM1, @NonNull ImageView b3IvM2, @NonNull ImageView b3IvPic,
            @NonNull ImageView b3IvRight, @NonNull ImageView b3IvTv, @NonNull ImageView b3IvUp,
            @NonNull ImageView b3IvZg, @NonNull ImageView b3IvZz, @NonNull LinearLayout stateItem,
            @NonNull LayoutTitleBinding threeInclude) {
        this.rootView = rootView;
        this.b3IvDown = b3IvDown;
        this.b3IvFlat = b3IvFlat;
        this.b3IvLeft = b3IvLeft;
        this.b3IvLight = b3IvLight;
        this.b3IvM1 = b3IvM1;
        this.b3IvM2 = b3IvM2;
        this.b3IvPic = b3IvPic;
        this.b3IvRight = b3IvRight;
        this.b3IvTv = b3IvTv;
        this.b3IvUp = b3IvUp;
        this.b3IvZg = b3IvZg;
        this.b3IvZz = b3IvZz;
        this.stateItem = stateItem;
        this.threeInclude = threeInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the inflated root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself. With true it would return
        // parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_three, parent, false);
        // When attachToParent is true, parent must be non-null because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return. For example,
        // if b3_iv_light is missing, the four earlier lookups succeed, id holds the b3_iv_light
        // id, and the error path names it.
        missingId: {
            id = R.id.b3_iv_down;
            // Searches below rootView, excluding rootView itself, and returns null rather than
            // throwing when the id is absent.
            ImageView b3IvDown = ViewBindings.findChildViewById(rootView, id);
            if (b3IvDown == null) {
                break missingId;
            }

            id = R.id.b3_iv_flat;
            ImageView b3IvFlat = ViewBindings.findChildViewById(rootView, id);
            if (b3IvFlat == null) {
                break missingId;
            }

            id = R.id.b3_iv_left;
            ImageView b3IvLeft = ViewBindings.findChildViewById(rootView, id);
            if (b3IvLeft == null) {
                break missingId;
            }

            id = R.id.b3_iv_light;
            ImageView b3IvLight = ViewBindings.findChildViewById(rootView, id);
            if (b3IvLight == null) {
                break missingId;
            }

            id = R.id.b3_iv_m1;
            ImageView b3IvM1 = ViewBindings.findChildViewById(rootView, id);
            if (b3IvM1 == null) {
                break missingId;
            }

            id = R.id.b3_iv_m2;
            ImageView b3IvM2 = ViewBindings.findChildViewById(rootView, id);
            if (b3IvM2 == null) {
                break missingId;
            }

            id = R.id.b3_iv_pic;
            ImageView b3IvPic = ViewBindings.findChildViewById(rootView, id);
            if (b3IvPic == null) {
                break missingId;
            }

            id = R.id.b3_iv_right;
            ImageView b3IvRight = ViewBindings.findChildViewById(rootView, id);
            if (b3IvRight == null) {
                break missingId;
            }

            id = R.id.b3_iv_tv;
            ImageView b3IvTv = ViewBindings.findChildViewById(rootView, id);
            if (b3IvTv == null) {
                break missingId;
            }

            id = R.id.b3_iv_up;
            ImageView b3IvUp = ViewBindings.findChildViewById(rootView, id);
            if (b3IvUp == null) {
                break missingId;
            }

            id = R.id.b3_iv_zg;
            ImageView b3IvZg = ViewBindings.findChildViewById(rootView, id);
            if (b3IvZg == null) {
                break missingId;
            }

            id = R.id.b3_iv_zz;
            ImageView b3IvZz = ViewBindings.findChildViewById(rootView, id);
            if (b3IvZz == null) {
                break missingId;
            }

            id = R.id.state_item;
            // Here stateItem is checked before the include, so a missing state_item is reported
            // even if three_include is also absent.
            LinearLayout stateItem = ViewBindings.findChildViewById(rootView, id);
            if (stateItem == null) {
                break missingId;
            }

            id = R.id.three_include;
            // Looked up as a plain View because it is an included layout's root, then wrapped only
            // after the null check.
            View threeInclude = ViewBindings.findChildViewById(rootView, id);
            if (threeInclude == null) {
                break missingId;
            }
            LayoutTitleBinding binding_threeInclude = LayoutTitleBinding.bind(threeInclude);

            // Reached only after all fourteen lookups; the constructor arguments must stay in the
            // same order as its parameters.
            return new ActivityThreeBinding((LinearLayout) rootView, b3IvDown, b3IvFlat, b3IvLeft, b3IvLight, b3IvM1,
                    b3IvM2, b3IvPic, b3IvRight, b3IvTv, b3IvUp, b3IvZg, b3IvZz, stateItem, binding_threeInclude);
        }
        // getResourceName turns the numeric id into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // inflate ends in bind, so callers of either inflate overload can also receive this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
