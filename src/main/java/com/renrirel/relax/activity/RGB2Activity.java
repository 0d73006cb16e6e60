/*
 * Lets the user set the brightness and a time value for a light whose colour here is fixed at full
 * white. r, g and b start at 255, and nothing in this class changes them. Moving the brightness
 * bar goes through RGBTimer, whose timer thread posts message 1 to a main-looper Handler; the
 * handler packs colour and brightness into dp and passes it to writeData. The commit button stores
 * brightness, time and dp in shared preferences keyed by device number and address. It then writes
 * the time command, and writes the save command 500 ms later.
 */
package com.renrirel.relax.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.renrirel.relax.R;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityRgb2Binding;
import com.renrirel.relax.utils.CommandUtils;
import com.renrirel.relax.utils.SetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RGB2Activity extends BaseActivity implements View.OnClickListener {

    private ActivityRgb2Binding binding;
    /**
     * Never changed in this class, so every packed value begins with three 0xFF bytes.
     */
    private int r = 255, g = 255, b = 255;

    private int dp = 0;
    /**
     * lightvalue ranges 0 to 255 (the first bar's max). timevalue ranges 10 to 120, because the
     * second bar runs 0 to 110 and 10 is added.
     */
    private int lightvalue = 0, timevalue = 0;
    private Timer timer;


    @Override
    protected void initView() {
        binding = ActivityRgb2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);
        eventbind();
        lightvalue = sharedPreferences.getInt("LV" + dev_num + dev_mac, 255);
        timevalue = sharedPreferences.getInt("TIME" + dev_num + dev_mac, 10);

        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, 255);
        binding.rgb2Seekbar1.setMax(255);// 进度条最大值为255
        // Both listeners are attached only after these setProgress calls, so restoring saved
        // values schedules no preview and the time label has to be filled in by hand below.
        binding.rgb2Seekbar1.setProgress(lightvalue);
        binding.rgb2Seekbar2.setMax(110);// 进度条最大值为110
        binding.rgb2Seekbar2.setProgress(timevalue - 10);
        binding.rgb2TimeValue.setText(String.valueOf(timevalue));
        binding.rgb2Seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lightvalue = progress;
                // Called on every progress change, drags included, and each call schedules its own
                // delayed preview.
                RGBTimer();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rgb2Seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.rgb2TimeValue.setText(String.valueOf(progress + 10));
                timevalue = progress + 10;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.rgb2Commit)) {
            editor = sharedPreferences.edit();

            editor.putInt("LV" + dev_num + dev_mac, lightvalue);
            editor.putInt("TIME" + dev_num + dev_mac, timevalue);

            // Bytes from high to low are red, green, blue, brightness. With red at 255 the int
            // wraps negative: brightness 100 gives 0xFFFFFF64, stored as -156.
            dp = r * 0x1000000 + g * 0x10000 + b * 0x100 + lightvalue;
            editor.putInt("DP" + dev_num + dev_mac, dp);
            editor.apply();
            // The time command is written at once, while the save command follows on a timer
            // thread after 500 ms; the snackbar appears before that second write.
            writeData(SetUtils.sendCode(SetUtils.CCD_LED_delayed, timevalue));
            Timer timer1 = new Timer();
            TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {
                    writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV_Save, dp));
                    timer1.cancel();
                }
            };
            timer1.schedule(timerTask, 500);
            snacktip(binding.rgb2Layout, R.string.save_success);
        } else if (view.equals(binding.rgb2Back)) {
            finish();
        }
    }

    /**
     * Each change schedules a fresh send 150 ms later on a new Timer; earlier ones are not
     * cancelled, and each Timer ends after its send.
     */
    public void RGBTimer() {
        timer = new Timer();
        final Timer sender = timer;
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // Only posts to the main-looper handler. dp is built there from lightvalue as it
                // is when the message is handled, not as it was when the send was scheduled.
                hMessage(1);
                sender.cancel();
            }
        };
        timer.schedule(timerTask, 150);
    }


    /**
     * <br/><strong>Note</strong>按键按下，如果想截获必须重写该方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();//关闭当前页面
        }
        // Returns false for every key, including a back press it has already acted on, and never
        // calls the superclass.
        return false;
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                dp = r * 0x1000000 + g * 0x10000 + b * 0x100 + lightvalue;

                writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));

            }
        }
    };

    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void eventbind() {
        binding.rgb2Commit.setOnClickListener(this);
        binding.rgb2Back.setOnClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "RGB2Activity";
    }
}
