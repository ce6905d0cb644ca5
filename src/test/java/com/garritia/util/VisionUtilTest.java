/*
 * Fixes the CID form that VisionUtil builds and normalises: a two-digit phase, an upper-cased
 * letter and a four-digit serial, joined by dashes. A separate test fixes the grouped two-decimal
 * amount text returned by toJasperAmt.
 */
package com.garritia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VisionUtilTest {

	@Test
	public void makeCIDPadsASerialAndKeepsTheSerialOfAWholeCIDMovedToAnotherPhase() {
		assertEquals("01-A-0023", VisionUtil.makeCID(1L, "a", "23"));
		// When the serial passed in is a whole CID, only its serial 0023 is kept, and the new
		// phase 2 and letter B replace 01 and A.
		assertEquals("02-B-0023", VisionUtil.makeCID(2L, "B", "01-A-0023"));
	}

	@Test
	public void formatCIDGivesTheStoredFormOrInvalid() {
		assertEquals("01-A-0023", VisionUtil.formatCID(" 01-a-0023 "));
		// An empty letter leaves two dashes side by side, and formatCID must still accept that as
		// a valid CID.
		assertEquals("01--0007", VisionUtil.formatCID(VisionUtil.makeCID(1L, "", "7")));
		assertEquals("invalid", VisionUtil.formatCID("Rahim"));
		assertEquals("invalid", VisionUtil.formatCID("23"));
	}

	@Test
	public void toJasperAmtGroupsThousandsWithTwoDecimals() {
		assertEquals("1,234,567.50", VisionUtil.toJasperAmt(1234567.5));
	}
}
