/*
 * Runs one WXEntryActivity answer chosen from system properties and prints the codes, stored share
 * state, latest toast and finishing flag instead of asserting. -Dlogin and -Dcallback set
 * AboutActivity's login flag and callback, and -DerrCode defaults to 0.
 */
package com.oblarel.NewCloudApp.jiuwei129567.wxapi;

import android.content.Intent;

import com.oblarel.NewCloudApp.activity.AboutActivity;
import com.oblarel.NewCloudApp.activity.NewAboutActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start, in WeChat's part: answers with -DerrCode and -Dcode; see the README. */
@RunWith(RobolectricTestRunner.class)
public class WeChatReply {

    @Test
    public void reply() {
        AboutActivity.isWXLogin = Boolean.getBoolean("login");
        // Any non-null object marks a callback as present, as in the tests.
        AboutActivity.sharecallbacks = Boolean.getBoolean("callback") ? "" : null;
        Intent intent = WXEntryActivityTest.answer(Integer.getInteger("errCode", 0));
        String code = System.getProperty("code");
        // Without -Dcode the CODE extra is left out entirely, giving a plain BaseResp rather than
        // a login answer with a null code.
        WXEntryActivity activity = WXEntryActivityTest.open(code == null ? intent : intent.putExtra(WXAPIFactory.CODE, code)).get();
        System.out.println("WX_CODE: " + AboutActivity.WX_CODE + " / " + NewAboutActivity.WX_CODE
                + "\nsharestate: " + activity.getSharedPreferences("filename", 0).getString("sharestate", null)
                + "\ntoast: " + ShadowToast.getTextOfLatestToast() + "\nfinished: " + activity.isFinishing());
    }
}
