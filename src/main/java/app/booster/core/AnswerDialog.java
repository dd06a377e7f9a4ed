package app.booster.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.app.booster.R;
import com.google.android.material.button.MaterialButton;

public class AnswerDialog extends AppCompatDialog {

    private Context context;
    private final Button cancelButton;
    private final MaterialButton okButton;
    private final ImageView closeImage;
    private final CheckBox checkBox;

    public AnswerDialog(Context context2) {
        super(context2);
        setContentView(R.layout.lock_app_answer_dialog);
        this.cancelButton = this.findViewById(R.id.btn_cancel);
        this.okButton = this.findViewById(R.id.btn_ok);
        this.context = context2;
        this.closeImage = this.findViewById(R.id.iv_close);
        this.checkBox = this.findViewById(R.id.cb_box);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.cancelButton.setOnClickListener(onClickListener);
        }
    }

    public void setCloseClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.closeImage.setOnClickListener(onClickListener);
        }
    }

    public void setOkClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.okButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }
}
