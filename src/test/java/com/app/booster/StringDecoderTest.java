package com.app.booster;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.booster.core.StringDecoder;

public class StringDecoderTest {
    @Test
    public void hiddenStringsPassThroughUnchanged() {
        // All three entry points return their argument unchanged.
        assertEquals("", StringDecoder.decode(""));
        assertEquals("abc", StringDecoder.a("abc"));
        assertEquals("x y", StringDecoder.loadDeob("x y"));
    }
}
