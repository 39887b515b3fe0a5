/*
 * Checks each of the four feed calls against a local mock HTTP server. For each feed it queues one
 * JSON reply, runs the call, and then asserts both the request path and the decoded rows. Each
 * reply is queued just before its call, so replies and calls pair up in the order they run.
 */
package app.designs.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import app.designs.model.DesignResponse;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.jupiter.api.Test;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class DesignApiTest {

    @Test
    void eachFeedAsksItsOwnPathAndReturnsTheServersRows() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            // The base URL is the server's root, so each feed path is resolved against it.
            DesignApi api = new Retrofit.Builder()
                    .baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(DesignApi.class);

            check(server, api.fetchLatest(), "89Latest");
            check(server, api.fetchPopular(), "89Popular");
            check(server, api.fetchBest(), "89Best");
            check(server, api.fetchTips(), "89Tips");
        }
    }

    private static void check(MockWebServer server, Call<DesignResponse> call, String feed) throws Exception {
        // For the feed "89Best" the body is {"designs": [["89Best A","89Besta","first"],["89Best
        // B","89Bestb","second"]]}, which Gson maps onto the String[][] field.
        server.enqueue(new MockResponse().setBody("{\"designs\": ["
                + "[\"" + feed + " A\", \"" + feed + "a\", \"first\"],"
                + "[\"" + feed + " B\", \"" + feed + "b\", \"second\"]]}"));

        // The reply must be queued before this line, since execute blocks until the server
        // answers.
        DesignResponse response = call.execute().body();

        // takeRequest yields the request this call just sent, for example with the path
        // "/89Tips.php".
        assertEquals("/" + feed + ".php", server.takeRequest().getPath());
        // Nested arrays are compared cell by cell, so row order matters.
        assertArrayEquals(new String[][] {
                {feed + " A", feed + "a", "first"},
                {feed + " B", feed + "b", "second"}}, response.designs);
    }
}
