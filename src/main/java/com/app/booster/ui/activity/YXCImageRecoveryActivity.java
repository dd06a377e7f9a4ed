package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.booster.core.ImageRecoveryBinding;
import app.booster.core.MediaItem;
import app.booster.core.PictureBackupActivity;
import app.booster.core.StringDecoder;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** 图片恢复：把选中的图片复制到备份目录，先显示恢复中，再显示成功 */
public class YXCImageRecoveryActivity extends AppCompatActivity {
    private ImageRecoveryBinding binding;
    private Disposable task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageRecoveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int maxCount = getIntent().getIntExtra(StringDecoder.decode(""), 100);
        binding.recoveryClose.setOnClickListener(v -> finish());
        binding.ivClose.setOnClickListener(v -> finish());
        binding.iKnow.setOnClickListener(v -> finish());
        binding.unlockNow.setOnClickListener(v -> finish());
        binding.recoverySuccessLottie.setVisibility(View.GONE);
        binding.recoverySuccessText.setVisibility(View.GONE);
        binding.recoveringLottie.setVisibility(View.VISIBLE);
        binding.recoveringLottie.playAnimation();
        task = Single.fromCallable(() -> recover(maxCount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSuccess, Throwable::printStackTrace);
    }

    // copies up to maxCount selected images; returns {copied, selected}
    private int[] recover(int maxCount) throws Exception {
        File folder = new File(PictureBackupActivity.appFolderPath);
        folder.mkdirs();
        int copied = 0;
        int selected = 0;
        Set<String> usedNames = new HashSet<>();
        for (int i = 0; i < PictureBackupActivity.scannedImages.size(); i++) {
            MediaItem item = PictureBackupActivity.scannedImages.get(i);
            if (!item.isSelected()) {
                continue;
            }
            selected++;
            if (copied >= maxCount) {
                continue;
            }
            File source = new File(item.getPath());
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(uniqueTarget(folder, source.getName(), usedNames))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            copied++;
            sendBroadcast(new Intent(PictureBackupActivity.scanProgressAction).setPackage(getPackageName())
                    .putExtra(PictureBackupActivity.indexExtraKey, i));
        }
        return new int[]{copied, selected};
    }

    // picks a file name in folder not yet used by this recovery run
    private static File uniqueTarget(File folder, String name, Set<String> used) {
        String base = name;
        String ext = "";
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            base = name.substring(0, dot);
            ext = name.substring(dot);
        }
        String candidate = name;
        for (int k = 1; used.contains(candidate.toLowerCase(Locale.ROOT)); k++) {
            candidate = base + "_" + k + ext;
        }
        used.add(candidate.toLowerCase(Locale.ROOT));
        return new File(folder, candidate);
    }

    private void showSuccess(int[] result) {
        binding.recoveringLottie.cancelAnimation();
        binding.recoveringLottie.setVisibility(View.GONE);
        binding.recoverySuccessLottie.setVisibility(View.VISIBLE);
        binding.recoverySuccessLottie.playAnimation();
        binding.recoverySuccessText.setVisibility(View.VISIBLE);
        binding.recoverySuccessText.setText(getString(R.string.image_recovery_success, result[0]));
        if (result[1] > result[0]) {
            binding.unlockImageRecoverLayout.setVisibility(View.VISIBLE);
            binding.tipImageMaxCount.setText(getString(R.string.image_recovery_max_count, result[0]));
        }
    }

    @Override
    protected void onDestroy() {
        if (task != null) {
            task.dispose();
        }
        super.onDestroy();
    }
}
