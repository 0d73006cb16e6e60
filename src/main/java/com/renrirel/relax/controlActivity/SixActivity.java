/*
 * Drives a control screen whose buttons send command codes through writeData, while a picture
 * shows the part being moved. Clicks pick the picture, cycle head and foot massage modes, stop
 * massage, recall one memory position and send two fixed position codes. A long press on the
 * memory button stores it once a dialog is confirmed. Holding up or down sends a move code chosen
 * by the picture index and blinks the picture through a main-thread handler fed by a timer. On
 * release a stop code follows 120 ms later, and the opposite button stays disabled for 300 ms.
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
import com.renrirel.relax.databinding.ActivitySixBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SixActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivitySixBinding binding;
    /**
     * Head massage step from 0 to 3, where 0 means stopped; foot-cycle stops and the massage
     * button reset it.
     */
    private int headcount = 0;
    private int footcount = 0;
    /**
     * True while the blink frame is showing; CancelTimer clears it so blinking restarts from the
     * selected picture.
     */
    private boolean pic;
    /**
     * Alternate blink frame index; it is only ever set to 0, so blinking alternates between
     * imgRes[position] and imgRes[0].
     */
    private int num;
    /**
     * Picture array set in SycPic; index 0 appears only as the blink frame because left and right
     * keep position in 1 to length - 1.
     */
    private int[] imgRes;
    /**
     * Selected picture index; move and stop codes are read at position - 1, so position 1 uses
     * their first entry.
     */
    private int position;
    /**
     * Repeating blink timer shared by PicChangeTimer and CancelTimer; the stop and re-enable
     * timers are separate locals.
     */
    private Timer timer;

    /**
     * Bound to the main looper so Timer threads can change views: what 1 toggles the picture, 2
     * enables up and 3 enables down.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!pic) {
                        binding.b6IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b6IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                case 2:
                    binding.b6IvUp.setEnabled(true);
                    break;
                case 3:
                    binding.b6IvDown.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        binding = ActivitySixBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        // Shows picture 1; num is already 0 after this call, so the next assignment leaves it
        // unchanged.
        SycPic();
        num = 0;

    }


    @Override
    public void onClick(View view) {
        if (view.equals(binding.sixInclude.ivSetting)) {
            pageintent(SettingActivity.class);
        } else if (view.equals(binding.sixInclude.ivBack)) {
            finish();
        } else if (view.equals(binding.b6IvLeft)) {
            // Steps back with a wrap that skips index 0: with four images, position 1 becomes 0
            // and then 3, giving 3, 2, 1, 3.
            int length = imgRes.length;
            position--;
            if (position <= 0) {
                position = length - 1;
            }
            num = 0;
            binding.b6IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b6IvRight)) {
            // Steps forward within 1 to length - 1: with four images, position 3 becomes 4, which
            // wraps to 1.
            int length = imgRes.length;
            position++;
            if (position >= length) {
                position = 1;
            }
            num = 0;
            binding.b6IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b6IvM)) {
            // A short click recalls memory 1; storing it needs the long press.
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b6IvHead)) {
            // Cycles 0, 1, 2, 3, 0: from 3 a click gives 4, which resets to 0 and sends stop,
            // while steps 1 to 3 send the matching head run code.
            headcount++;
            if (headcount >= 4) {
                headcount = 0;
            }
            if (headcount == 0) {
                // The stop ends foot massage too.
                footcount = 0;
                binding.b6IvFoot.setImageResource(R.mipmap.foot);
                binding.b6IvHead.setImageResource(R.mipmap.massage_head);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (headcount == 1) {
                binding.b6IvHead.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));
            } else if (headcount == 2) {
                binding.b6IvHead.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));
            } else if (headcount == 3) {
                binding.b6IvHead.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));
            }
        } else if (view.equals(binding.b6IvFoot)) {
            // Same cycle for the foot button, with steps 1 to 3 sending the run codes numbered 4
            // to 6.
            footcount++;
            if (footcount >= 4) {
                footcount = 0;
            }
            if (footcount == 0) {
                // The stop ends head massage too.
                headcount = 0;
                binding.b6IvHead.setImageResource(R.mipmap.massage_head);
                binding.b6IvFoot.setImageResource(R.mipmap.foot);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            } else if (footcount == 1) {
                binding.b6IvFoot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            } else if (footcount == 2) {
                binding.b6IvFoot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            } else if (footcount == 3) {
                binding.b6IvFoot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        } else if (view.equals(binding.b6IvMassage)) {
            // Resets both counters so the next head or foot click starts at step 1.
            headcount = 0;
            footcount = 0;
            binding.b6IvHead.setImageResource(R.mipmap.massage_head);
            binding.b6IvFoot.setImageResource(R.mipmap.foot);
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        } else if (view.equals(binding.b6IvFlat)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b6IvZg)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml3, 0));
        } else if (view.equals(binding.b6IvZz)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_def_ml1, 0));
        }
    }

    @Override
    protected String getClassName() {
        return "SixActivity";
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Press sends the move code at position - 1 and starts blinking; release or cancel stops
        // blinking and disables down so the opposite move cannot start at once.
        if (view.equals(binding.b6IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b6IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b6IvDown.setEnabled(false);
                binding.b6IvUp.setBackgroundResource(R.mipmap.up);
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
                // Sends stop 120 ms after release on its own Timer, for the part held at
                // release.
                timer.schedule(timerTask, 120);
                // OKDOWN enables down again after 300 ms through message 3.
                OKDOWN();
            }
        } else if (view.equals(binding.b6IvDown)) {
            // Mirrors the up branch with the down codes, disabling up until OKUP posts message 2.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b6IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.b6IvUp.setEnabled(false);
                binding.b6IvDown.setBackgroundResource(R.mipmap.down);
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
        // Returning true consumes the press so the release of the same gesture also reaches this
        // listener.
        view.performClick();
        return true;
    }

    @Override
    public boolean onLongClick(View view) {
        // Long press confirms through a dialog before storing memory 1; returning true keeps the
        // short-press recall from running too.
        if (view.equals(binding.b6IvM)) {
            // The dialog is shown before its callback is set; cancel only dismisses it and sends
            // nothing.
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
        }
        return true;
    }

    /**
     * Resets to position 1, the first selectable picture, so the array needs at least two entries.
     */
    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b6IvPic.setBackgroundResource(imgRes[position]);
    }

    /**
     * Blinks the picture every 100 ms while a button is held and replaces the timer field on each
     * call, cancelling the one it replaces.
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
        // The first tick comes 10 ms after the press, and each tick posts message 1 for the
        // handler to toggle the picture.
        timer.schedule(task, 10, 100);
    }

    /**
     * Stops blinking and shows the selected picture again; it expects PicChangeTimer to have set
     * timer first.
     */
    public void CancelTimer() {
        timer.cancel();//取消计时器
        timer.purge();//从计时器任务队列中移除所有已取消的任务
        pic = false;
        binding.b6IvPic.setBackgroundResource(imgRes[position]);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press finishes; auto-repeats are ignored, and false
        // leaves the event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }

    /**
     * Posts to the main-thread handler, the only route by which the timer threads here change
     * views.
     */
    public void hMessage(int sum) {
        Message msg = Message.obtain();
        msg.what = sum;
        handler.sendMessage(msg);
    }

    /**
     * One-shot timer that posts message 2 after 300 ms to enable up, then cancels its own Timer.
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
     * Only the memory button gets a long-click listener; up and down get touch listeners because
     * they act on press and release.
     */
    public void eventbind() {
        binding.sixInclude.ivSetting.setOnClickListener(this);
        binding.sixInclude.ivBack.setOnClickListener(this);
        binding.b6IvLeft.setOnClickListener(this);
        binding.b6IvRight.setOnClickListener(this);
        binding.b6IvM.setOnClickListener(this);
        binding.b6IvHead.setOnClickListener(this);
        binding.b6IvFoot.setOnClickListener(this);
        binding.b6IvMassage.setOnClickListener(this);
        binding.b6IvFlat.setOnClickListener(this);
        binding.b6IvZg.setOnClickListener(this);
        binding.b6IvZz.setOnClickListener(this);
        binding.b6IvUp.setOnTouchListener(this);
        binding.b6IvDown.setOnTouchListener(this);
        binding.b6IvM.setOnLongClickListener(this);
    }
}
