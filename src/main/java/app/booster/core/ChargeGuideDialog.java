package app.booster.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;

public class ChargeGuideDialog {
    private static final String TAG = "kq";
    private static ChargeGuideDialog instance;
    private Context context;

    private ChargeGuideDialog(Context context) {
        this.context = context;
    }

    public static ChargeGuideDialog getInstance(Context context) {
        if (instance == null) {
            instance = new ChargeGuideDialog(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    public void show() {
        PrefStore2.getInstance().setSessionTime(System.currentTimeMillis());
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.charge_guide_lock_screen_dialog_layout, null);
        ImageView imageView= contentView.findViewById(R.id.smart_charge_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView textView= contentView.findViewById(R.id.smart_charge_button);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);//设置弹窗内容
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ScreenUtils2.dipToPx(context,412);
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

}
