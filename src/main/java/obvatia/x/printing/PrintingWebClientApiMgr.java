/*
 * View-scoped client that sends print requests through the Retrofit printing service. print runs
 * the call asynchronously and returns a one-slot queue that the callback fills. printSync blocks
 * and returns the result. On both paths, failures become a PrinterResponseDTO with error code
 * OTHERERROR through getErrMsg. Every path writes its result into the shared errorMsg field before
 * handing it back.
 */
package obvatia.x.printing;

import obvatia.x.printing.dto.GenericLPSDTO;
import obvatia.x.printing.dto.PrinterResponseDTO;
import obvatia.x.retrofit.RetrofitCallback;
import obvatia.x.retrofit.RetrofitClient;

import java.io.Serializable;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Named
@ViewScoped
public class PrintingWebClientApiMgr implements Serializable {

  /**
   * Injected, then overwritten by each call and callback, so it holds the most recent result.
   */
  @Inject
  PrinterResponseDTO errorMsg;

  /**
   * The caller reads the outcome by taking from the returned queue. It has capacity one because
   * each reporting branch adds a single entry.
   */
  public BlockingQueue<PrinterResponseDTO> print(GenericLPSDTO dto) {

    //Container that receives the response of the asynchronous call from the callback handler

    IPrintingService printingService = null;
    BlockingQueue<PrinterResponseDTO> blockingQ = new ArrayBlockingQueue<>(1);

    // If the service cannot be obtained, the error goes into the queue before any request is made,
    // so the caller handles it the same way as a call failure.
    try {
      printingService = RetrofitClient.getPrintingService();
    } catch (Exception e) {
      errorMsg = getErrMsg(e.getMessage());
      blockingQ.add(errorMsg);
      return blockingQ;
    }

    //Callback handler that puts the response or error into the queue
    Callback<PrinterResponseDTO> callback = new Callback<PrinterResponseDTO>() {
      @Override
      public void onResponse(Call<PrinterResponseDTO> call, Response<PrinterResponseDTO> response) {
        if (response.isSuccessful()) {
          errorMsg = response.body();

          blockingQ.add(errorMsg);
        } else if (response.errorBody() != null) {
          try {
            // The error body text becomes the detail message; if reading it throws, that
            // exception's message is used instead.
            errorMsg = getErrMsg(response.errorBody().string());
          } catch (Exception e) {
            errorMsg = getErrMsg(e.getMessage());
          }
          blockingQ.add(errorMsg);
        }

      }

      @Override
      public void onFailure(Call<PrinterResponseDTO> call, Throwable cause) {
        // Failures with no HTTP response are reported as OTHERERROR with the cause's message.
        errorMsg = getErrMsg(cause.getMessage());
        blockingQ.add(errorMsg);
      }
    };
    // enqueue returns at once; the queue is filled later, when the callback runs.
    printingService.printURL(dto).enqueue(new RetrofitCallback<PrinterResponseDTO>(callback));
    return blockingQ;

  }

  /**
   * execute blocks until the response arrives. Any exception, including one from obtaining the
   * service, becomes an OTHERERROR result instead of being thrown.
   */
  public PrinterResponseDTO printSync(GenericLPSDTO dto) {

    //Synchronous call of the printing service
    IPrintingService printingService = null;

    try {
      printingService = RetrofitClient.getPrintingService();
      Response<PrinterResponseDTO> response = printingService.printURL(dto).execute();

      if (response.isSuccessful()) {
        errorMsg = response.body();
      } else if (response.errorBody() != null) {
        errorMsg = getErrMsg(response.errorBody().string());
      }

    } catch (Exception e) {
      errorMsg = getErrMsg(e.getMessage());
    }
    return errorMsg;
  }

  /**
   * The message may be null, for example when an exception carries no message.
   */
  private PrinterResponseDTO getErrMsg(String message) {
    PrinterResponseDTO msg = new PrinterResponseDTO();
    msg.setDetailMessage(message);
    msg.setErrorCode(PrinterResponseDTO.ErrorCode.OTHERERROR);
    return msg;

  }

}
