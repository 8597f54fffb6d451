/*
 * Backs the print page: the view fills the one job DTO, then print or printQueued sends it through
 * the printing manager and keeps the answer for the page to read.
 */
package obvatia.x.controller.printing;

import obvatia.x.printing.PrintingWebClientApiMgr;
import obvatia.x.printing.dto.GenericLPSDTO;
import obvatia.x.printing.dto.PrinterResponseDTO;

import java.io.Serializable;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Controller of the print page: sends a url to the printing service and keeps its answer
 */
@Named
@ViewScoped
public class PrintController implements Serializable {

  @Inject
  PrintingWebClientApiMgr printingWebClientApiMgr;

  private final GenericLPSDTO dto = new GenericLPSDTO();

  private PrinterResponseDTO response;

  public void print() {
    response = printingWebClientApiMgr.printSync(dto);
  }

  public void printQueued() throws InterruptedException {
    // take blocks this request until the manager puts an answer in the returned queue; an
    // interruption throws and leaves response as it was.
    response = printingWebClientApiMgr.print(dto).take();
  }

  public GenericLPSDTO getDto() {
    return dto;
  }

  public PrinterResponseDTO getResponse() {
    return response;
  }
}
