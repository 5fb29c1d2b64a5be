/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): keeps persistent cookies in
 * SharedPreferences, one entry per cookie ("https://domain/path|name" -> its Set-Cookie form). */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** 读出未过期的 cookie */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            // 键以 https://domain/ 开头，按这个地址解析
            Cookie cookie = Cookie.parse(HttpUrl.get(key.substring(0, key.indexOf('/', 8))), (String) entry.getValue());
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /** 存下持久且未过期的 cookie；会话 cookie 与过期的删去同名旧值 */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // The key here always starts with https and the value is Set-Cookie text; the library
            // picks the scheme by the secure flag and stores a serialized cookie.
            String key = "https://" + cookie.domain() + cookie.path() + "|" + cookie.name();
            if (cookie.persistent() && cookie.expiresAt() > System.currentTimeMillis()) {
                editor.putString(key, cookie.toString());
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
