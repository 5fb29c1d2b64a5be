/* Stand-in for WeChat sign-in (the WeChat open SDK's auth request and its WXEntryActivity answer):
   no sign-in service is reachable here, so the "user" always agrees at once and the callback gets an
   auth code. The code is made once per install and kept, so the same device signs in as the same
   user; the app's server turns it into a user (/users/wxoauth). */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class WxLogin {

    public interface Callback {
        void onAuthCode(String code);
    }

    public static void login(Context context, Callback callback) {
        SharedPreferences sp = context.getSharedPreferences("wx_signin_stub", Context.MODE_PRIVATE);
        String code = sp.getString("code", null);
        if (code == null) {
            code = "code-" + UUID.randomUUID();
            sp.edit().putString("code", code).apply();
        }
        callback.onAuthCode(code);
    }
}
