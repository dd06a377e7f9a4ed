package app.booster.core;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

public class InvertFilterTransformation extends GpuFilterTransformation {
   private static final String ID = "jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1";
   private static final int VERSION = 1;

   public InvertFilterTransformation() {
      super(new GPUImageColorInvertFilter());
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof InvertFilterTransformation;
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest digest) {
      digest.update(ID.getBytes(Key.CHARSET));
   }

   @Override
   public int hashCode() {
      return 2014901395;
   }

   @Override
   public String toString() {
      return "InvertFilterTransformation()";
   }
}
