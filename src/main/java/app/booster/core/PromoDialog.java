package app.booster.core;

import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.booster.R;

public class PromoDialog extends Dialog {

    public static PromoDialog create(Context context) {
        return new PromoDialog(context);
    }

    private Context context;
    private TextView tvDesc;
    private TextView tvTips;
    private ImageView ivBig;
    private ImageView ivAppIcon;
    private TextView tvConfirm;
    private ConstraintLayout clContent;

    @Override
    public void dismiss() {
        super.dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private AdListResponse.AppInfo2 appItem;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    public PromoDialog bind(AdListResponse.AppInfo2 item) {
        this.appItem = item;
        Glide.with(ivAppIcon).load(item.getIconUrl()).into(ivAppIcon);
        Glide.with(ivBig).load(item.getImageUrl()).into(ivBig);
        tvDesc.setText(item.getDescription());
        tvTips.setText(item.getTips());
        return this;
    }

    public PromoDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public PromoDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onClick();
    }

    public interface CancelListener {
        void onCancel();
    }

    public PromoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.layout_dai_liang_dialog);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils2.getScreenWidth(); //设置宽度
        lp.height = ScreenUtils2.getScreenHeight(); //设置高度
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        clContent = (ConstraintLayout) findViewById(R.id.cl_content);
        clContent.setOnClickListener(v -> onContentClick(v));
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        ivBig = (ImageView) findViewById(R.id.iv_big);
        ivAppIcon = (ImageView) findViewById(R.id.iv_app_icon);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> onCloseClick(v));
    }

    private void onContentClick(View v) {
        AdLoaderCache.reportAppClick(StringDecoder.decode(""), (AdListResponse.AppInfo2) AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getPosition() - 1));
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(appItem.getLinkUrl()));
        context.startActivity(intent);
        AppPreferences.updateNotifyTime();
        if (confirmListener != null) {
            confirmListener.onClick();
        }
        super.dismiss();
    }

    private void onCloseClick(View v) {
        AdLoaderCache.reportAppClick(StringDecoder.decode(""), (AdListResponse.AppInfo2) AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getPosition() - 1));
        dismiss();
    }

    @Override
    public void onBackPressed() {
        if (isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        AdLoaderCache.reportAppClick(StringDecoder.decode(""), (AdListResponse.AppInfo2) AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getPosition() - 1));
        AdLoaderCache.reportAppClick(appItem.getKey() + StringDecoder.decode(""), (AdListResponse.AppInfo2) AppPreferences.getLockRecord().getItems().get(AppPreferences.getLockRecord().getPosition() - 1));
    }

}
