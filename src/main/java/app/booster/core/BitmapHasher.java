package app.booster.core;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapHasher {
    private static final int SIZE = 32;
    private static final int HASH_SIDE = 8;

    public Bitmap loadBitmap(String path) {
        // Decodes to about 128 px wide, which resize then scales to 32x32.
        return BitmapUtils.decodeSampledBitmap(path, SIZE * 4, SIZE * 4);
    }

    public Bitmap resize(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, true);
    }

    private static int[] gray(Bitmap bitmap) {
        int[] pixels = new int[SIZE * SIZE];
        bitmap.getPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Weighted grey level from 30% red, 59% green and 11% blue, staying in 0–255. White
            // gives 255.
            pixels[i] = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
        }
        return pixels;
    }

    // average hash over 8x8 blocks: 1 where a block is brighter than the mean
    public int[] computeHash(Bitmap bitmap) {
        int[] pixels = gray(bitmap);
        // 32 / 8 = 4, so each of the 64 cells sums a 4x4 block of 16 pixels.
        int block = SIZE / HASH_SIDE;
        int[] means = new int[HASH_SIDE * HASH_SIDE];
        long total = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                means[(y / block) * HASH_SIDE + x / block] += pixels[y * SIZE + x];
                total += pixels[y * SIZE + x];
            }
        }
        // total / 64 is the average block sum, so it is compared with block sums, not with pixel
        // values.
        long mean = total / HASH_SIDE / HASH_SIDE;
        int[] hash = new int[means.length];
        for (int i = 0; i < means.length; i++) {
            hash[i] = means[i] > mean ? 1 : 0;
        }
        return hash;
    }

    // sharpness: mean absolute difference between neighbouring pixels
    public double computeRatio(Bitmap bitmap) {
        int[] pixels = gray(bitmap);
        long sum = 0;
        for (int y = 0; y < SIZE - 1; y++) {
            for (int x = 0; x < SIZE - 1; x++) {
                int p = pixels[y * SIZE + x];
                sum += Math.abs(p - pixels[y * SIZE + x + 1]) + Math.abs(p - pixels[(y + 1) * SIZE + x]);
            }
        }
        // 31 x 31 x 2 = 1922 neighbour differences.
        return sum / (double) ((SIZE - 1) * (SIZE - 1) * 2);
    }

    public boolean isSimilar(int[] hash1, int[] hash2, long timeDiff) {
        int distance = 0;
        for (int i = 0; i < hash1.length && i < hash2.length; i++) {
            if (hash1[i] != hash2[i]) {
                distance++;
            }
        }
        // Shots taken within 10 s may differ in up to 12 of the 64 cells; others in up to 8.
        // Hashes of different length compare only their common part.
        return distance <= (Math.abs(timeDiff) <= 10000 ? 12 : 8);
    }
}
