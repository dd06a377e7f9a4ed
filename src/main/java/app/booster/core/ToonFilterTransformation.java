package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

public class ToonFilterTransformation extends GpuFilterTransformation {

	private static final String ID6 =
			"jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation.1";
	private static final int VERSION6 = 1;

	private float threshold;
	private float quantizationLevels;

	public ToonFilterTransformation() {
		this(0.2f, 10.0f);
	}

	public ToonFilterTransformation(final float threshold, final float quantizationLevels) {
		super(new GPUImageToonFilter());

		this.threshold = threshold;
		this.quantizationLevels = quantizationLevels;

		GPUImageToonFilter filter = (GPUImageToonFilter) getFilter();
		filter.setThreshold(this.threshold);
		filter.setQuantizationLevels(this.quantizationLevels);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ToonFilterTransformation) {
			ToonFilterTransformation other = (ToonFilterTransformation) o;
			return other.threshold == threshold &&
					other.quantizationLevels == quantizationLevels;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return 1209810327 + (int) (threshold * 1000) + (int) (quantizationLevels * 10);
	}

	@Override
	public String toString() {
		return "ToonFilterTransformation(threshold=" + threshold + ","
				+ "quantizationLevels=" + quantizationLevels + ")";
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest digest) {
		digest.update((ID6 + threshold + quantizationLevels).getBytes(Key.CHARSET));
	}
}
