/*
 * Shows a two-button dialog in the bottom dialog style. onCreate inflates DialogMBinding and makes
 * this the click listener of both buttons. onClick forwards OK or Cancel to the Callback set
 * through setCallback and does not dismiss the dialog itself.
 */
package com.renrirel.relax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renrirel.relax.R;
import com.renrirel.relax.databinding.DialogMBinding;

public class MDialog  extends Dialog implements
        View.OnClickListener {

    public interface Callback {
        /**
         * 确定
         */
        void onSure();
        /**
         * 取消
         */
        void onCancel();
    }

    private static final String TAG = "MyDialog";
    private DialogMBinding binding;
    private Context context;
    private Callback mCallback;

    public MDialog(Context context) {
        super(context, R.style.dialogStyleBottom);//指定弹窗的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // eventbind reads the buttons from binding, so inflating must come first.
        binding= DialogMBinding.inflate(getLayoutInflater());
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
        // mCallback is used unchecked, so setCallback must be called before the dialog is shown
        // and a button is clicked.
        if (v.equals(binding.btnOk)) {
            mCallback.onSure();
        } else if (v.equals(binding.btnCancel)) {
            mCallback.onCancel();
        }
    }

    /**
     * 绑定按钮点击事件
     */
    public void eventbind() {
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }
}
