/*
 * Tests the App that the manifest starts. On start it gives the share SDK the WeChat and QQ keys,
 * sets the Config flags and creates UMShareAPI. The WeChat entry activity is exported and closes
 * once it is opened from an ACTION_VIEW intent.
 */
package com.ZenroRo.Arcade.Third.ZunXiang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.SydaVia.HostCase;
import com.ZenroRo.Arcade.Third.ZunXiang.wxapi.WXEntryActivity;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends HostCase {

	@Test
	public void startSetsUpSharing() {
		// Robolectric creates the Application class named in the manifest, so this checks that
		// wiring.
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertArrayEquals(new String[] { "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET" }, PlatformConfig.keys.get("WEIXIN"));
		assertArrayEquals(new String[] { "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY" }, PlatformConfig.keys.get("QQ"));
		assertEquals("u3d", Config.shareType);
		assertTrue(Config.DEBUG);
		assertFalse(Config.dialogSwitch);
		assertTrue(Config.isJumptoAppStore);
		assertNotNull(UMShareAPI.instance);
	}

	@Test
	public void weChatEntryOpensAndHandsOver() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName entry = new ComponentName(app, WXEntryActivity.class);
		// The entry screen has to be exported so that WeChat, a separate app, can start it.
		assertTrue(app.getPackageManager().getActivityInfo(entry, 0).exported);

		// An explicit ACTION_VIEW intent, the way another app would open the entry screen.
		Intent fromWeChat = new Intent(Intent.ACTION_VIEW).setComponent(entry);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get().isFinishing());
	}
}
