// Stand-in for the share SDK's Config: the settings the Application makes.
package com.umeng.socialize;

public class Config {
	public static String shareType;
	public static boolean DEBUG;
	public static boolean dialogSwitch;
	public static boolean isJumptoAppStore;
}
