/*
 * getPrintingService builds a new Retrofit client on each call. The base URL comes from the
 * PRINTINGSERVICEURL setting, which a system property overrides, and Gson reads and writes the
 * JSON bodies.
 */
package obvatia.x.retrofit;

import obvatia.x.printing.IPrintingService;
import obvatia.x.util.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Clients of the services, on the urls of the settings
 */
public class RetrofitClient {

  public static IPrintingService getPrintingService() {
    // Retrofit throws IllegalArgumentException for a base URL whose path does not end in a slash.
    return new Retrofit.Builder()
        .baseUrl(Utils.getProxy().getSettingValue("PRINTINGSERVICEURL"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IPrintingService.class);
  }
}
