/*
 * Shows a back button and two troubleshooting pages in a swipeable pager.
 */
package com.renrirel.relax.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.renrirel.relax.R;
import com.renrirel.relax.adapter.MyPagerAdapter;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityTroubleshootingBinding;

import java.util.ArrayList;

public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTroubleshootingBinding binding;

    @Override
    protected void initView() {
        binding = ActivityTroubleshootingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        ArrayList<View> list = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with the pager as parent so the pages get its layout parameters, but not
        // attached to it; MyPagerAdapter receives them in list order, page one first.
        list.add(inflater.inflate(R.layout.activity_trouble_one, binding.tSViewpager, false));
        list.add(inflater.inflate(R.layout.activity_trouble_two, binding.tSViewpager, false));

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(list);
        binding.tSViewpager.setAdapter(myPagerAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.ivBack)) {
            finish();
        }
    }

    /**
     * <br/><strong>Note</strong>按键按下，如果想截获必须重写该方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();//关闭当前页面
        }
        // Returns false for every key, including a back press already acted on, and never calls
        // the superclass.
        return false;
    }

    public void eventbind() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "TroubleShootingActivity";
    }
}
