/*
 * Reads a six-digit password and turns it into a command: CommandUtils.sendpwdCode builds it from
 * CCD_rel_pwd and an integer, and writeData on a BaseActivity instance created here sends it.
 * Before anything else, the confirm click sets ListActivity.flag to 2, a static value shared with
 * ListActivity. The value that was sent, or "0" for an empty entry, is then passed to
 * Callback.onSure; cancel only calls onCancel.
 */
package com.renrirel.relax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.databinding.DialogRepwdBinding;
import com.renrirel.relax.utils.CommandUtils;

public class RepwdDialog extends Dialog implements View.OnClickListener {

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

    private DialogRepwdBinding binding;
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
    public String pwd_storge;

    public RepwdDialog(Context context) {
        super(context, R.style.dialogStyleBottom);//指定弹窗的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRepwdBinding.inflate(getLayoutInflater());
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
        if (v.equals(binding.repwdMakesure)) {
            // Set even when the length check below returns early, so a rejected entry still leaves
            // flag at 2.
            ListActivity.flag = 2;
            pwd_storge = binding.setpwdEdittext.getText().toString();

            /**
             * 无输入时发送0
             */
            if  (TextUtils.isEmpty(pwd_storge)) {
                // An empty entry sends 0 and reports the string "0" to the callback.
                pwd_storge = "0";
                baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_rel_pwd, 0));
            }else {
                /**
                 * 判断输入是否为六位
                 */
                if (pwd_storge.length() != 6) {
                    // Any length other than six shows a toast and returns without sending anything
                    // or calling the callback.
                    Toast.makeText(context, context.getString(R.string.pwdorder), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    /**
                     * 判断输入的密码第一个是不是零
                     */
                    if (pwd_storge.substring(0, 1).equals("0")) {
                        // parseInt drops a leading zero, so "012345" gives 12345; adding 135790
                        // makes 148135, which is sent and replaces pwd_storge. parseInt throws if
                        // any of the six characters is not a digit.
                        pwd_storge = String.valueOf(Integer.parseInt(pwd_storge) + 135790);
                        baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_rel_pwd, Integer.parseInt(pwd_storge)));
                    }else {
                        baseActivity.writeData(CommandUtils.sendpwdCode(CommandUtils.CCD_rel_pwd, Integer.parseInt(pwd_storge)));
                    }
                }
            }
            mCallback.onSure(pwd_storge);
        }
        else if (v.equals(binding.repwdCancel)) {
            mCallback.onCancel();
        }
    }

    /**
     * 绑定按钮点击事件
     */
    public void eventbind() {
        binding.repwdMakesure.setOnClickListener(this);
        binding.repwdCancel.setOnClickListener(this);
    }

}
