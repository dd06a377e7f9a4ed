package app.booster.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.wifi.DuProgressBar;

public class SafetyTransferCard {

    private ImageView securityIcon;
    private TextView securityName;
    private DuProgressBar securityProgress;
    private ImageView uploadIcon;
    private DuProgressBar uploadProgress;
    private TextView uploadDesc;
    private TextView uploadUnit;
    private ImageView downloadIcon;
    private DuProgressBar downloadProgress;
    private TextView downloadDesc;
    private TextView downloadUnit;


    public SafetyTransferCard(View rootView) {
        View securityView = rootView.findViewById(R.id.security);
        securityIcon = (ImageView) securityView.findViewById(com.xyz.dom.R.id.icon);
        securityIcon.setImageResource(R.drawable.module_security_safe);
        securityProgress = (DuProgressBar) securityView.findViewById(R.id.dupbar);
        securityName = (TextView) securityView.findViewById(R.id.name);
        securityName.setText(R.string.module_security_safe);

        View transferDownloadView = rootView.findViewById(R.id.download);
        downloadIcon = (ImageView) transferDownloadView.findViewById(com.xyz.dom.R.id.icon);
        downloadIcon.setImageResource(R.drawable.module_download);
        downloadProgress = (DuProgressBar) transferDownloadView.findViewById(R.id.dupbar);
        downloadDesc = (TextView) transferDownloadView.findViewById(com.xyz.dom.R.id.desc);
        downloadUnit = (TextView) transferDownloadView.findViewById(R.id.unit);
        TextView downloadName = (TextView) transferDownloadView.findViewById(R.id.name);
        downloadName.setText(R.string.module_download);

        View transferUploadView = rootView.findViewById(R.id.upload);
        uploadIcon = (ImageView) transferUploadView.findViewById(com.xyz.dom.R.id.icon);
        uploadIcon.setImageResource(R.drawable.module_upload);
        uploadProgress = (DuProgressBar) transferUploadView.findViewById(R.id.dupbar);
        uploadDesc = (TextView) transferUploadView.findViewById(com.xyz.dom.R.id.desc);
        uploadUnit = (TextView) transferUploadView.findViewById(R.id.unit);
        TextView uploadName = (TextView) transferUploadView.findViewById(R.id.name);
        uploadName.setText(R.string.module_upload);
    }

    public void showDownloadLoading() {
        downloadProgress.setVisibility(View.VISIBLE);
        downloadProgress.startProgress(4000);
    }

    public void showSecurityProgress(long duration) {
        securityProgress.setVisibility(View.VISIBLE);
        securityProgress.startProgress(duration);
    }

    public void showUploadLoading() {
        uploadProgress.setVisibility(View.VISIBLE);
        uploadProgress.startProgress(4000);
    }

    public void showDownloadStats(String downloadSpeed, String unit) {
        downloadIcon.setVisibility(View.GONE);
        downloadDesc.setText(downloadSpeed);
        downloadDesc.setVisibility(View.VISIBLE);
        downloadUnit.setText(unit);
        downloadUnit.setVisibility(View.VISIBLE);
        downloadProgress.finishProgress();
        downloadProgress.setVisibility(View.VISIBLE);
    }

    public void setSecurityStatus(ScanState securityState) {
        switch (securityState) {
            case Safe: {
                securityIcon.setImageResource(R.drawable.module_security_safe);
                securityName.setText(R.string.module_security_safe);
                break;
            }
            case Unencrypted: {
                securityIcon.setImageResource(R.drawable.module_security_risk);
                securityName.setText(R.string.module_security_risk);
                break;
            }
            case Unavailable: {
                securityIcon.setImageResource(R.drawable.module_security_no_network);
                securityName.setText(R.string.module_security_unavailable);
                break;
            }
            default:
                break;
        }
        securityProgress.finishProgress();
        securityProgress.setVisibility(View.VISIBLE);
    }

    public void showUploadStats(String uploadSpeed, String unit) {
        uploadIcon.setVisibility(View.GONE);
        uploadDesc.setText(uploadSpeed);
        uploadDesc.setVisibility(View.VISIBLE);
        uploadUnit.setText(unit);
        uploadUnit.setVisibility(View.VISIBLE);
        uploadProgress.finishProgress();
        uploadProgress.setVisibility(View.VISIBLE);
    }

}
