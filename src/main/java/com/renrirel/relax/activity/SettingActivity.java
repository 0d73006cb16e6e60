/*
 * Shows the device settings menu, where each row opens another screen, a rename dialog or one of
 * two password dialogs. Which rows appear depends on getIshideled() from bd, read once in
 * initView. A new name is stored in the shared.xml preferences under a key built from the device
 * number and address. Both password dialogs put the entered text into InclinebedActivity.pwdmap
 * for ListActivity.device, after setting the static hflag to 1 or 2.
 */
package com.renrirel.relax.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.controlActivity.InclinebedActivity;
import com.renrirel.relax.databinding.ActivitySettingBinding;
import com.renrirel.relax.dialog.RenameDialog;
import com.renrirel.relax.dialog.RepwdDialog;
import com.renrirel.relax.dialog.SetPwdDialog;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    public Context mContext = this;
    public String customname;

    /**
     * Static, so it keeps its value across instances of this screen. It starts at 0 and is set to
     * 1 by the set-password row and to 2 by the change-password row.
     */
    public static int hflag = 0;

    @Override
    protected void initView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        // 1 hides the LED row and both password rows, 0 hides only the password rows, and 2 hides
        // only the LED row; any other value leaves every row visible.
        if (bd.getIshideled() == 1) {
            binding.ledlight.setVisibility(View.GONE);
            binding.setPwd.setVisibility(View.GONE);
            binding.rePwd.setVisibility(View.GONE);

        }
        if (bd.getIshideled() == 0) {

            binding.setPwd.setVisibility(View.GONE);
            binding.rePwd.setVisibility(View.GONE);
        }
        if (bd.getIshideled() == 2) {
            binding.ledlight.setVisibility(View.GONE);
        }

        // Replaces the inherited sharedPreferences with the shared.xml file, so the name read here
        // and the rename below both use that file.
        sharedPreferences = getSharedPreferences("shared.xml", Context.MODE_PRIVATE);

        // Empty when no name has been saved yet for this device number and address.
        customname = sharedPreferences.getString("blename" + dev_num + dev_mac, "");

    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.settingBack)) {
            finish();
        } else if (view.equals(binding.keymanual)) {
            pageintent(KeymanualActivity.class);
        } else if (view.equals(binding.troubleremoval)) {
            pageintent(TroubleShootingActivity.class);
        } else if (view.equals(binding.rename)) {
            RenameDialog renameDialog = new RenameDialog(mContext);
            renameDialog.show();

            // The callback is attached after show(), and each of its paths dismisses the dialog
            // itself.
            renameDialog.setCallback(new RenameDialog.Callback() {
                @Override
                public void onSure(String customnameone) {
                    editor = sharedPreferences.edit();
                    customname = customnameone;
                    // Overwrites any earlier name saved for this device; apply() writes it to disk
                    // asynchronously.
                    editor.putString("blename" + dev_num + dev_mac, customname);
                    editor.apply();
                    renameDialog.dismiss();

                }

                @Override
                public void onCancel() {
                    renameDialog.dismiss();
                }
            });
        } else if (view.equals(binding.ledlight)) {

            pageintent(RGB2Activity.class);

        } else if (view.equals(binding.disclaimer)) {
            pageintent(DisclaimerActivity.class);

        } else if (view.equals(binding.setPwd)) {
            hflag = 1;
            SetPwdDialog setPwdDialog = new SetPwdDialog(mContext);
            setPwdDialog.show();
            setPwdDialog.setCallback(new SetPwdDialog.Callback() {
                @Override
                public void onCancel() {
                    setPwdDialog.dismiss();

                }

                @Override
                public void onSure(String redpwd) {

                    // Uses the same key as the change-password dialog, so both dialogs write to
                    // one entry per device.
                    InclinebedActivity.pwdmap.put(ListActivity.device, redpwd);
                    setPwdDialog.dismiss();

                }
            });
        } else if (view.equals(binding.rePwd)) {

            hflag = 2;
            RepwdDialog repwdDialog = new RepwdDialog(mContext);
            repwdDialog.show();
            repwdDialog.setCallback(new RepwdDialog.Callback() {
                @Override
                public void onSure(String newpwd) {

                    InclinebedActivity.pwdmap.put(ListActivity.device, newpwd);
                    repwdDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    repwdDialog.dismiss();
                }
            });
        }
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

    public void eventbind() {
        binding.settingBack.setOnClickListener(this);
        binding.keymanual.setOnClickListener(this);
        binding.troubleremoval.setOnClickListener(this);
        binding.rename.setOnClickListener(this);
        binding.ledlight.setOnClickListener(this);
        binding.disclaimer.setOnClickListener(this);
        binding.setPwd.setOnClickListener(this);
        binding.rePwd.setOnClickListener(this);
    }

    @Override
    protected String getClassName() {
        return "SettingActivity";
    }
}
