/*
 * Controls bed movement from one screen: left and right arrows choose a part picture, holding up
 * or down moves that part, and the flat button sends one fixed command. Holding an arrow starts a
 * 100 ms Timer whose ticks go through a main-looper Handler to alternate the part picture with
 * picture 0. On release the blink stops and the part's stop code is sent 120 ms later. The
 * opposite arrow stays disabled until a 300 ms timer posts a message that re-enables it.
 */
package com.renrirel.relax.controlActivity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.SettingActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityOneBinding;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class OneActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private ActivityOneBinding binding;
    /**
     * Blink phase: false means the next tick shows imgRes[position], true means it shows
     * imgRes[num].
     */
    private boolean pic;
    private int[] imgRes;
    private Timer timer;
    /**
     * Kept in 1..length-1 by the arrow wrap logic; command arrays are read at position - 1.
     */
    private int position;
    /**
     * Alternate blink frame; every assignment sets it to 0.
     */
    private int num;


    @Override
    protected void initView() {
        binding = ActivityOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
        num = 0;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.oneInclude.ivSetting)) {
            pageintent(SettingActivity.class);
        } else if (v.equals(binding.oneInclude.ivBack)) {
            finish();
        } else if (v.equals(binding.b1IvLeft)) {
            int length = imgRes.length;
            position--;
            // Wraps downwards and skips index 0. With three pictures, position 1 becomes 0 and is
            // reset to 2.
            if (position <= 0) {
                position = length - 1;
            }
            num = 0;
            binding.b1IvPic.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b1IvRight)) {
            int length = imgRes.length;
            position++;
            // Wraps upwards to 1. With three pictures, position 2 becomes 3, which is >= length,
            // so it is reset to 1.
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b1IvPic.setBackgroundResource(imgRes[position]);
        } else if (v.equals(binding.b1IvFlat)) {
            // Sent with argument 0 whatever part is selected.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.equals(binding.b1IvUp)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b1IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                // The motor runs while the button is held. Stop is sent on ACTION_UP or
                // ACTION_CANCEL.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The down arrow stays disabled until OKDOWN's message 3 at 300 ms, after the stop
                // has gone out at 120 ms.
                binding.b1IvDown.setEnabled(false);
                binding.b1IvUp.setBackgroundResource(R.mipmap.up);
                // CancelTimer relies on the blink timer created by PicChangeTimer on ACTION_DOWN.
                CancelTimer();
                // Captured now, so a later change of position does not change which part gets
                // stopped.
                final short stop = bd.getOrderstop()[position - 1];
                // Local one-shot Timer that cancels itself after sending, separate from the blink
                // field.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                // Stop command for the part that moved is sent 120 ms after release, from a Timer
                // thread.
                timer.schedule(task, 120);
                OKDOWN();
            }
        } else if (v.equals(binding.b1IvDown)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b1IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the up branch: the up arrow is locked, and OKUP re-enables it.
                binding.b1IvUp.setEnabled(false);
                binding.b1IvDown.setBackgroundResource(R.mipmap.down);
                CancelTimer();
                final short stop = bd.getOrderstop()[position - 1];
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                timer.schedule(task, 120);
                OKUP();
            }
        }
        // Runs on every touch event. The arrows have no click listener, so onClick takes no branch
        // for them.
        v.performClick();
        // Consuming ACTION_DOWN keeps the later ACTION_UP or ACTION_CANCEL coming to this
        // listener.
        return true;
    }


    /**
     * 同步图片
     */
    public void SycPic() {
        // Always selects picture 1, so the first up press uses command index 0.
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b1IvPic.setBackgroundResource(imgRes[position]);
    }

    /**
     * 图片切换定时器
     */
    public void PicChangeTimer() {
        // Cancels any running blink timer before replacing the field, so only one timer posts
        // blink ticks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        // First tick after 10 ms, then one every 100 ms, each posting message 1 to the main
        // thread.
        timer.schedule(task, 10, 100);
    }


    /**
     * 取消图片切换定时器
     */
    public void CancelTimer() {
        // purge drops cancelled tasks. Resetting pic and redrawing the part picture undoes a tick
        // that left picture num showing.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b1IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes; returning false leaves the key event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }


    /**
     * 发送信息的工具方法
     */
    public void hMessage(int msg) {
        // Called from Timer threads; the pooled Message is handled on the main looper.
        Message message = Message.obtain();
        message.what = msg;
        handler.sendMessage(message);
    }

    /**
     * 接收消息的工具
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 flips the blink frame, 2 re-enables up and 3 re-enables down; other codes
            // are ignored.
            switch (msg.what) {
                case 1:
                    // Ticks alternate the two frames, so each frame shows for 100 ms and a full
                    // blink takes 200 ms.
                    if (!pic) {
                        binding.b1IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b1IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b1IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b1IvDown.setEnabled(true);
                    break;
            }

        }
    };

    public void OKUP() {
        // One-shot 300 ms timer that posts message 2 and then cancels itself so its thread ends.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 300);
    }

    public void OKDOWN() {
        // Same as OKUP but posts message 3, re-enabling the down arrow.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(3);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 300);
    }

    @Override
    protected String getClassName() {
        return "OneActivity";
    }

    public void eventbind() {
        binding.oneInclude.ivSetting.setOnClickListener(this);
        binding.oneInclude.ivBack.setOnClickListener(this);
        binding.b1IvLeft.setOnClickListener(this);
        binding.b1IvRight.setOnClickListener(this);
        binding.b1IvFlat.setOnClickListener(this);
        // Touch listeners rather than clicks, so press and release are handled separately.
        binding.b1IvUp.setOnTouchListener(this);
        binding.b1IvDown.setOnTouchListener(this);
    }
}
