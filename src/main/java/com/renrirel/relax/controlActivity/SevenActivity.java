/*
 * Drives a control screen whose buttons send command codes through writeData, while a picture
 * shows the part being moved. Clicks pick the picture, cycle head and foot massage modes, stop
 * massage and recall two memory positions. Long presses on the two memory buttons store a position
 * once a dialog is confirmed. Holding up or down sends a move code chosen by the picture index and
 * starts a timer that blinks the picture through the main-thread handler. On release a stop code
 * follows 120 ms later, and the opposite button stays disabled for 300 ms until a timer message
 * enables it again.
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
import com.renrirel.relax.databinding.ActivitySevenBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SevenActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivitySevenBinding binding;
    /**
     * Head massage step from 0 to 3, where 0 means stopped; head clicks advance it, and a
     * foot-cycle stop or the massage button resets it.
     */
    private int headcount = 0;
    private int footcount = 0;
    private int dp;
    /**
     * True while the blink frame is showing; CancelTimer clears it so the next blink tick starts
     * from the selected picture.
     */
    private boolean pic;
    /**
     * Index of the alternate blink frame; every assignment here sets it to 0, so blinking
     * alternates between imgRes[position] and imgRes[0].
     */
    private int num;
    /**
     * Picture array loaded in SycPic; left and right keep position in 1 to length - 1, so index 0
     * appears only as the blink frame.
     */
    private int[] imgRes;
    /**
     * Repeating blink timer, created by PicChangeTimer and stopped by CancelTimer; the one-shot
     * stop and re-enable timers are separate locals.
     */
    private Timer timer;
    /**
     * Selected picture index; the move and stop code arrays are read at position - 1, so position
     * 1 uses their first entry.
     */
    private int position;


    /**
     * Bound to the main looper so Timer threads can change views through hMessage: what 1 toggles
     * the picture, 2 enables up and 3 enables down, and other values are ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b7IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b7IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b7IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b7IvDown.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivitySevenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        // The key joins "DP" with dev_num and dev_mac, so each device keeps its own value, and 255
        // is used when none is stored.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, 255);
        pic = false;
        // Loads pictures before eventbind attaches listeners, so handlers that index imgRes never
        // see it unset.
        SycPic();
        num = 0;
        eventbind();

    }


    @Override
    public void onClick(View view) {
        if (view.equals(binding.sevenInclude.ivSetting)) {
            pageintent(SettingActivity.class);
        } else if (view.equals(binding.sevenInclude.ivBack)) {
            finish();
        } else if (view.equals(binding.b7IvLeft)) {
            // Steps back with a wrap that skips index 0: with five images, position 1 becomes 0
            // and then 4, so repeated clicks give 4, 3, 2, 1, 4.
            int length = imgRes.length;
            position--;
            if (position <= 0) {
                position = length - 1;
            }
            num = 0;
            binding.b7IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b7IvRight)) {
            // Steps forward within 1 to length - 1: with five images, position 4 becomes 5, which
            // wraps to 1.
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b7IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b7IvM1)) {
            // A short click recalls memory 1; storing that memory happens only in onLongClick
            // after confirmation.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b7IvHead)) {
            // Cycles 0, 1, 2, 3, 0: from 3 a click gives 4, which resets to 0 and sends the stop
            // code, while steps 1 to 3 send the matching run code and change only the head icon.
            headcount++;
            if (headcount >= 4) {
                headcount = 0;
            }
            if (headcount == 0) {
                // The stop ends foot massage too.
                footcount = 0;
                binding.b7IvFoot.setImageResource(R.mipmap.foot);
                binding.b7IvHead.setImageResource(R.mipmap.massage_head);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (headcount == 1) {
                binding.b7IvHead.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (headcount == 2) {
                binding.b7IvHead.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (headcount == 3) {
                binding.b7IvHead.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }
        } else if (view.equals(binding.b7IvFoot)) {
            // Same four-step cycle for the foot button, whose steps 1 to 3 send the run codes
            // numbered 4 to 6.
            footcount++;
            if (footcount >= 4) {
                footcount = 0;
            }
            if (footcount == 0) {
                // The stop ends head massage too.
                headcount = 0;
                binding.b7IvHead.setImageResource(R.mipmap.massage_head);
                binding.b7IvFoot.setImageResource(R.mipmap.foot);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (footcount == 1) {
                binding.b7IvFoot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (footcount == 2) {
                binding.b7IvFoot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (footcount == 3) {
                binding.b7IvFoot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        } else if (view.equals(binding.b7IvMassage)) {
            // Resets both counters so the next head or foot click starts again at step 1.
            headcount = 0;
            footcount = 0;
            binding.b7IvHead.setImageResource(R.mipmap.massage_head);
            binding.b7IvFoot.setImageResource(R.mipmap.foot);
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        } else if (view.equals(binding.b7IvFlat)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b7IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (view.equals(binding.b7IvZg)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        }
    }

    @Override
    protected String getClassName() {
        return "SevenActivity";
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Press sends the move code at position - 1 and starts blinking; release or cancel stops
        // blinking, restores the icon and disables down so the opposite move cannot start at once.
        if (view.equals(binding.b7IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b7IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b7IvDown.setEnabled(false);
                binding.b7IvUp.setBackgroundResource(R.mipmap.up);
                CancelTimer();
                final short stop = bd.getOrderstop()[position - 1];
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                // Stop is sent 120 ms after release on a separate Timer; position is read when the
                // task is scheduled, not when it runs.
                timer.schedule(timerTask, 120);
                // OKDOWN posts message 3 after 300 ms, enabling down again.
                OKDOWN();
            }
        } else if (view.equals(binding.b7IvDown)) {
            // Mirrors the up branch with the down codes, disabling up until OKUP posts message 2.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b7IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b7IvUp.setEnabled(false);
                binding.b7IvDown.setBackgroundResource(R.mipmap.down);
                CancelTimer();
                final short stop = bd.getOrderstop()[position - 1];
                final Timer timer = new Timer();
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
        // Returning true consumes the press so the ACTION_UP or ACTION_CANCEL of the same gesture
        // also reaches this listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Opens a confirmation dialog; only onSure sends the store code for memory 1, and either
        // choice dismisses it.
        if (view.equals(binding.b7IvM1)) {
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
        } else if (view.equals(binding.b7IvM2)) {
            // Same confirmation flow for memory 2, sending its store code only on onSure.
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
        // Returning true keeps the click listener from firing too, so a long press sends no
        // recall command.
        return true;
    }

    /**
     * Returns to the first selectable picture, position 1, so the array needs at least two entries
     * for this index.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b7IvPic.setBackgroundResource(imgRes[position]);
    }

    /**
     * Starts the blink: the first tick comes 10 ms after the press, then every 100 ms, each
     * posting message 1 to toggle the picture.
     */
    public void PicChangeTimer() {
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
        // Each call replaces the timer field after cancelling the Timer it held.
        timer.schedule(task, 10, 100);
    }

    /**
     * Stops the blink timer and shows the selected picture again, so a release never leaves the
     * blink frame on screen; it expects PicChangeTimer to have set timer first.
     */
    public void CancelTimer() {
        timer.cancel();//取消计时器
        timer.purge();//从计时器任务队列中移除所有已取消的任务
        pic = false;
        binding.b7IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored value again so a value saved while this screen was in the background is
        // picked up on return.
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, 255);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press finishes the screen; auto-repeats are ignored,
        // and returning false leaves the event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }

    /**
     * Posts to the main-thread handler; the timer threads here change views only through this
     * call.
     */
    public void hMessage(int sum) {
        Message msg = Message.obtain();
        msg.what = sum;
        handler.sendMessage(msg);
    }

    /**
     * One-shot timer that posts message 2 after 300 ms to enable up, then cancels its own Timer so
     * its thread ends.
     */
    public void OKUP() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(2);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * One-shot timer that posts message 3 after 300 ms to enable down, then cancels its own Timer.
     */
    public void OKDOWN() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hMessage(3);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * Memory buttons get both click and long-click listeners, while up and down get only touch
     * listeners because they act on press and release.
     */
    public void eventbind() {
        binding.sevenInclude.ivSetting.setOnClickListener(this);
        binding.sevenInclude.ivBack.setOnClickListener(this);
        binding.b7IvLeft.setOnClickListener(this);
        binding.b7IvRight.setOnClickListener(this);
        binding.b7IvM1.setOnClickListener(this);
        binding.b7IvHead.setOnClickListener(this);
        binding.b7IvFoot.setOnClickListener(this);
        binding.b7IvMassage.setOnClickListener(this);
        binding.b7IvFlat.setOnClickListener(this);
        binding.b7IvM2.setOnClickListener(this);
        binding.b7IvZg.setOnClickListener(this);
        binding.b7IvUp.setOnTouchListener(this);
        binding.b7IvDown.setOnTouchListener(this);
        binding.b7IvM1.setOnLongClickListener(this);
        binding.b7IvM2.setOnLongClickListener(this);
    }
}
