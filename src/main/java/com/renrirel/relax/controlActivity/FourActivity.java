/*
 * Controls a bed from one screen: left and right arrows pick a part picture, the up and down
 * arrows move that part for as long as they are held, and the other buttons send single commands
 * through writeData. Holding an arrow starts a 100 ms Timer whose ticks are posted to a
 * main-looper Handler, which alternates the part picture with picture 0 so the chosen part blinks.
 * Releasing the arrow cancels the blink and sends the part's stop code 120 ms later. It also
 * disables the opposite arrow until a 300 ms timer posts a message that re-enables it. Head and
 * foot massage buttons each step through a four-state cycle, and a stop from either cycle clears
 * both.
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
import com.renrirel.relax.databinding.ActivityFourBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * eventbind registers this one object as the click, touch and long-click listener, so each
 * callback tells views apart by comparing the view it receives.
 */
public class FourActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityFourBinding binding;
    /**
     * Blink phase: false means the next tick shows the part picture, true means it shows picture
     * num. CancelTimer sets it back to false.
     */
    private boolean pic;
    /**
     * Pictures from bd.getImage(). Index 0 is the frame swapped in while blinking, and indexes
     * 1..length-1 are the parts the arrows can select.
     */
    private int[] imgRes;
    /**
     * Repeating blink timer. PicChangeTimer creates it and CancelTimer cancels it; it is null
     * until the first arrow press.
     */
    private Timer timer;
    /**
     * Selected part picture, kept in 1..length-1. The command arrays are read at position - 1, so
     * picture 1 uses entry 0.
     */
    private int position;
    /**
     * Index of the alternate blink frame; every assignment in this class sets it to 0.
     */
    private int num;
    /**
     * Head mode cycles through 0..3. Mode 0 means stopped and 1..3 send mmode1..3. It is reset by
     * the switch button and by the foot cycle's stop.
     */
    private int headcount = 0;
    /**
     * Foot mode cycles through 0..3 like headcount: 0 means stopped and 1..3 send mmode4..6. The
     * switch button and the head cycle's stop reset it.
     */
    private int footcount = 0;

    @Override
    protected void initView() {
        binding = ActivityFourBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        // SycPic must run before any arrow press, since onTouch, onClick and the handler all read
        // imgRes and position.
        eventbind();
        pic = false;
        SycPic();
        num = 0;
    }

    @Override
    public void onClick(View v) {
        if (binding.fourInclude.ivBack.equals(v)) {
            finish();
        } else if (binding.fourInclude.ivSetting.equals(v)) {
            pageintent(SettingActivity.class);
        } else if (binding.b4IvLeft.equals(v)) {
            // Wraps downwards and skips index 0. With five pictures, position 1 becomes 0, which
            // is <= 0, so it is reset to 4.
            int length = imgRes.length;
            position--;
            if (position <= 0) {
                position = length - 1;
            }
            num = 0;
            binding.b4IvPic.setBackgroundResource(imgRes[position]);
        } else if (binding.b4IvRight.equals(v)) {
            // Wraps upwards to 1, not 0. With five pictures, position 4 becomes 5, which is >=
            // length, so it is reset to 1.
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b4IvPic.setBackgroundResource(imgRes[position]);
        } else if (binding.b4IvFlat.equals(v)) {
            // These buttons each send one fixed command with argument 0, whatever part is
            // selected.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        }else if (binding.b4IvM1.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        }else if (binding.b4IvM2.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        }else if (binding.b4IvZz.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        }else if (binding.b4IvTv.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml2, 0));
        }else if (binding.b4IvZg.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        }else if (binding.b4IvHead.equals(v)) {
            // Worked cycle: from 3 a click gives 4, which wraps to 0 and sends the stop. From 0 a
            // click gives 1 and starts mmode1.
            headcount++;
            if (headcount >= 4) {
                headcount = 0;
            }
            if (headcount == 0) {
                // The stop ends foot massage too.
                footcount = 0;
                binding.b4IvFoot.setImageResource(R.mipmap.foot);
                binding.b4IvHead.setImageResource(R.mipmap.massage_head);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (headcount == 1) {
                binding.b4IvHead.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (headcount == 2) {
                binding.b4IvHead.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (headcount == 3) {
                binding.b4IvHead.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }
        }else if (binding.b4IvSwitch.equals(v)) {
            // The switch stops both cycles at once and sends the same stop code as either cycle's
            // wrap to 0.
            headcount = 0;
            footcount = 0;
            binding.b4IvHead.setImageResource(R.mipmap.massage_head);
            binding.b4IvFoot.setImageResource(R.mipmap.foot);
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        }else if (binding.b4IvFoot.equals(v)) {
            // Same four-step wrap as the head button: from 3 a click wraps to 0 and sends the
            // stop.
            footcount++;
            if (footcount >= 4) {
                footcount = 0;
            }
            if (footcount == 0) {
                // The stop ends head massage too.
                headcount = 0;
                binding.b4IvHead.setImageResource(R.mipmap.massage_head);
                binding.b4IvFoot.setImageResource(R.mipmap.foot);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (footcount == 1) {
                binding.b4IvFoot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (footcount == 2) {
                binding.b4IvFoot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (footcount == 3) {
                binding.b4IvFoot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        }else if (binding.b4IvLight.equals(v)) {
            // Each click sends the same code; this screen keeps no light state.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        }
    }

    /**
     * Press-and-hold control. ACTION_DOWN starts the motor and the blinking. ACTION_UP or
     * ACTION_CANCEL stops both and briefly locks the opposite arrow.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (binding.b4IvUp.equals(v)) {
            // Highlights the arrow, starts blinking, then sends the up code for the selected part.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b4IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The down arrow stays disabled until OKDOWN re-enables it at 300 ms, after the
                // delayed stop has gone out at 120 ms. The opposite direction can't be started
                // before this part has been stopped.
                binding.b4IvDown.setEnabled(false);
                binding.b4IvUp.setBackgroundResource(R.mipmap.up);
                // CancelTimer expects the blink timer created by PicChangeTimer on this gesture's
                // ACTION_DOWN.
                CancelTimer();
                // The stop code is read now and captured, so a later change of position does not
                // change which part gets stopped.
                final short stop = bd.getOrderstop()[position - 1];
                // A local one-shot Timer, separate from the blink field. Its task cancels it after
                // running, so its thread ends.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                // The stop command for the held part is sent 120 ms after release, on a separate
                // timer thread.
                timer.schedule(task, 120);
                // OKDOWN posts message 3 after 300 ms, which re-enables the down arrow on the main
                // thread.
                OKDOWN();
            }
        } else if (binding.b4IvDown.equals(v)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b4IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the up branch: here the up arrow is locked, and OKUP unlocks it.
                binding.b4IvUp.setEnabled(false);
                binding.b4IvDown.setBackgroundResource(R.mipmap.down);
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
        // Runs for every touch event. The arrows have no click listener set in eventbind, so
        // onClick takes no branch for them.
        v.performClick();
        // Returning true consumes ACTION_DOWN, which is what makes the view go on receiving the
        // matching ACTION_UP or ACTION_CANCEL.
        return true;
    }


    public void SycPic() {
        // Resets the selection to picture 1, which maps to command index 0, and loads the picture
        // list.
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b4IvPic.setBackgroundResource(imgRes[position]);
    }

    public void PicChangeTimer() {
        // Replaces the field. A second press before CancelTimer cancels the earlier timer first.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks start after 10 ms and repeat every 100 ms on the timer thread. Each tick only
        // posts message 1, so the view change happens on the main thread.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                hMessage(1);
            }
        };
        timer.schedule(task, 10, 100);
    }

    public void CancelTimer() {
        // purge drops the cancelled tasks. Resetting pic and redrawing imgRes[position] leaves the
        // part picture showing, even if the last tick showed picture num.
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b4IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes; returning false leaves every key event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    public void hMessage(int msg) {
        // Message.obtain takes a pooled Message. This method is called from Timer threads, and the
        // handler runs the work on the main looper.
        Message message = Message.obtain();
        message.what = msg;
        handler.sendMessage(message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 flips the blink frame, 2 re-enables the up arrow and 3 re-enables the down
            // arrow; other codes are ignored.
            switch (msg.what) {
                case 1:
                    // The frames alternate each tick. The first tick after CancelTimer shows
                    // imgRes[position], the next shows imgRes[num], giving a 200 ms blink period.
                    if (!pic) {
                        binding.b4IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b4IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b4IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b4IvDown.setEnabled(true);
                    break;
            }

        }
    };

    public void OKUP() {
        // One-shot 300 ms timer that posts message 2, re-enabling the up arrow, then cancels
        // itself so its thread ends.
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
        return "FourActivity";
    }

    public void eventbind() {
        binding.fourInclude.ivBack.setOnClickListener(this);
        binding.fourInclude.ivSetting.setOnClickListener(this);
        binding.b4IvLeft.setOnClickListener(this);
        binding.b4IvRight.setOnClickListener(this);
        binding.b4IvFlat.setOnClickListener(this);
        binding.b4IvM1.setOnClickListener(this);
        binding.b4IvM2.setOnClickListener(this);
        binding.b4IvZz.setOnClickListener(this);
        binding.b4IvTv.setOnClickListener(this);
        binding.b4IvZg.setOnClickListener(this);
        binding.b4IvHead.setOnClickListener(this);
        binding.b4IvSwitch.setOnClickListener(this);
        binding.b4IvFoot.setOnClickListener(this);
        binding.b4IvLight.setOnClickListener(this);
        // Up and down use touch listeners rather than clicks, so press and release are handled
        // separately.
        binding.b4IvUp.setOnTouchListener(this);
        binding.b4IvDown.setOnTouchListener(this);
        // M1 and M2 also have click listeners. A short press sends CCD_mov_ml*, while a long press
        // opens the dialog that can send CCD_set_ml*.
        binding.b4IvM1.setOnLongClickListener(this);
        binding.b4IvM2.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        if (binding.b4IvM1.equals(v)) {
            // The set code is sent only from onSure; onCancel just dismisses the dialog, so
            // nothing is written.
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml1, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        }else if (binding.b4IvM2.equals(v)) {
            MDialog dialog = new MDialog(mContext);
            dialog.show();
            dialog.setCallback(new MDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_set_ml2, 0));
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        }
        // Consumes the long press, so releasing it does not also recall the memory.
        return true;
    }
}
