package obvatia.x.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that passes the response or the failure on to the wrapped callback
 */
public class RetrofitCallback<T> implements Callback<T> {

  /**
   * A null callback shows up only as a NullPointerException on the first answer.
   */
  private final Callback<T> callback;

  public RetrofitCallback(Callback<T> callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // Retrofit calls this for any HTTP answer, 4xx and 5xx included. Only failed calls reach
    // onFailure.
    callback.onResponse(call, response);
  }

  @Override
  public void onFailure(Call<T> call, Throwable cause) {
    callback.onFailure(call, cause);
  }
}
