/*
 * Runs a control screen for the same picture-and-command scheme with three memory slots and no
 * light button. Left and right step position through imgRes, keeping entry 0 as the alternate
 * flashing frame. Pressing up or down sends the selected part's code from bd, and a repeating
 * Timer posts ticks to the main-thread handler that alternate the picture. Release stops the
 * flashing, sends the part's stop code after 120 ms and disables the opposite button until a 300
 * ms one-shot Timer re-enables it. M1, M2 and M3 move on click and, after MDialog confirmation,
 * save on long press.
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
import com.renrirel.relax.databinding.ActivityThreemBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ThreeMActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private Timer timer;//开启图片timer
    /**
     * False means the next flashing tick shows the selected part, true means it shows imgRes[num];
     * cleared again by CancelTimer.
     */
    private boolean pic;
    private int position;//当前图片
    /**
     * Kept at 0 throughout, so flashing always alternates with imgRes[0].
     */
    private int num;//轮播图片的指针
    /**
     * Loaded in SycPic from bd.getImage(); given at least two entries, position ranges over 1 to
     * length minus 1 and never selects entry 0.
     */
    private int[] imgRes;
    private ActivityThreemBinding binding;

    @Override
    protected void initView() {
        // The binding must exist before eventbind attaches listeners and before SycPic sets the
        // first picture and loads imgRes.
        binding = ActivityThreemBinding.inflate(getLayoutInflater());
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
            // Left wraps below 1 to the last index: with 4 pictures, position 1 becomes 0 and is
            // reset to 3.
            int total = imgRes.length;
            position--;
            if (position <= 0) {
                position = total - 1;
            }
            num = 0;
            binding.b3IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b3IvRight)) {
            // Right wraps at the length back to 1: with 4 pictures, position 3 becomes 4 and is
            // reset to 1.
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
        } else if (view.equals(binding.b3IvM3)) {//M3
            // Moves to the third memory slot, which only this screen offers.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml3, 0));
        } else if (view.equals(binding.b3IvZz)) {//重置m1
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        } else if (view.equals(binding.b3IvTv)) {//重置m2
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        } else if (view.equals(binding.b3IvZg)) {//重置m3
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.b3IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b3IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                // Picture position p uses entry p minus 1 of bd.getOrderup(); the code is sent
                // immediately and flashing runs until release.
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // The touch listener is skipped while down is disabled, so it stays locked for the
                // 300 ms OKDOWN waits, longer than the 120 ms before the stop goes out.
                binding.b3IvDown.setEnabled(false);
                binding.b3IvUp.setBackgroundResource(R.mipmap.up);
                CancelTimer();//计时器取消
                // The stop is sent 120 ms after release on a separate Timer, for the part held
                // at release.
                final short stop = bd.getOrderstop()[position - 1];
                // One-shot local Timer, separate from the flashing field, that cancels itself once
                // the stop is written.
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
                // Uses the part's down code with the same position minus 1 indexing.
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Up stays locked until OKUP posts message 2 after 300 ms.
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
        // Consuming every event keeps ACTION_UP and ACTION_CANCEL coming to this listener;
        // performClick is called for each of them.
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
        } else if (view.equals(binding.b3IvM3)) {//保存m3
            // The third slot follows the same confirm-then-save pattern as M1 and M2.
            MDialog mDialog = new MDialog(mContext);
            mDialog.show();
            mDialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    mDialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml3, 0));
                }

                @Override
                public void onCancel() {
                    mDialog.dismiss();
                }
            });
        }
        // A handled long press stops the view from also firing onClick, so saving a slot does not
        // also move to it.
        return true;
    }

    //同步页面的图片
    public void SycPic() {
        num = 0;
        // Index 0 is reserved for flashing and position minus 1 indexes the command arrays, so the
        // first selected part is 1.
        position = 1;
        imgRes = bd.getImage();
        binding.b3IvPic.setBackgroundResource(imgRes[position]);
    }

    public void PicChangeTimer() {
        // The field is replaced on every press, after the earlier flashing timer is cancelled.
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
        // Zero initial delay makes the first flip immediate; the Timer thread only posts message
        // 1, and the view change happens on the main thread.
        timer.schedule(tt, 0, 100);//每100ms切换一次图片
    }

    public void CancelTimer() {
        // Needs the timer PicChangeTimer created; afterwards it clears pic and restores the
        // selected part's picture so the screen never stays on the flashing frame.
        timer.cancel();
        timer.purge();//切换完毕后需要立即清除计时
        pic = false;
        binding.b3IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event of a press, ignoring key repeats.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }

    /**
     * Main-looper handler through which the Timer threads touch views: message 1 alternates the
     * picture, 2 enables up and 3 enables down.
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
        // Pooled messages avoid a new allocation on each 100 ms flashing tick.
        Message msg = Message.obtain();
        msg.what = m;
        handler.sendMessage(msg);
    }

    /**
     * After 300 ms posts message 2 to re-enable up, which a down release disabled, and ends its
     * own Timer inside the task.
     */
    public void OKUP() {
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
     * Re-enables down through message 3 300 ms after an up release disabled it.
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
     * M1, M2 and M3 each get a click listener for moving and a long-click listener for saving; up
     * and down are touch-only.
     */
    public void eventbind() {
        binding.threeInclude.ivSetting.setOnClickListener(this);
        binding.threeInclude.ivBack.setOnClickListener(this);
        binding.b3IvLeft.setOnClickListener(this);
        binding.b3IvRight.setOnClickListener(this);
        binding.b3IvFlat.setOnClickListener(this);
        binding.b3IvM1.setOnClickListener(this);
        binding.b3IvM2.setOnClickListener(this);
        binding.b3IvM3.setOnClickListener(this);
        binding.b3IvZz.setOnClickListener(this);
        binding.b3IvTv.setOnClickListener(this);
        binding.b3IvZg.setOnClickListener(this);
        binding.b3IvUp.setOnTouchListener(this);
        binding.b3IvDown.setOnTouchListener(this);
        binding.b3IvM1.setOnLongClickListener(this);
        binding.b3IvM2.setOnLongClickListener(this);
        binding.b3IvM3.setOnLongClickListener(this);
    }

    @Override
    protected String getClassName() {
        // Fixed literal name returned to the base class.
        return "ThreeMActivity";
    }
}
