/*
 * Checks how GsonRequest turns response bodies into results or typed errors, and how it serialises
 * a map body. parse wraps a UTF-8 body in a 200 NetworkResponse and calls parseNetworkResponse
 * directly, so the request's URL is never contacted. The class also checks NetErrorParser's
 * message for an HTTP status and which status codes StatusErrorParser treats as login errors.
 * Robolectric runs the tests against Android classes on the JVM.
 */
package com.renrenex.core.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrenex.core.location.NDBAddress;
import com.renrenex.core.network.error.CashierIlleglStatusError;
import com.renrenex.core.network.error.NetErrorParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {

    /**
     * Shared by the parsing tests; its URL, tag and body play no part, since only
     * parseNetworkResponse is called.
     */
    private final GsonRequest<NDBAddress> request = new GsonRequest<NDBAddress>("http://127.0.0.1/v1/x", "x", "{}", NDBAddress.class);

    private Response<NDBAddress> parse(String body) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        // Status, headers and the notModified flag (false) are fixed, so only the body varies
        // between cases.
        return request.parseNetworkResponse(new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8), headers, false));
    }

    @Test
    public void results1And2HandDataOn() {
        assertEquals("杭州", parse("{\"result\":1,\"msg\":\"\",\"data\":{\"city\":\"杭州\"}}").result.getCity());
        assertEquals("温州", parse("{\"result\":2,\"data\":{\"city\":\"温州\"}}").result.getCity());
    }

    @Test
    public void otherResultsAndHtmlBecomeErrors() {
        // Result 0 becomes a CashierIlleglStatusError carrying msg, and an HTML body that is not
        // JSON becomes an HttpHTMLFormatError.
        Response<NDBAddress> refused = parse("{\"result\":0,\"msg\":\"手机号已注册\",\"data\":null}");
        assertTrue(refused.error instanceof CashierIlleglStatusError);
        assertEquals("手机号已注册", ((CashierIlleglStatusError) refused.error).getMsg());
        assertTrue(parse("<html><body>404</body></html>").error instanceof HttpHTMLFormatError);
        VolleyError httpError = new VolleyError(new NetworkResponse(500, new byte[0], new HashMap<String, String>(), false));
        // For an HTTP error with an empty body, the message embeds the status code in brackets.
        assertEquals("接口请求出错[500]", NetErrorParser.parseMessageWithVolleyError(httpError));
        // Status 4 counts as a login error; 9 and 0 do not.
        assertTrue(StatusErrorParser.hasLoginError(4));
        assertFalse(StatusErrorParser.hasLoginError(9) || StatusErrorParser.hasLoginError(0));
    }

    @Test
    public void postBodyCarriesQuotesBackslashesAndListsAsGiven() throws Exception {
        Map<String, Object> post = new HashMap<String, Object>();
        // Quotes and a backslash check that escaping survives a round trip; the list must arrive
        // as a JSON array, not a string.
        post.put("content", "say \"hi\" in C:\\tmp");
        post.put("ids", Arrays.asList(1, 2));
        // The body is decoded and parsed again, so the checks compare JSON values rather than
        // exact text.
        JsonObject sent = JsonParser.parseString(new String(
                new GsonRequest<Object>("http://127.0.0.1/v1/x", "x", post, Object.class).getBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("say \"hi\" in C:\\tmp", sent.get("content").getAsString());
        assertEquals("[1,2]", sent.get("ids").toString());
    }

}
