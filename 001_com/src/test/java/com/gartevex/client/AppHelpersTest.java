/*
 * Robolectric checks of two app-wide helpers. One registers two activities with SysApplication,
 * swaps in a security manager that turns System.exit into an exception, calls exitApp and checks
 * that both activities are finishing. The other builds the photo buffer file and checks its path
 * and its folder.
 */
package com.gartevex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gartevex.camera.FileBase;
import com.gartevex.camera.PhotoUtils;

import java.io.File;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SysApplication's activity registry and the camera's photo buffer file. */
@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

	/** Lets everything but System.exit through, so exitApp can run inside the test JVM (JDK 17). */
	private static class NoExit extends SecurityManager {
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void exitAppFinishesEveryRegisteredActivity() {
		Activity first = Robolectric.buildActivity(Activity.class).setup().get();
		Activity second = Robolectric.buildActivity(Activity.class).setup().get();
		SysApplication.getInstance().addActivity(first);
		SysApplication.getInstance().addActivity(second);
		System.setSecurityManager(new NoExit());
		try {
			SysApplication.getInstance().exitApp();
		} catch (SecurityException expected) {
			// The message carries the exit status, so this proves exitApp asked for status 0 after
			// finishing the activities.
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Clearing the manager in finally lets later tests set permissions and exit normally.
			System.setSecurityManager(null);
		}
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
	}

	@Test
	public void photoBufferFileIsTheImagePathInAMadeFolder() {
		File buffer = FileBase.Factory(PhotoUtils.BUFFER_PATH, PhotoUtils.BUFFER_FILENAME);
		assertEquals(PhotoUtils.img_path, buffer.getPath());
		assertTrue(buffer.getParentFile().isDirectory());
		// After Factory the folder exists but the file itself does not.
		assertFalse(buffer.exists());
	}
}
