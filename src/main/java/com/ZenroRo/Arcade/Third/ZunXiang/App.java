/*
 * Application subclass that registers WeChat and QQ Zone credentials with the Umeng share SDK when
 * constructed, then configures Umeng for Unity and initialises UMShareAPI in onCreate.
 */
package com.ZenroRo.Arcade.Third.ZunXiang;

import android.app.Application;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class App extends Application {
	
    public App(){
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Config.shareType = "u3d";
        
        Config.DEBUG = true;
        Config.dialogSwitch = false;
        UMShareAPI.get(this);
        Config.isJumptoAppStore = true;
    }
}
