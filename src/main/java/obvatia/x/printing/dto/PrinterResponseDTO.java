/*
 * The printing service's answer as the Gson converter reads it: an error code and a detail
 * message; the tests show OTHERERROR also given for an HTTP error, with its body as message.
 */
package obvatia.x.printing.dto;

import java.io.Serializable;

/**
 * The answer of the printing service
 */
public class PrinterResponseDTO implements Serializable {

  public enum ErrorCode {
    OK, OTHERERROR
  }

  private ErrorCode errorCode;

  private String detailMessage;

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(ErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public String getDetailMessage() {
    return detailMessage;
  }

  public void setDetailMessage(String detailMessage) {
    this.detailMessage = detailMessage;
  }
}
