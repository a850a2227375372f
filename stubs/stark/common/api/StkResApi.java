// Stand-in for the maker's resource service client (its server is stubs/wikiserver): requests a tag's resource list
// page over HTTP off the main thread and delivers the parsed list (or the server's message) on it.
// The setting "stk.res.server" (a system property, default http://127.0.0.1:8089) points the
// URLs' host at the server on this machine.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class StkResApi {
    public static final String SERVER_SETTING = "stk.res.server";

    private static class Response {
        int code;
        String message;
        List<StkResBean> data;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultCallback<List<StkResBean>> callback) {
        StringBuilder full = new StringBuilder(url.replaceFirst("^https?://[^/]+", System.getProperty(SERVER_SETTING, "http://127.0.0.1:8089")));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            full.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        RxUtil.create(owner, new RxUtil.Callback<Response>() {
            @Override
            public void doBackground(ObservableEmitter<Response> emitter) {
                Response response;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(full.toString()).openConnection();
                    try (InputStreamReader in = new InputStreamReader(conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream(), StandardCharsets.UTF_8)) {
                        response = new Gson().fromJson(in, Response.class);
                    }
                } catch (Exception e) {
                    response = new Response();
                    response.code = -1;
                    response.message = "Network error: " + e.getMessage();
                }
                emitter.onNext(response);
            }

            @Override
            public void accept(Response response) {
                boolean ok = response.code == 0;
                callback.onResult(ok, response.message, ok ? response.data : null);
            }
        });
    }
}
