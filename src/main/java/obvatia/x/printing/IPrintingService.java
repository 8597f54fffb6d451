/*
 * Retrofit interface that POSTs a GenericLPSDTO body to /printURL and returns a
 * PrinterResponseDTO.
 */
package obvatia.x.printing;

import obvatia.x.printing.dto.GenericLPSDTO;
import obvatia.x.printing.dto.PrinterResponseDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IPrintingService {

  @POST("/printURL")
  Call<PrinterResponseDTO> printURL(@Body GenericLPSDTO dto);

}
