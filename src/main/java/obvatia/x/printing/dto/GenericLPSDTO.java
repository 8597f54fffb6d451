package obvatia.x.printing.dto;

import java.io.Serializable;

/**
 * A print job: the url of the document and the printer
 */
public class GenericLPSDTO implements Serializable {

  /**
   * Gson turns the field names into the JSON keys, so renaming a field changes the request sent.
   */
  private String url;

  private String printerName;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPrinterName() {
    return printerName;
  }

  public void setPrinterName(String printerName) {
    this.printerName = printerName;
  }
}
