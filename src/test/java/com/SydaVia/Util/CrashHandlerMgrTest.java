/*
 * Tests CrashHandlerMgr as the default uncaught-exception handler. With external storage removed
 * no log is written; with it mounted, one new .log holding the whole cause chain appears. Either
 * way the game activity finishes, and the exception is passed on to the handler that was the
 * default before init.
 */
package com.SydaVia.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.SydaVia.HostCase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public class CrashHandlerMgrTest extends HostCase {

	/**
	 * Captured when the test instance is built, before any init, so putBack restores the handler
	 * that was in place before the test.
	 */
	private final Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
	private File log;

	@After
	public void putBack() {
		Thread.setDefaultUncaughtExceptionHandler(oldHandler);
		if (log != null) {
			// Only the log this test found is deleted; other logs in the folder stay, which is why
			// counts are compared against logsBefore.
			log.delete();
		}
	}

	@Test
	public void uncaughtExceptionIsLoggedWhenStorageIsMountedAndFinishesTheGame() throws Exception {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		CrashHandlerMgr.getInstance().init(game);
		// The folder is where the handler writes; counting first allows for files left there by
		// earlier runs.
		File dir = new File("/mnt/sdcard/Android/data/" + game.getPackageName() + "/files/crashLog/");
		int logsBefore = logs(dir).length;

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		// Calls the installed handler directly rather than throwing, so the test thread keeps
		// running.
		crash();
		assertEquals(logsBefore, logs(dir).length);
		assertTrue(game.isFinishing());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		crash();
		File[] logs = logs(dir);
		assertEquals(logsBefore + 1, logs.length);
		for (File each : logs) {
			String text = new String(Files.readAllBytes(each.toPath()), StandardCharsets.UTF_8);
			// The new log is picked out by its message, since other .log files may already be in
			// the folder.
			if (text.contains("game over")) {
				log = each;
				assertTrue(text.contains("Caused by: java.io.IOException: disk full"));
			}
		}
		assertTrue(log != null);
	}

	@Test
	public void uncaughtExceptionIsHandedOnToTheDefaultHandler() {
		Throwable[] handedOn = new Throwable[1];
		// Set before init, so this recorder is the handler that init replaces and passes
		// exceptions on to.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn[0] = ex);
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		CrashHandlerMgr.getInstance().init(game);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		crash();
		assertEquals("game over", handedOn[0].getMessage());
	}

	private static void crash() {
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				new IllegalStateException("game over", new IOException("disk full")));
	}

	private static File[] logs(File dir) {
		File[] logs = dir.listFiles((parent, name) -> name.endsWith(".log"));
		// listFiles gives null when the folder doesn't exist yet, and that counts as no logs.
		return logs == null ? new File[0] : logs;
	}
}
