/*
 * Shows a non-cancelable warning, then sends the stored password every 100 ms from a worker thread
 * until Lflag is set or the screen is destroyed. The password comes from the static pwdmap keyed
 * by ListActivity.device. The up, down and stop buttons each send one command per click, and
 * CCDstop_motor is sent only by the stop button.
 */
package com.renrirel.relax.controlActivity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.activity.SettingActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.ActivityInclinebedBinding;
import com.renrirel.relax.initDataUtils.BDUtils;
import com.renrirel.relax.utils.CommandUtils;

import java.util.concurrent.ConcurrentHashMap;

public class InclinebedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityInclinebedBinding binding;
    private boolean pic;
    /**
     * Only SycPic assigns this, so it stays 1, and the arrows always use command index 0.
     */
    private int position;
    private int num;
    private int[] imgRes;
    private BDUtils bds;
    /**
     * Read from the password worker thread and shared statically across instances, so it is a
     * ConcurrentHashMap.
     */
    public static ConcurrentHashMap<BluetoothDevice, String> pwdmap = new ConcurrentHashMap<>();
    private String pwd;
    private String device;
    /**
     * Raised by ListActivity when the bed answers. initView lowers it and keeps calling checkPwd
     * until it is raised again.
     */
    public static volatile boolean Lflag = false;

    @Override
    protected void initView() {
        binding = ActivityInclinebedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        // The warning is shown before the password loop starts, and the loop keeps running while
        // the dialog is still up.
        showwarning();
        pic = false;
        // Sends the password command every 100 ms from a worker thread until Lflag is true, so the
        // screen stays responsive while the bed has not answered.
        Lflag = false;
        new Thread(() -> {
            // isDestroyed ends the loop when the screen closes before Lflag is raised; an
            // interrupt also ends it.
            while (!Lflag && !isDestroyed()) {
                checkPwd();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }).start();
        SycPic();
    }

    @Override
    public void onClick(View v) {
        if (binding.ivStop.equals(v)) {
            writeData(CommandUtils.sendCode(CommandUtils.CCDstop_motor, 0));
        } else if (binding.include.ivBack.equals(v)) {
            finish();
        } else if (binding.include.ivSetting.equals(v)) {
            pageintent(SettingActivity.class);
        } else if (binding.ivUp.equals(v)) {
            writeData(CommandUtils.sendCode(bd.getOrderup()[position - 1], 0));
        } else if (binding.ivDown.equals(v)) {
            writeData(CommandUtils.sendCode(bd.getOrderdown()[position - 1], 0));
        }
    }

    public void checkPwd() {
        System.out.println("check");
        for (BluetoothDevice device : pwdmap.keySet()) {
            System.out.println(device);
        }
        System.out.println("ListActivity.device=" + ListActivity.device);
        // A missing or empty password falls back to "0". Any other value must parse as a decimal
        // int, or parseInt throws NumberFormatException.
        pwd = pwdmap.get(ListActivity.device);
        if (pwd == null || pwd.isEmpty()) {
            pwd = "0";
        }
        writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_in_pwd, Integer.parseInt(pwd)));
    }

    public void SycPic() {
        num = 0;
        position = 1;
        imgRes = bd.getImage();
        binding.b5IvPic.setBackgroundResource(imgRes[position]);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }


    @Override
    protected String getClassName() {
        return "InclinebedActivity";
    }

    public void eventbind() {
        binding.ivStop.setOnClickListener(this);
        binding.include.ivBack.setOnClickListener(this);
        binding.include.ivSetting.setOnClickListener(this);
        binding.ivUp.setOnClickListener(this);
        binding.ivDown.setOnClickListener(this);
    }

    public void showwarning() {
        View view = getLayoutInflater().inflate(R.layout.dialog_incline_warning, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so back presses and outside touches leave it showing; only btn_ok
        // dismisses it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Clears the default window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView btn = view.findViewById(R.id.btn_ok);
        btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
