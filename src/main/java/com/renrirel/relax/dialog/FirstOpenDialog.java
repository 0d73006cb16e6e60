/*
 * Shows a dialog whose text links to the user agreement and disclaimer screens, and whose two
 * buttons report back through Callback. onCreate inflates the layout and wires the buttons. It
 * then styles the list_read_dis_content string with underline, color and click spans at fixed
 * character ranges chosen by the device's country. Tapping a span starts the matching activity
 * from the stored context, and a back press launches the home screen.
 */
package com.renrirel.relax.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.renrirel.relax.R;
import com.renrirel.relax.activity.DisclaimerActivity;
import com.renrirel.relax.activity.UserAgreementActivity;
import com.renrirel.relax.databinding.DialogFirstopenBinding;

public class FirstOpenDialog  extends Dialog implements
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
    private DialogFirstopenBinding binding;
    private Context context;
    /**
     * Set through setCallback; onClick uses it unchecked, so it must be set before either button
     * is clicked.
     */
    private Callback mCallback;
    public FirstOpenDialog(Context context) {
        super(context, R.style.dialogStyleBottom);//指定弹窗的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before eventbind runs, since eventbind reads the buttons from it.
        binding= DialogFirstopenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        eventbind();
        /**
         * 弹窗字体属性
         */
        String str_contect = context.getString(R.string.list_read_dis_content);
        SpannableString spanString  =  new SpannableString(str_contect);
        //用户协议底滑线
        UnderlineSpan underlineUser_protocol =  new UnderlineSpan();
        //免责声明底滑线
        UnderlineSpan underlineClaimer =  new UnderlineSpan();
        //用户协议颜色
        ForegroundColorSpan userBlueSpan = new ForegroundColorSpan(Color.parseColor("#5CACEE"));
        //免责声明颜色
        ForegroundColorSpan ClaimerBlueSpan = new ForegroundColorSpan(Color.parseColor("#5CACEE"));
        //用户协议点击事件
        ClickableSpan mUserAgreement = new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserAgreementActivity.class);
                context.startActivity(intent);
            }
        };
        //免责声明点击事件
        ClickableSpan mClaimer = new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, DisclaimerActivity.class);
                context.startActivity(intent);
            }
        };
        //首行缩进
        LeadingMarginSpan leadingMarginSpan = new LeadingMarginSpan.Standard(70, 0 );
        // Chooses by the locale's country code, not its language. For CN the links cover
        // characters 3 to 7 and 8 to 12; for any other country they cover 16 to 30 and 35 to 49.
        // These offsets are tied to the text of the string in each locale, so editing that string
        // means moving them, and setSpan throws if an end runs past the text length.
        if(context.getResources().getConfiguration().locale.getCountry().equals("CN")){
            // SPAN_EXCLUSIVE_INCLUSIVE ranges are half-open, so 3 to 7 covers characters 3, 4, 5
            // and 6. Text inserted at the end of a range would join its span.
            spanString.setSpan(underlineUser_protocol, 3,7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(underlineClaimer,8,12,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(mUserAgreement,3,7,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(mClaimer,8,12,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(userBlueSpan, 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(ClaimerBlueSpan, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //首行缩进
            spanString.setSpan(leadingMarginSpan, 0,0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else{
            spanString.setSpan(underlineUser_protocol, 16,30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(underlineClaimer,35,49,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(mUserAgreement,16,30,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(mClaimer,35,49,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(userBlueSpan, 16, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(ClaimerBlueSpan, 35, 49, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //首行缩进
            spanString.setSpan(leadingMarginSpan, 0,0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the links are drawn
        // but do not react.
        binding.disContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.disContent.setText(spanString);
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
        // The dialog never dismisses itself here, so the callback decides what happens after
        // either button.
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

    /**
     * Returns false for every key and never calls super, so the dialog's default back handling in
     * onKeyDown is skipped. Only the first event of a held back key, with repeat count 0, launches
     * the home intent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键（非重复）时回到桌面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(intent);
        }
        return false;
    }
}
