/*
 * Lets the user pick a light colour by touching a colour-wheel image, and set brightness and a
 * time value, with a preview of each change. A touch samples r, g and b from the wheel's bitmap
 * and moves a DrawView marker. Touches and brightness changes both go through RGBTimer, whose
 * timer thread posts message 1 to a main-looper Handler that packs colour and brightness into dp
 * for writeData. Colour, marker position, brightness and time are restored from shared preferences
 * keyed by device number and address. Commit stores them all, lowers the non-dominant channels of
 * the saved colour, writes the time command, then writes the save command 500 ms later.
 */
package com.renrirel.relax.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.renrirel.relax.R;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityRgbBinding;
import com.renrirel.relax.utils.CommandUtils;
import com.renrirel.relax.utils.DrawView;
import com.renrirel.relax.utils.SetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RGBActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private ActivityRgbBinding binding;
    /**
     * Restored in initView (255 each by default) and replaced on every touch whose pixel can be
     * sampled.
     */
    private int r = 0, g = 0, b = 0;
    private Bitmap bitmap;
    private DrawView drawView;
    private int dp = 0;
    /**
     * Marker coordinates in the layout, not touch coordinates; onTouch converts a touch by adding
     * 240 and 450.
     */
    private float x = 0, y = 0;
    /**
     * timevalue ranges 10 to 130 here, since the second bar runs 0 to 120 and 10 is added.
     */
    private int lightvalue = 0, timevalue = 0;
    private Timer timer;

    @Override
    protected void initView() {
        binding = ActivityRgbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);
        eventbind();
        r = sharedPreferences.getInt("R" + dev_num + dev_mac, 255);
        g = sharedPreferences.getInt("G" + dev_num + dev_mac, 255);
        b = sharedPreferences.getInt("B" + dev_num + dev_mac, 255);
         x = sharedPreferences.getFloat("X" + dev_num + dev_mac, 550);
         y = sharedPreferences.getFloat("Y" + dev_num + dev_mac, 750);
        lightvalue = sharedPreferences.getInt("LV" + dev_num + dev_mac, 128);
        timevalue = sharedPreferences.getInt("TIME" + dev_num + dev_mac, 10);
        dp = sharedPreferences.getInt("DP" + dev_num + dev_mac, 0);

        // Draws the marker at currentX and currentY. It is added to rgbLayout only at the end of
        // initView, after the listeners are set.
        drawView = new DrawView(this);

        drawView.currentX = x;
        drawView.currentY = y;
        drawView.invalidate();
        binding.rgbSeekbar1.setMax(255);// 进度条最大值为255
        // Both bars get their listeners only after these setProgress calls, so restoring saved
        // values schedules no preview and the time label is set by hand.
        binding.rgbSeekbar1.setProgress(lightvalue);
        binding.rgbSeekbar2.setMax(120);// 进度条最大值为120
        binding.rgbSeekbar2.setProgress(timevalue - 10);
        binding.rgbTimeValue.setText(String.valueOf(timevalue));
        // The wheel's drawable must be a BitmapDrawable for this cast to succeed; onTouch samples
        // colours from this bitmap.
        bitmap = ((BitmapDrawable) binding.rgbCircle.getDrawable()).getBitmap();
        binding.rgbSeekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lightvalue = progress;
                RGBTimer();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rgbSeekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.rgbTimeValue.setText(String.valueOf(progress + 10));
                timevalue = progress + 10;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.rgbLayout.addView(drawView);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.rgbCommit)) {
            editor = sharedPreferences.edit();

            editor.putInt("R" + dev_num + dev_mac, r);
            editor.putInt("G" + dev_num + dev_mac, g);
            editor.putInt("B" + dev_num + dev_mac, b);
            editor.putFloat("X" + dev_num + dev_mac, drawView.currentX);
            editor.putFloat("Y" + dev_num + dev_mac, drawView.currentY);
            editor.putInt("LV" + dev_num + dev_mac, lightvalue);
            editor.putInt("TIME" + dev_num + dev_mac, timevalue);
            // 主色通道超过200时，其余两个通道各减20（最小为0）
            // The lowering is for the saved colour only; the picked channels stay as they are.
            int r = this.r, g = this.g, b = this.b;
            // Only the first channel above 200 is kept, checked in the order red, green, blue. For
            // example r=230, g=10, b=50 is saved as 230, 0 (clamped from -10), 30.
            if (r > 200) {
                g -= 20;
                b -= 20;
                if (g < 0) {
                    g = 0;
                }
                if (b < 0) {
                    b = 0;
                }

            } else if (g > 200) {
                r -= 20;
                b -= 20;
                if (r < 0) {
                    r = 0;
                }
                if (b < 0) {
                    b = 0;
                }

            } else if (b > 200) {
                r -= 20;
                g -= 20;
                if (r < 0) {
                    r = 0;
                }
                if (g < 0) {
                    g = 0;
                }

            }

            // Packs the lowered channels and the brightness as bytes from high to low: 230, 0, 30
            // at brightness 128 gives 0xE6001E80, which is a negative int.
            dp = r * 0x1000000 + g * 0x10000 + b * 0x100 + lightvalue;
            editor.putInt("DP" + dev_num + dev_mac, dp);
            editor.apply();
            // The time command goes out at once, and the save command follows on a timer thread
            // 500 ms later; the snackbar shows before that.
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
            snacktip(binding.rgbLayout, R.string.save_success);
        } else if (view.equals(binding.rgbBack)) {
            finish();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.equals(binding.rgbCircle)) {
            try {
                // Touch coordinates within the wheel view. (300, 300) is taken as the centre and
                // 300 as the radius inside which the marker moves.
                int tx = (int) motionEvent.getX();
                int ty = (int) motionEvent.getY();
                int px = 300 - tx;
                int py = 300 - ty;
                double distance = Math.sqrt(px * px + py * py);


                // Samples 70 pixels right of and 80 pixels below the touch. A point outside the
                // bitmap makes getPixel throw, and the catch then leaves r, g and b unchanged and
                // skips both the marker move and the preview.
                int pixel = bitmap.getPixel(tx + 70, ty + 80);
                r = Color.red(pixel);
                g = Color.green(pixel);
                b = Color.blue(pixel);
                // The colour is updated even outside this radius; only the marker stays where it
                // was. A touch at the centre puts the marker at (540, 750).
                if (distance < 300) {
                    drawView.currentX = tx + 240;
                    drawView.currentY = ty + 450;

                    drawView.invalidate();
                }
                // Runs for every motion event, so one drag schedules many previews.
                RGBTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // performClick runs for down, move and up alike. Returning true for every event keeps the
        // whole gesture coming to this listener.
        view.performClick();
        return true;
    }

    public void RGBTimer() {
        timer = new Timer();
        final Timer sender = timer;
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                hMessage(1);
                sender.cancel();
            }
        };
        // Each touch schedules its own send 200 ms later on a new Timer, which ends after it.
        timer.schedule(timerTask, 200);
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


    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                // Skips the preview only when every channel is zero, the transparent pixel beyond
                // the wheel's rim.
                if (r != 0 || g != 0 || b != 0) {
                    dp = r * 0x1000000 + g * 0x10000 + b * 0x100 + lightvalue;

                    writeData(CommandUtils.sendCode(CommandUtils.CCD_LED_RGBV, dp));

                }

            }
        }
    };

    public void hMessage(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void eventbind() {
        binding.rgbCommit.setOnClickListener(this);
        binding.rgbBack.setOnClickListener(this);
        binding.rgbCircle.setOnTouchListener(this);
    }

    @Override
    protected String getClassName() {
        return "RGBActivity";
    }
}
