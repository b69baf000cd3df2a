/*
 * Process-wide crash reporter. init installs the single instance as the default uncaught-exception
 * handler and keeps the handler it replaced. On a crash, the stack trace and its causes are
 * written to a timestamped log file under the app's external files path when storage is mounted.
 * The crash is then passed to the previous handler, or the stored activity is finished if there
 * was none.
 */
package com.SydaVia.Util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({ "SdCardPath", "SimpleDateFormat" })
public class CrashHandlerMgr implements Thread.UncaughtExceptionHandler {
	private static String TAG = "CrashHandlerMgr";

	// Created eagerly when the class loads; getInstance returns this one object every time.
	private static CrashHandlerMgr INSTANCE = new CrashHandlerMgr();

	private Thread.UncaughtExceptionHandler defaultHandler;

	private Activity activity = null;

	private CrashHandlerMgr() {
	}

	public static CrashHandlerMgr getInstance() {
		return INSTANCE;
	}

	// Reads the current default before installing this one; swapping those two steps, or calling
	// init a second time, would leave defaultHandler pointing at this object itself.
	public void init(Activity ac) {
		this.activity = ac;
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// exceptionHandler returns false only for a null throwable, so a null crash skips the
		// previous handler and finishes the activity.
		if (exceptionHandler(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			activity.finish();
		}
	}

	private boolean exceptionHandler(Throwable ex) {
		if (ex == null) {
			return false;
		}
		try {
			Writer writer = new StringWriter();
			PrintWriter pw = new PrintWriter(writer);
			ex.printStackTrace(pw);
			Throwable cause = ex.getCause();
			while (cause != null) {
				cause.printStackTrace(pw);
				cause = cause.getCause();
			}
			pw.close();
			String strEx = writer.toString();
			writer.close();
			saveExceptionToFile(strEx);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "");
		}
		// Returns true even when writing the log failed, so the previous handler still runs.
		return true;
	}

	private void saveExceptionToFile(String strEx) {
		try {
			DateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String timeStr = formatter.format(new Date());
			long timeStamp = System.currentTimeMillis();

			// The millisecond suffix keeps two crashes within the same second from sharing a file
			// name.
			String logName = timeStr + "-" + timeStamp + ".log";

			String strState = Environment.getExternalStorageState();
			// Nothing is written unless external storage is mounted.
			if (strState.equals(Environment.MEDIA_MOUNTED)) {
				String path = "/mnt/sdcard/Android/data/"
						+ activity.getPackageName() + "/files/crashLog/";
				File dirFile = new File(path);
				if (!dirFile.exists()) {
					dirFile.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + logName);
				fos.write(strEx.getBytes());
				fos.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, "");
		}
	}
}
