/*
 * Drives a control screen that selects one part from a picture set and sends command codes through
 * writeData as buttons are pressed or clicked. Left and right move position through imgRes, whose
 * entry 0 serves as the flashing frame. Holding up or down sends the part's code from bd and
 * starts a 100 ms Timer whose ticks reach the main-thread handler to flash the picture. Release
 * cancels the flashing, sends the part's stop code 120 ms later and locks the opposite button for
 * 300 ms. Other buttons send fixed codes, and a long press on M1 or M2 confirms through MDialog
 * before saving.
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
import com.renrirel.relax.databinding.ActivityThreeBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ThreeActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private Timer timer;//开启图片timer
    /**
     * Chooses the next flashing frame: false shows imgRes[position] on the next tick, true shows
     * imgRes[num]; CancelTimer resets it to false.
     */
    private boolean pic;
    private int position;//当前图片
    /**
     * Only ever set to 0 here, so the alternate flashing frame is always imgRes[0].
     */
    private int num;//轮播图片的指针
    /**
     * Pictures from bd.getImage(); with two or more entries position stays between 1 and length
     * minus 1, so index 0 appears only as the flashing frame.
     */
    private int[] imgRes;
    private ActivityThreeBinding binding;

    @Override
    protected void initView() {
        // eventbind and SycPic read the binding's views, so they must follow inflation; SycPic
        // also loads imgRes, which every later click and touch indexes.
        binding = ActivityThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
        num = 0;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.threeInclude.ivSetting)) {//跳转设置页面
            pageintent(SettingActivity.class);
        } else if (view.equals(binding.threeInclude.ivBack)) {
            finish();
        } else if (view.equals(binding.b3IvLeft)) {
            // Wraps past the first part to the last, skipping index 0: with 5 pictures, position 1
            // drops to 0 and is reset to 4.
            int total = imgRes.length;
            position--;
            if (position <= 0) {
                position = total - 1;
            }
            num = 0;
            binding.b3IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b3IvRight)) {
            // With 5 pictures, position 4 rises to 5 and wraps to 1, never to 0.
            int total = imgRes.length;
            position++;
            if (position >= total) {
                position = 1;
            }
            num = 0;
            binding.b3IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b3IvFlat)) {//放平
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b3IvM1)) {//M1
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b3IvM2)) {//M2
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (view.equals(binding.b3IvZz)) {//重置m1
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        } else if (view.equals(binding.b3IvTv)) {//重置m2
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        } else if (view.equals(binding.b3IvZg)) {//重置m3
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        } else if (view.equals(binding.b3IvLight)) {//灯光
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.b3IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b3IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                // Command arrays are indexed position minus 1, so picture 1 uses entry 0 of
                // bd.getOrderup(); the code goes out at once while flashing starts.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // A disabled view no longer calls its touch listener, so down cannot be pressed
                // until OKDOWN re-enables it 300 ms later, after the 120 ms stop has been sent.
                binding.b3IvDown.setEnabled(false);
                binding.b3IvUp.setBackgroundResource(R.mipmap.up);
                CancelTimer();//计时器取消
                // The stop command is delayed 120 ms on its own Timer; it is the held part's,
                // read at release, not when the task runs.
                final short stop = bd.getOrderstop()[position - 1];
                // Local Timer that shadows the flashing field; it runs once and cancels itself
                // inside the task so its thread ends.
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                timer.schedule(timerTask, 120);
                OKDOWN();
            }
        } else if (view.equals(binding.b3IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b3IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                // Same indexing as up, using the part's down code.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirrors the up release: up stays disabled until OKUP's message 2 arrives 300 ms
                // later.
                binding.b3IvUp.setEnabled(false);
                binding.b3IvDown.setBackgroundResource(R.mipmap.down);
                CancelTimer();//计时器取消
                final short stop = bd.getOrderstop()[position - 1];
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                timer.schedule(timerTask, 120);
                OKUP();
            }
        }
        // Returning true consumes the gesture so ACTION_UP and ACTION_CANCEL keep reaching this
        // listener; performClick runs for every event delivered.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        if (view.equals(binding.b3IvM1)) {//保存m1
            MDialog mDialog = new MDialog(mContext);
            mDialog.show();
            mDialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    mDialog.dismiss();
                    // The save code goes out only on confirm; cancel just closes the dialog.
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1, 0));
                }

                @Override
                public void onCancel() {
                    mDialog.dismiss();
                }
            });
        } else if (view.equals(binding.b3IvM2)) {//保存m2
            MDialog mDialog = new MDialog(mContext);
            mDialog.show();
            mDialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    mDialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2, 0));
                }

                @Override
                public void onCancel() {
                    mDialog.dismiss();
                }
            });
        }
        // Returning true marks the long press as handled, so the view does not also fire onClick
        // and send the move code.
        return true;
    }

    //同步页面的图片
    public void SycPic() {
        num = 0;
        // Starts at 1, not 0, because index 0 is the flashing frame and position minus 1 indexes
        // the command arrays.
        position = 1;
        imgRes = bd.getImage();
        binding.b3IvPic.setBackgroundResource(imgRes[position]);
    }

    /**
     * Each call makes a new Timer in the field; a second press before release cancels the earlier
     * one first.
     */
    public void PicChangeTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        // The first tick fires at once, then every 100 ms; the task runs on the Timer thread, so
        // it only posts message 1 and leaves the view change to the handler.
        timer.schedule(tt, 0, 100);//每100ms切换一次图片
    }

    public void CancelTimer() {
        // Stops the field timer set by PicChangeTimer and puts the selected part's picture back,
        // whichever frame the flashing left on screen.
        timer.cancel();
        timer.purge();//切换完毕后需要立即清除计时
        pic = false;
        binding.b3IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes once per back press; repeats from a held key are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }

    /**
     * Bound to the main looper so the Timer threads can change views through it: what 1 flips the
     * picture, 2 re-enables up, 3 re-enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //当前图片与轮播图片交替显示
                    if (!pic) {
                        binding.b3IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b3IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b3IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b3IvDown.setEnabled(true);
                    break;
            }
        }
    };

    public void hMessage(int m) {
        // Message.obtain reuses pooled messages instead of allocating one per 100 ms tick.
        Message msg = Message.obtain();
        msg.what = m;
        handler.sendMessage(msg);
    }

    public void OKUP() {
        // Posts message 2 once after 300 ms to re-enable the up button a down release disabled,
        // then cancels its own Timer from inside the task.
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

    /**
     * Posts message 3 after 300 ms to re-enable the down button an up release disabled.
     */
    public void OKDOWN() {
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

    /**
     * Up and down get only touch handling, while M1 and M2 get both click (move) and long click
     * (save).
     */
    public void eventbind() {
        binding.threeInclude.ivSetting.setOnClickListener(this);
        binding.threeInclude.ivBack.setOnClickListener(this);
        binding.b3IvLeft.setOnClickListener(this);
        binding.b3IvRight.setOnClickListener(this);
        binding.b3IvFlat.setOnClickListener(this);
        binding.b3IvM1.setOnClickListener(this);
        binding.b3IvM2.setOnClickListener(this);
        binding.b3IvZz.setOnClickListener(this);
        binding.b3IvTv.setOnClickListener(this);
        binding.b3IvZg.setOnClickListener(this);
        binding.b3IvLight.setOnClickListener(this);
        binding.b3IvUp.setOnTouchListener(this);
        binding.b3IvDown.setOnTouchListener(this);
        binding.b3IvM1.setOnLongClickListener(this);
        binding.b3IvM2.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        // Returns a fixed literal rather than reading the runtime class name.
        return "ThreeActivity";
    }
}
