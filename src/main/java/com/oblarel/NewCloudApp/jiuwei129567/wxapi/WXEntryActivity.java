/*
 * Receives WeChat SDK callbacks and turns each response into shared state for the app's about
 * screens. On creation, and again on each new intent, the incoming intent is handed to the SDK,
 * which reports results through onResp on this activity. When neither AboutActivity nor
 * NewAboutActivity has its isWXLogin flag set, the response is treated as a share. In that case,
 * if either has sharecallbacks set, the outcome is saved as "sharestate" in the "filename"
 * preferences. Otherwise it is a login, and the returned code is copied into both activities'
 * static WX_CODE fields. Each handled error code finishes the activity.
 */
package com.oblarel.NewCloudApp.jiuwei129567.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.oblarel.NewCloudApp.activity.AboutActivity;
import com.oblarel.NewCloudApp.activity.NewAboutActivity;
import com.oblarel.NewCloudApp.jiuwei129567.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    String WX_APP_ID;
    String WX_APP_SECRET;
    String WX_CODE;

    EditText result_tv;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from string resources so the SDK client below is created with this build's app ID.
        WX_APP_ID = getResources().getString(R.string.WX_APP_ID);
        WX_APP_SECRET = getResources().getString(R.string.WX_SECRET);

        result_tv = findViewById(R.id.result_tv);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // Passes the launching intent to the SDK, which delivers its result to this handler's
        // onResp.
        api.handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Both login flags false means this response belongs to a share, not a login.
                if (!AboutActivity.isWXLogin && !NewAboutActivity.isWXLogin){
                    if (AboutActivity.sharecallbacks != null || NewAboutActivity.sharecallbacks != null){
                        // commit writes synchronously, so the stored state is in place before
                        // finish is called.
                        SharedPreferences.Editor editor = getSharedPreferences("filename", MODE_PRIVATE).edit();
                        editor.putString("sharestate", "success");
                        editor.commit();
                    }
                    finish();
                }else {
                    // The cast relies on a login response; SendAuth.Resp carries the authorization
                    // code.
                    WX_CODE = ((SendAuth.Resp) resp).code;
                    // Stored in both activities' static fields regardless of which one started the
                    // login.
                    AboutActivity.WX_CODE = WX_CODE;
                    NewAboutActivity.WX_CODE = WX_CODE;
                    Toast.makeText(this, "成功!", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (!AboutActivity.isWXLogin && !NewAboutActivity.isWXLogin){
                    if (AboutActivity.sharecallbacks != null || NewAboutActivity.sharecallbacks != null){
                        SharedPreferences.Editor editor = getSharedPreferences("filename", MODE_PRIVATE).edit();
                        editor.putString("sharestate", "cancel");
                        editor.commit();
                    }
                }
                finish();
                break;
            // Denied and send-failed both record "fail"; only this case also shows a toast.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (!AboutActivity.isWXLogin && !NewAboutActivity.isWXLogin) {
                    if (AboutActivity.sharecallbacks != null || NewAboutActivity.sharecallbacks != null) {
                        SharedPreferences.Editor editor = getSharedPreferences("filename", MODE_PRIVATE).edit();
                        editor.putString("sharestate", "fail");
                        editor.commit();
                    }
                }
                Toast.makeText(this, "被拒绝", Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                if (!AboutActivity.isWXLogin && !NewAboutActivity.isWXLogin) {
                    if (AboutActivity.sharecallbacks != null || NewAboutActivity.sharecallbacks != null) {
                        SharedPreferences.Editor editor = getSharedPreferences("filename", MODE_PRIVATE).edit();
                        editor.putString("sharestate", "fail");
                        editor.commit();
                    }
                }
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
