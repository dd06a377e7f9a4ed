package com.app.booster.jobs2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;

import com.app.booster.service.FlashLightService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {
    @Test
    public void eachStartSwitchesTheTorch() {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // the torch's camera id is hidden (""), so the phone's camera stands under that id
        shadowOf(cameras).addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The service is created once, so both start commands reach the same instance and its
        // torch state.
        ServiceController<FlashLightService> service = Robolectric.buildService(FlashLightService.class).create();
        // Each start command toggles the torch: the first turns it on and the second turns it off.
        service.startCommand(0, 1);
        assertTrue(shadowOf(cameras).getTorchMode(""));
        service.startCommand(0, 2);
        assertFalse(shadowOf(cameras).getTorchMode(""));
    }
}
