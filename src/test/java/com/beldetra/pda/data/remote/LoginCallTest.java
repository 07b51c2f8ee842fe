/*
 * Runs the app's CommonService login call against a local JDK HttpServer that records each request
 * and answers with a canned JSON body. Each test sets answer first, then login builds a Retrofit
 * client on the server's port with Moshi's Kotlin adapter and calls the suspend method through
 * runBlocking. The test then checks both the recorded request and the decoded BaseResponse.
 */
package com.beldetra.pda.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.data.BaseResponse;
import com.beldetra.pda.data.dto.LoginReq;
import com.beldetra.pda.data.dto.LoginResp;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The login call of CommonService: its path and body, and how the server's answer is read. */
public class LoginCallTest {

    private HttpServer server;
    /**
     * Holds the method, URI and body of the last request; the server's handler thread sets it and
     * the test reads it after login returns.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();
    /**
     * Volatile because the test thread writes it and the handler thread reads it; it must be set
     * before login, since the handler calls getBytes on it.
     */
    private volatile String answer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which login reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // For example "POST /user/login?handler=Login {...}", which the first test matches by
            // prefix.
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sending out.length as the fixed length makes the client read exactly the JSON bytes.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private BaseResponse<LoginResp> login(String account, String password) throws InterruptedException {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        CommonService service = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort())
                .client(new OkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(CommonService.class);
        LoginReq request = new LoginReq(account, password, true);
        // runBlocking hands the lambda a continuation, so the Kotlin suspend method login can be
        // called from Java; it blocks until the answer is decoded.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.login(request, continuation));
    }

    @Test
    public void loginPostsTheAccountAndReadsTheProfile() throws Exception {
        // The keys carry trailing underscores and capitalised names, which the assertions below
        // expect to be read as success, data, Access and Profile.Name.
        answer = "{\"success_\":true,\"data_\":{\"Access\":\"token\",\"Profile\":{\"Name\":\"Ann\"},\"Type\":\"user\"}}";
        BaseResponse<LoginResp> response = login("ann", "secret");
        String request = seen.get();
        assertTrue(request, request.startsWith("POST /user/login?handler=Login "));
        assertTrue(request, request.contains("\"login_id\":\"ann\"") && request.contains("\"password\":\"secret\""));
        assertTrue(response.getSuccess());
        assertEquals("token", response.getData().getAccess());
        assertEquals("Ann", response.getData().getProfile().getName());
    }

    @Test
    public void refusedLoginCarriesTheServersMessage() throws Exception {
        answer = "{\"success_\":false,\"message_\":\"wrong password\"}";
        BaseResponse<LoginResp> response = login("ann", "bad");
        assertFalse(response.getSuccess());
        assertEquals("wrong password", response.getMessage());
        // The refusal carries no data_ key, so data decodes to null.
        assertEquals(null, response.getData());
    }
}
