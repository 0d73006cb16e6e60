/*
 * Asks for a name. The confirm button reads the edit text into name_storge and refuses an empty
 * entry with a toast; otherwise it passes the name to Callback.onSure and shows a saved toast.
 * Cancel calls Callback.onCancel. The dialog never dismisses itself, so the callback's owner
 * closes it.
 */
package com.renrirel.relax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renrirel.relax.R;
import com.renrirel.relax.databinding.DialogRenameBinding;

public class RenameDialog  extends Dialog implements View.OnClickListener {

    public interface Callback {
        /**
         * 确定
         */
        void onSure(String name);
        /**
         * 取消
         */
        void onCancel();
    }

    private DialogRenameBinding binding;
    private Context context;
    private Callback mCallback;
    /**
     * Holds the text read at the last confirm click, including an empty entry that was rejected.
     */
    public  String name_storge;
    public RenameDialog(Context context) {
        super(context, R.style.dialogStyleBottom);//指定弹窗的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DialogRenameBinding.inflate(getLayoutInflater());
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
        if (v.equals(binding.renameMakesure)) {
            name_storge = binding.renameEdittext.getText().toString();
                /**
                 * 空检测
                 */
                if (TextUtils.isEmpty(name_storge)){
                    Toast.makeText(context,context.getResources().getString(R.string.name_notnull),Toast.LENGTH_LONG).show();
                }else {
                    // The success toast follows onSure, so it shows whatever the callback does
                    // with the name; mCallback must be set before this point.
                    mCallback.onSure(name_storge);
                    Toast.makeText(context,context.getResources().getString(R.string.save_success),Toast.LENGTH_LONG).show();
                }
        } else if (v.equals(binding.renameCancel)) {
            mCallback.onCancel();
        }
     }

    /**
     * 绑定按钮点击事件
     */
    public void eventbind() {
        binding.renameMakesure.setOnClickListener(this);
        binding.renameCancel.setOnClickListener(this);
    }

}
