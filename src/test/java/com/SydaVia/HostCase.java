/*
 * Base class for the Robolectric tests. Before each test it clears the Unity message list and
 * sends System.out into a buffer that tests read through printed(); after each test it restores
 * the console and replays what was captured. Static helpers run the main looper until a condition
 * holds, open the activity that another activity started, and read a page made of one TextView.
 */
package com.SydaVia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host the tests play: Robolectric starts the App from the manifest; this keeps what the plug-in prints
 * and what it sends Unity, runs the main looper and follows the intents an activity starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostCase {

	/**
	 * Each test gets its own buffer, because JUnit creates a new instance for every test method,
	 * so output doesn't carry over between tests.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console;

	@Before
	public void captureOutput() {
		UnityPlayer.messages.clear();
		console = System.out;
		// Autoflush is on, so every println reaches the buffer before a test reads it.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@After
	public void restoreOutput() {
		System.setOut(console);
		// Replayed so the run's console still shows what the test printed.
		console.print(printed());
	}

	protected String printed() {
		return out.toString(StandardCharsets.UTF_8);
	}

	/** Runs the main looper until done holds, for five seconds at most. */
	public static void loopUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean()) {
			// Fails once 5000 ms have passed. The condition is checked before the first idle, so a
			// condition that already holds returns at once.
			assertTrue("nothing came back to the main thread", System.currentTimeMillis() < end);
			Thread.sleep(10);
			// Runs the tasks that have been posted to the main looper, so work handed back to the
			// main thread can complete.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Opens the activity that the given one started last, or gives null when it started none. */
	public static Activity follow(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			return null;
		}
		// Needs an explicit intent: an implicit one has no component, and getComponent() would be
		// null.
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** The text of a page whose content is one TextView. */
	public static CharSequence shownText(Activity page) {
		// Expects the content frame's first child to be the TextView, which is how
		// setContentView(TextView) lays it out.
		return ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText();
	}
}
