/*
 * Builds no view, and the constructor ignores its container. Taking a picture starts whichever app
 * handles the image-capture intent and reads no result back. Both torch calls go through torch; if
 * no camera reports a flash, nothing happens, and an access failure is printed.
 */
package com.e4a.runtime.components.impl.android;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.MediaStore;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.Camera;
import com.e4a.runtime.components.ComponentContainer;

/**
 * Not visible: opens the camera app and switches the torch of the first camera with a flash.
 */
public class CameraImpl implements Camera {

	public CameraImpl(ComponentContainer container) {
	}

	@Override
	public void 开启摄像头() {
		ApplicationImpl.getContext().startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
	}

	@Override
	public void 开启闪光灯() {
		torch(true);
	}

	@Override
	public void 关闭闪光灯() {
		torch(false);
	}

	private void torch(boolean on) {
		CameraManager manager = ApplicationImpl.getContext().getSystemService(CameraManager.class);
		try {
			for (String id : manager.getCameraIdList()) {
				// Boolean.TRUE.equals treats a missing characteristic as no flash; the return
				// stops after the first match.
				if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
					manager.setTorchMode(id, on);
					return;
				}
			}
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}
}
