/*
 * Builds a Retrofit client with Gson decoding for the base URL in args[0]. It runs the four feed
 * calls one after another, blocking on each, and then prints the four bundled catalog tables in a
 * fixed order. Feed rows print three columns; catalog rows print only the first two.
 */
package app.designs.example;

import app.designs.api.DesignApi;
import app.designs.data.DesignTableHigh;
import app.designs.data.DesignTableLow;
import app.designs.data.GateDesignCatalog1;
import app.designs.data.GateDesignCatalog151;
import app.designs.model.DesignResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Example: prints the four feeds of the designs server at the given base URL, then the offline catalog.
 * Usage: DesignsExample http://127.0.0.1:8089/
 */
public class DesignsExample {

    public static void main(String[] args) throws IOException {
        // args[0] must be present, since a missing argument throws before any request is made.
        // Retrofit requires the base URL to end with a slash, as in the usage line.
        DesignApi api = new Retrofit.Builder()
                .baseUrl(args[0])
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DesignApi.class);

        printFeed("Latest", api.fetchLatest());
        printFeed("Popular", api.fetchPopular());
        printFeed("Best", api.fetchBest());
        printFeed("Tips", api.fetchTips());

        System.out.println("Offline catalog");
        printCatalog(GateDesignCatalog1.designs);
        printCatalog(DesignTableLow.lowDesigns);
        printCatalog(DesignTableHigh.highDesigns);
        printCatalog(GateDesignCatalog151.designs);
    }

    static void printFeed(String name, Call<DesignResponse> call) throws IOException {
        // execute blocks until the reply arrives. A network failure throws IOException, which
        // leaves main and skips any feeds and catalogs not yet printed.
        Response<DesignResponse> response = call.execute();
        // A non-2xx status prints only its code, such as "Best: HTTP 404", and skips the rows,
        // because Retrofit's body() is null for an unsuccessful response.
        if (!response.isSuccessful()) {
            System.out.println(name + ": HTTP " + response.code());
            return;
        }
        System.out.println(name);
        // Each row needs at least three entries, or indexing it throws.
        for (String[] row : response.body().designs) {
            System.out.println("  " + row[0] + " | " + row[1] + " | " + row[2]);
        }
    }

    static void printCatalog(String[][] table) {
        for (String[] row : table) {
            // Only the title and item key are printed; the description column is left out.
            System.out.println("  " + row[0] + " | " + row[1]);
        }
    }
}
