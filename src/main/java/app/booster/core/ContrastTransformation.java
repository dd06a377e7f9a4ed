package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

public class ContrastTransformation extends GpuFilterTransformation {

    private static final int VERSION3 = 1;
    private static final String ID3 =
            "jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation." + VERSION3;

    private float contrast;

    public ContrastTransformation() {
        this(1.0f);
    }

    public ContrastTransformation(float contrast) {
        super(new GPUImageContrastFilter());
        this.contrast = contrast;
        ((GPUImageContrastFilter) getFilter()).setContrast(this.contrast);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContrastTransformation
                && ((ContrastTransformation) o).contrast == contrast;
    }

    @Override
    public int hashCode() {
        return -306633601 + (int) (contrast * 10);
    }

    @Override
    public String toString() {
        return "ContrastFilterTransformation(contrast=" + contrast + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID3 + contrast).getBytes(Key.CHARSET));
    }
}
