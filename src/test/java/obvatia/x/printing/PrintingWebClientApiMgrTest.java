/*
 * Runs PrintingWebClientApiMgr against an OkHttp MockWebServer whose URL reaches it through the
 * PRINTINGSERVICEURL system property, which getSettingValue prefers to bl.json. The tests check a
 * successful synchronous print, an HTTP error answer turned into OTHERERROR with the body as its
 * message, and a queued print that fails because no server is listening.
 */
package obvatia.x.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obvatia.x.printing.dto.GenericLPSDTO;
import obvatia.x.printing.dto.PrinterResponseDTO;
import obvatia.x.printing.dto.PrinterResponseDTO.ErrorCode;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrintingWebClientApiMgrTest {

  private final MockWebServer server = new MockWebServer();

  private final PrintingWebClientApiMgr mgr = new PrintingWebClientApiMgr();

  private final GenericLPSDTO dto = new GenericLPSDTO();

  @Before
  public void setUp() throws IOException {
    server.start();
    // server.url("/") ends in a slash, as Retrofit needs for a base URL, and the property is set
    // before any print call.
    System.setProperty("PRINTINGSERVICEURL", server.url("/").toString());
    mgr.errorMsg = new PrinterResponseDTO();
    dto.setUrl("http://docs/label.pdf");
    dto.setPrinterName("Zebra1");
  }

  @After
  public void tearDown() throws IOException {
    server.shutdown();
    // Clearing the property keeps this server's URL out of later tests that read the setting.
    System.clearProperty("PRINTINGSERVICEURL");
  }

  @Test
  public void printSyncGivesTheAnswerOfTheService() throws InterruptedException {
    server.enqueue(new MockResponse().setBody("{\"errorCode\":\"OK\",\"detailMessage\":\"Printed\"}"));
    PrinterResponseDTO response = mgr.printSync(dto);
    assertEquals(ErrorCode.OK, response.getErrorCode());
    assertEquals("Printed", response.getDetailMessage());
    // takeRequest returns the recorded request, so this checks that the DTO's url went out in the
    // JSON body.
    assertTrue(server.takeRequest().getBody().readUtf8().contains("\"url\":\"http://docs/label.pdf\""));
  }

  @Test
  public void printSyncGivesOtherErrorWithTheTextOfAnErrorAnswer() {
    server.enqueue(new MockResponse().setBody("{\"errorCode\":\"OK\"}"));
    // The answers are served in order: OK to the first call and a 400 to the second.
    server.enqueue(new MockResponse().setResponseCode(400).setBody("The print job has no url"));
    PrinterResponseDTO earlier = mgr.printSync(dto);
    PrinterResponseDTO response = mgr.printSync(dto);
    assertEquals(ErrorCode.OTHERERROR, response.getErrorCode());
    assertEquals("The print job has no url", response.getDetailMessage());
    // earlier must still read OK after the second call has failed.
    assertEquals(ErrorCode.OK, earlier.getErrorCode());
  }

  @Test
  public void printQueuesOtherErrorWhenNothingListens() throws IOException, InterruptedException {
    // With the server shut down the connection fails; poll waits up to ten seconds for the answer
    // that the failure queues, and a null would fail the next line with NullPointerException.
    server.shutdown();
    PrinterResponseDTO response = mgr.print(dto).poll(10, TimeUnit.SECONDS);
    assertEquals(ErrorCode.OTHERERROR, response.getErrorCode());
  }
}
