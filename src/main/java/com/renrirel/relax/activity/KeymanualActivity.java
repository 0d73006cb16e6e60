/*
 * Shows one image, bd.getDevice_keymanual(), from the shared row of the connected bed, and closes
 * on the back arrow or the Back key. initView sets that image after inflating the layout, sizing
 * the status strip and binding the listener. The static bd must therefore already hold a row when
 * this screen is created.
 */
package com.renrirel.relax.activity;

import android.view.KeyEvent;
import android.view.View;

import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityKeymanualBinding;

/**
 * Shows the key-manual picture of the connected bed's type.
 */
public class KeymanualActivity extends BaseActivity implements View.OnClickListener {
    private ActivityKeymanualBinding binding;

    @Override
    protected void initView() {
        binding = ActivityKeymanualBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        binding.keymanualpic.setImageResource(bd.getDevice_keymanual());
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.settingBack)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        // Reports every key as not handled, Back included, even after finish() has been called.
        return false;
    }

    public void eventbind() {
        binding.settingBack.setOnClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "KeymanualActivity";
    }
}
