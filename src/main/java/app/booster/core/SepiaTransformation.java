/*
 * A Glide transformation that applies a GPUImage sepia tone filter at a given intensity, 1.0 by
 * default. The intensity is set on the filter once, in the constructor. It also goes into the disk
 * cache key and hashCode, so outputs for different intensities get different cache entries.
 */
package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

public class SepiaTransformation extends GpuFilterTransformation {
    private static final int VERSION = 1;
    private static final String ID5 = "jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation.1";

    private float intensity;

    public SepiaTransformation() {
        this(1.0f);
    }

    public SepiaTransformation(float intensity) {
        super(new GPUImageSepiaToneFilter());
        this.intensity = intensity;
        GPUImageSepiaToneFilter filter = (GPUImageSepiaToneFilter) getFilter();
        filter.setIntensity(this.intensity);
    }

    @Override
    public String toString() {
        return "SepiaFilterTransformation(intensity=" + intensity + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SepiaTransformation;
    }

    @Override
    public int hashCode() {
        // The intensity is scaled by ten and truncated, so 0.5 adds 5 and 1.0 adds 10 to the base
        // constant.
        return 895516065 + (int) (intensity * 10.0f);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID5 followed by the float's string form, for example ID5 + "1.0" for
        // the default intensity, encoded in Glide's key charset.
        messageDigest.update((ID5 + intensity).getBytes(Key.CHARSET));
    }
}
