package com.oblarel.NewCloudApp.jiuwei129567.wxapi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;

import com.oblarel.NewCloudApp.activity.AboutActivity;
import com.oblarel.NewCloudApp.activity.NewAboutActivity;
import com.oblarel.NewCloudApp.appbywta.BuildConfig;
import com.oblarel.NewCloudApp.appbywta.Manifest;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Static fields persist across tests in the same JVM, so without this reset a login flag or
     * callback left by one test would change the next test's outcome.
     */
    @After
    public void resetScreens() {
        AboutActivity.isWXLogin = NewAboutActivity.isWXLogin = false;
        AboutActivity.sharecallbacks = NewAboutActivity.sharecallbacks = null;
        AboutActivity.WX_CODE = NewAboutActivity.WX_CODE = null;
    }

    /**
     * Runs only the create step of the lifecycle; callers take the activity from the controller
     * with get().
     */
    static ActivityController<WXEntryActivity> open(Intent intent) {
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }

    /**
     * An intent carrying only errCode becomes a plain BaseResp; adding the CODE extra turns it
     * into a SendAuth.Resp login answer.
     */
    static Intent answer(int errCode) {
        return new Intent().putExtra(WXAPIFactory.ERR_CODE, errCode);
    }

    /**
     * Requires the activity to be finishing, then reads and wipes the stored state, so each call
     * sees only the answer just handled; null means nothing was stored.
     */
    static String sharestate(WXEntryActivity activity) {
        assertTrue(activity.isFinishing());
        SharedPreferences preferences = activity.getSharedPreferences("filename", 0);
        String state = preferences.getString("sharestate", null);
        preferences.edit().clear().commit();
        return state;
    }

    @Test
    public void loginAnswerGivesCodeToBothScreens() {
        // The login flag is set only on the new screen, yet both screens must receive the code.
        NewAboutActivity.isWXLogin = true;
        assertTrue(open(answer(0).putExtra(WXAPIFactory.CODE, "abc")).get().isFinishing());
        assertEquals("abc / abc", AboutActivity.WX_CODE + " / " + NewAboutActivity.WX_CODE);
        assertEquals("成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswersStoreStateOnlyWithCallback() {
        // Each pair is checked twice: first with no callback on either screen, where nothing may
        // be stored, then with a callback on AboutActivity for even i or NewAboutActivity for odd
        // i; for example, i = 2 sends -4 and expects "fail" plus the only toast in the loop.
        int[] errCodes = {0, -2, -4, -3};
        String[] states = {"success", "cancel", "fail", "fail"};
        for (int i = 0; i < 4; i++) {
            AboutActivity.sharecallbacks = NewAboutActivity.sharecallbacks = null;
            assertNull(sharestate(open(answer(errCodes[i])).get()));
            if (i % 2 == 0) {
                AboutActivity.sharecallbacks = "";
            } else {
                NewAboutActivity.sharecallbacks = "";
            }
            assertEquals(states[i], sharestate(open(answer(errCodes[i])).get()));
            assertEquals(i == 2 ? "被拒绝" : null, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    @Test
    public void openScreenHandlesNewerAnswer() {
        AboutActivity.sharecallbacks = "";
        ActivityController<WXEntryActivity> controller = open(new Intent());
        assertFalse(controller.get().isFinishing());
        controller.newIntent(answer(-2));
        assertEquals("cancel", sharestate(controller.get()));
    }

    @Test
    public void permissionEmbedsApplicationId() {
        assertEquals("getui.permission.GetuiService." + BuildConfig.APPLICATION_ID, Manifest.permission.jiuwei129567);
    }
}
