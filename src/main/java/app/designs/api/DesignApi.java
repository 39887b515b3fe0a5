/*
 * Declares four parameterless Retrofit GET endpoints, each returning an unexecuted Call that must
 * be executed or enqueued to get a DesignResponse.
 */
package app.designs.api;

import app.designs.model.DesignResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DesignApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("89Latest.php")
    Call<DesignResponse> fetchLatest();

    @GET("89Popular.php")
    Call<DesignResponse> fetchPopular();

    @GET("89Best.php")
    Call<DesignResponse> fetchBest();

    @GET("89Tips.php")
    Call<DesignResponse> fetchTips();
}
