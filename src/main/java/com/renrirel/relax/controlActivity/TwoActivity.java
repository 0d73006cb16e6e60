/*
 * Drives a control screen where taps send fixed command codes through writeData, while the Up and
 * Down buttons send a press command on touch-down and a stop command on release. Left and Right
 * step position through the array from bd.getImage(), and position-1 picks the entry in the up,
 * down and stop command arrays. While a button is held, a repeating Timer posts 0x01 to a
 * main-looper Handler that alternates the picture. Release cancels that timer, schedules the stop
 * 120 ms later and re-enables the opposite button after 300 ms. headcount and footcount track head
 * and foot mode cycles that share one stop command.
 */
package com.renrirel.relax.controlActivity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.SettingActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityTwoBinding;
import com.renrirel.relax.dialog.MDialog;
import com.renrirel.relax.utils.CommandUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TwoActivity extends BaseActivity implements View.OnTouchListener, View.OnLongClickListener, View.OnClickListener {

    private ActivityTwoBinding binding;
    /**
     * False means the next 0x01 tick shows imgRes[position], and true means it shows imgRes[num];
     * CancelTimer resets it so each hold starts on the selected image.
     */
    private boolean pic; //切换图片的标志位
    /**
     * Index of the alternate blink frame; the shown code only ever sets it to 0, so the blink
     * alternates with imgRes[0].
     */
    private int num;  //交替显示的图片下标

    /**
     * Kept in 1 to imgRes.length-1 by SycPic and the Left/Right wrap. Command arrays are read at
     * position-1, so position 1 uses entry 0.
     */
    private int position; //图片数组的下标
    private int[] imgRes;  //图片
    /**
     * Only the repeating blink timer is kept here; the one-shot stop and re-enable timers are
     * locals.
     */
    private Timer timer; //定时器  每0.1s 切换一次图片

    /**
     * Head mode step from 0 to 3, where 0 means stopped; footcount works the same way for the foot
     * modes.
     */
    private int headcount = 0;
    private int footcount = 0;

    @Override
    protected void initView() {
        // The binding must exist before eventbind and SycPic run, since both reach views through
        // it.
        binding = ActivityTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStateitem2(binding.stateItem);
        eventbind();
        pic = false;
        SycPic();
        num = 0;
    }

    @Override
    protected String getClassName() {
        return "TwoActivity";
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.equals(binding.twoInclude.ivSetting)) {
            pageintent(SettingActivity.class);
        } else if (view.equals(binding.twoInclude.ivBack)) {
            finish();
        } else if (view.equals(binding.b2IvLeft)) {
            // Wraps downward past 1: with 5 images, position 1 steps to 0, which the <=0 test
            // sends to 4, so the order is 3, 2, 1, 4.
            int imgcount = imgRes.length ;
            position = position-1;
            if(position<=0){
                position = imgcount-1 ;
            }
            num = 0 ;
            binding.b2IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b2IvRight)) {
            // With 5 images, position 4 steps to 5, which is past the end and wraps to 1, never to
            // 0.
            int imgcount = imgRes.length ;
            position = position+1;
            if(position>=imgcount){
                position = 1 ;
            }
            num = 0;
            binding.b2IvPic.setBackgroundResource(imgRes[position]);
        } else if (view.equals(binding.b2IvFlat)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_m_down, 0));
        } else if (view.equals(binding.b2IvM1)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml1, 0));
        } else if (view.equals(binding.b2IvM2)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mov_ml2, 0));
        } else if (view.equals(binding.b2IvSwitch)) {
            // Clearing both counters makes the next Head or Foot tap start at mode 1.
            headcount = 0 ;
            footcount = 0 ;
            binding.b2IvHead.setImageResource(R.mipmap.massage_head);
            binding.b2IvFoot.setImageResource(R.mipmap.foot);
            writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
        } else if (view.equals(binding.b2IvHead)) {
            // Each tap advances 0, 1, 2, 3 and back to 0: from 3 the count reaches 4, wraps to 0
            // and sends stop.
            headcount += 1 ;
            if(headcount>=4){
                headcount = 0 ;
            }
            if(headcount==0){
                // The stop ends foot massage too.
                footcount = 0 ;
                binding.b2IvFoot.setImageResource(R.mipmap.foot);
                binding.b2IvHead.setImageResource(R.mipmap.massage_head);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));

            }else if(headcount==1){
                binding.b2IvHead.setImageResource(R.mipmap.head1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode1_run, 0));

            }else if(headcount==2){
                binding.b2IvHead.setImageResource(R.mipmap.head2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode2_run, 0));

            }else if(headcount==3){
                binding.b2IvHead.setImageResource(R.mipmap.head3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode3_run, 0));

            }
        } else if (view.equals(binding.b2IvFoot)) {
            // Foot cycles the same way but sends modes 4 to 6.
            footcount += 1 ;
            if(footcount>=4){
                footcount = 0 ;
            }
            if(footcount==0){
                // The stop ends head massage too.
                headcount = 0 ;
                binding.b2IvHead.setImageResource(R.mipmap.massage_head);
                binding.b2IvFoot.setImageResource(R.mipmap.foot);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode_stop, 0));
            }else if(footcount==1){
                binding.b2IvFoot.setImageResource(R.mipmap.foot1);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode4_run, 0));
            }else if(footcount==2){
                binding.b2IvFoot.setImageResource(R.mipmap.foot2);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode5_run, 0));
            }else if(footcount==3){
                binding.b2IvFoot.setImageResource(R.mipmap.foot3);
                writeData(CommandUtils.sendCode(CommandUtils.CCD_mmode6_run, 0));
            }
        } else if (view.equals(binding.b2IvLight)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, 0));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only one up command is written per press; nothing more is sent until the release branch.
        if (view.equals(binding.b2IvUp)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b2IvUp.setBackgroundResource(R.mipmap.up_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderup()[position-1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Down stays disabled until OKDOWN's 300 ms timer posts 0x03, so the opposite
                // direction cannot be pressed right after release.
                binding.b2IvDown.setEnabled(false);
                binding.b2IvUp.setBackgroundResource(R.mipmap.up);
                // Cancelling the blink and showing imgRes[position] leaves the picture on the
                // selected frame, not on the alternate one.
                CancelTimer();
                final short stop = bd.getOrderstop()[position-1];
                Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Stop is sent 120 ms after release on a background timer thread, for the
                        // part that was held even if another is picked meanwhile.
                        writeData(CommandUtils.sendCode(stop, 0));
                        timer.cancel();
                    }
                };
                timer.schedule(timerTask, 120);
                OKDOWN();
            }
        } else if (view.equals(binding.b2IvDown)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.b2IvDown.setBackgroundResource(R.mipmap.down_select);
                PicChangeTimer();
                writeData(CommandUtils.sendCode(bd.getOrderdown()[position-1], 0));
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Mirror of the Up release: Up is disabled here and OKUP re-enables it after 300
                // ms.
                binding.b2IvUp.setEnabled(false);
                binding.b2IvDown.setBackgroundResource(R.mipmap.down);
                CancelTimer();
                final short stop = bd.getOrderstop()[position-1];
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
        // performClick runs on every touch event here, not only on release. Returning true keeps
        // the following MOVE and UP events coming to this listener after ACTION_DOWN.
        view.performClick();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View view) {
        // A long press on M1 or M2 asks for confirmation before writing the set command, and
        // cancel only dismisses. Returning true keeps the long press from also firing onClick.
        if (view.equals(binding.b2IvM1)) {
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
        } else if (view.equals(binding.b2IvM2)) {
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
        return true;
    }

    /**
     * Needs at least two entries in the image array, because position starts at 1 and imgRes[1] is
     * shown at once.
     */
    public void SycPic() {
        position = 1;
        num = 0;
        imgRes = bd.getImage();
        binding.b2IvPic.setBackgroundResource(imgRes[position]);
    }

    /**
     * Posts 0x01 after 10 ms and then every 100 ms, so each frame stays up for 100 ms and a full
     * blink cycle takes 200 ms. The task runs on the timer's own thread, which is why it posts a
     * message instead of touching views.
     */
    public void PicChangeTimer() {
        // A second press before release cancels the first press's timer before replacing it.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(0x01);
            }
        };

        timer.schedule(timerTask, 10, 100);
    }

    /**
     * Clearing pic means the first tick of the next hold shows imgRes[position].
     */
    public void CancelTimer() {
        timer.cancel();
        timer.purge();
        pic = false;
        binding.b2IvPic.setBackgroundResource(imgRes[position]);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press finishes the screen; repeats from a held key are
        // ignored. Returning false reports the key as not handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
        }
        return false;
    }


    /**
     * Bound to the main looper so that messages sent from Timer threads update views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x01:
                    // Ticks alternate frames: with position 2 the picture goes imgRes[2],
                    // imgRes[0], imgRes[2], and so on.
                    if (!pic) {
                        binding.b2IvPic.setBackgroundResource(imgRes[position]);
                        pic = true;
                    } else {
                        binding.b2IvPic.setBackgroundResource(imgRes[num]);
                        pic = false;
                    }
                    break;
                // 0x02 and 0x03 end the 300 ms lockout set on release.
                case 0x02:
                    binding.b2IvUp.setEnabled(true);
                    break;
                case 0x03:
                    binding.b2IvDown.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Can be called from any thread, because it only queues a pooled Message on the handler.
     */
    public void hMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        handler.sendMessage(message);
    }

    /**
     * One-shot: posts 0x02 to re-enable Up after 300 ms, and cancelling inside run ends the
     * timer's thread after its single run.
     */
    public void OKUP() {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(0x02);
                timer.cancel();
            }
        };

        timer.schedule(timerTask, 300);
    }

    /**
     * Same as OKUP, but posts 0x03 to re-enable Down.
     */
    public void OKDOWN() {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                hMessage(0x03);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 300);
    }

    /**
     * Up and Down get touch listeners instead of click listeners so that press and release can be
     * told apart; M1 and M2 get both click and long-click.
     */
    public void eventbind() {
        binding.twoInclude.ivSetting.setOnClickListener(this);
        binding.twoInclude.ivBack.setOnClickListener(this);
        binding.b2IvLeft.setOnClickListener(this);
        binding.b2IvRight.setOnClickListener(this);
        binding.b2IvFlat.setOnClickListener(this);
        binding.b2IvM1.setOnClickListener(this);
        binding.b2IvM2.setOnClickListener(this);
        binding.b2IvSwitch.setOnClickListener(this);
        binding.b2IvHead.setOnClickListener(this);
        binding.b2IvFoot.setOnClickListener(this);
        binding.b2IvLight.setOnClickListener(this);
        binding.b2IvUp.setOnTouchListener(this);
        binding.b2IvDown.setOnTouchListener(this);
        binding.b2IvM1.setOnLongClickListener(this);
        binding.b2IvM2.setOnLongClickListener(this);
    }
}
