/*
 * Integration tests inside the Spring context that WebTestSupport builds. They run standalone main
 * programs and check what each prints, run a receipt thread, store an SMS reply, and create an
 * employee through the real services. Each test uses unique names from WebTestSupport, so tests
 * sharing one database do not collide.
 */
package com.garritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garritia.accounts.model.PlotReceipt;
import com.garritia.admin.model.Employee;
import com.garritia.csd.threads.ReceiptThread;
import com.garritia.messaging.model.SMSInfo;
import com.garritia.messaging.service.MessageService;
import com.garritia.messaging.test.Downloader;
import com.garritia.report.model.ModelTest;
import com.garritia.test.JavaTernaryOperatorExamples;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import net.softengine.api.ReplyResult;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The programs and calls that run outside the web pages.
 */
public class ProgramsTest extends WebTestSupport {

	@Autowired private MessageService messageService;

	private interface Program {
		void run() throws Exception;
	}

	/**
	 * Swaps System.out for a UTF-8 buffer while the program runs and restores it in finally. A
	 * program that throws still leaves the console intact, and its exception propagates to fail
	 * the test.
	 */
	private static String output(Program program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void standaloneProgramsPrintWhatTheyShow() throws Exception {
		// Test sits in the default package, which a named package can only reach by reflection
		Class<?> test = Class.forName("Test");
		// When the invoked main throws, reflection wraps the exception in
		// InvocationTargetException, and output passes it on to fail the test.
		assertTrue(output(() -> test.getMethod("main", String[].class).invoke(null, (Object) new String[0]))
				.startsWith("0 ELSE (receipt.amount*5.9"));
		assertEquals("smsInfo2.getSmsText() = hello",
				output(() -> test.getMethod("main3", String[].class).invoke(null, (Object) new String[0])).trim());
		assertTrue(output(() -> JavaTernaryOperatorExamples.main(new String[0]))
				.contains("min = 2\nabs = 10\nfloat = 1.0\nSorry Dude, it's false\nThere  are 5 cookies in the jar."));
		assertEquals(3, output(() -> ModelTest.main(new String[0])).trim().split("\n").length);
		// run() executes on the test thread, so everything it prints is captured before the
		// assertion.
		assertEquals("Downloaded", output(() -> new Downloader("http://127.0.0.1/file", "/tmp").run()).trim());
	}

	@Test
	public void receiptThreadSavesItsReceiptThroughTheAccountService() {
		PlotReceipt receipt = new PlotReceipt();
		receipt.setReceiptNo(unique("RT-"));
		receipt.setAmount(250.0);
		receipt.setCashDate(new Date());
		receipt.setStatus("Not Passed");
		// run() is called directly rather than through a started thread, so the save has finished
		// before the lookup below.
		new ReceiptThread(receipt, accountService).run();
		assertEquals(Double.valueOf(250), accountService.getMoneyReceipt(receipt.getReceiptNo()).getAmount());
	}

	@Test
	public void messageServiceStoresTheRepliesSmsWithDecodedText() {
		ReplyResult reply = new ReplyResult();
		net.softengine.api.SMSInfo sms = new net.softengine.api.SMSInfo();
		String reference = unique("ref-");
		sms.setMsiSdn("8801711000000");
		// The text is sent URL-encoded; the assertion below expects the stored copy in its decoded
		// form.
		sms.setSmsText("Payment+received%3A+5%2C000");
		sms.setReferenceId(reference);
		reply.getSmsInfoList().add(sms);
		assertTrue(messageService.save(reply));
		// Only rows carrying this test's reference are joined, so a duplicated stored row would
		// double the text and fail the equality.
		String texts = "";
		for (SMSInfo stored : messageService.findAllSMSInfo()) {
			texts += reference.equals(stored.getReferenceId()) ? stored.getSmsText() : "";
		}
		assertEquals("Payment received: 5,000", texts);
	}

	@Test
	public void adminServiceStoresAnEmployeeWithItsToken() {
		String username = unique("clerk");
		// Besides creating this employee, the test looks up the operator from signIn by id, which
		// checks the id lookup as well.
		assertTrue(adminService.save(token(username, "pw"), "Clerk"));
		Employee clerk = adminService.getEmployee(username);
		assertEquals("Clerk", clerk.getName());
		assertTrue(clerk.isActive());
		assertEquals(operator.getId(), adminService.getEmployee(operator.getId()).getId());
	}
}
