package com.app.booster.jobs2;

import static org.junit.Assert.*;

import org.junit.Test;

import app.booster.core.BitmapHasher;

public class SimilarImageRulesTest {
    @Test
    public void shotsTakenCloseTogetherMayDifferMore() {
        int[] a = new int[64], b = new int[64];
        for (int i = 0; i < 10; i++) b[i] = 1;
        BitmapHasher hasher = new BitmapHasher();
        // a and b differ in 10 of 64 entries; only the third argument changes.
        assertTrue(hasher.isSimilar(a, b, 5000));
        assertFalse(hasher.isSimilar(a, b, -60000));
    }
}
