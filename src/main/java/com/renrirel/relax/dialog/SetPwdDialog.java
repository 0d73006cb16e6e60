/*
 * Follows the same confirm flow as RepwdDialog, but with CCD_in_pwd and with ListActivity.flag set
 * to 1. A six-digit entry is parsed, shifted by 135790 when it starts with zero, wrapped by
 * CommandUtils.sendpwdCode and sent through writeData on a BaseActivity instance created here. An
 * empty entry sends 0. Wrong lengths toast and return early; otherwise the string is handed to
 * Callback.onSure.
 */
package com.renrirel.relax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.DialogSetpwdBinding;
import com.renrirel.relax.utils.CommandUtils;

public class SetPwdDialog extends Dialog implements View.OnClickListener {

    public static SharedPreferences sharedPreferences;

    public interface Callback {
        /**
         * 确定
         */
        void onSure(String pwd);

        /**
         * 取消
         */
        void onCancel();
    }

    private DialogSetpwdBinding binding;
    private Context context;
    private Callback mCallback;
    private ListActivity listActivity;
    private BaseActivity baseActivity = new BaseActivity() {
        @Override
        protected void initView() {

        }

        @Override
        protected String getClassName() {
            return null;
        }
    };
    private String password;

    public SetPwdDialog(Context context) {
        super(context, R.style.dialogStyleBottom);//指定弹窗的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSetpwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        eventbind();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.setpwdMakesure)) {

            // Assigned before validation, so it stays 1 even when a wrong length returns early.
            ListActivity.flag = 1;
            password = binding.setpwdEdittext.getText().toString();
            /**
             * 如果有输入
             */
            if (!TextUtils.isEmpty(password)) {
                if (password.length() != 6) {
                    Toast.makeText(context, context.getString(R.string.pwdorder), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (password.substring(0, 1).equals("0")) {
                        // Example: "054321" parses to 54321, and adding 135790 gives 190111, which
                        // is both sent and stored back in password for the callback.
                        password = String.valueOf(Integer.parseInt(password) + 135790);
                        baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_in_pwd, Integer.parseInt(password)));
                    } else {
                        baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_in_pwd, Integer.parseInt(password)));
                    }
                }
            } else if (TextUtils.isEmpty(password)) {
                // Unlike RepwdDialog, password stays empty here, so onSure receives "" while the
                // command carries 0.
                baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_in_pwd, 0));
            }
            // Reached for an empty or six-digit entry. mCallback must be set beforehand, and the
            // dialog is left open for the callback to close.
            mCallback.onSure(password);
        } else if (v.equals(binding.setpwdCancel) ) {
            mCallback.onCancel();
        }
    }

    /**
     * 绑定按钮点击事件
     */
    public void eventbind() {
        binding.setpwdMakesure.setOnClickListener(this);
        binding.setpwdCancel.setOnClickListener(this);
    }

}
