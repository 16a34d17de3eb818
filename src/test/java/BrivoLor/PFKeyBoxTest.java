/*
 * Checks that clicking a PF key makes it the key being programmed, swaps the two keys' images, and
 * shows and extends only that key's own definition. Also checks that a high combined first key
 * gets its high active image.
 */
package BrivoLor;

import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class PFKeyBoxTest extends ProgramTestBase {

	@Test
	void clickedPFKeyIsProgrammedAlone() throws Exception {
		KbdPFKey pf1=mainfrm.g_pfkey[0];
		KbdPFKey pf2=mainfrm.g_pfkey[1];
		type(KeyEvent.VK_A);
		assertSoon("  A  ^A",() -> field());

		click(pf2,1);
		assertSoon(pf2,() -> mainfrm.g_activePFKey);
		assertSoon(true,() -> ((ImageIcon)pf2.getIcon()).getDescription().endsWith("PF02-2.gif"));
		assertSoon(true,() -> ((ImageIcon)pf1.getIcon()).getDescription().endsWith("PF01-1.gif"));
		assertSoon("",() -> field());
		type(KeyEvent.VK_B);
		// The Shift click adds a press to PF2, not to PF1.
		click(pf2.parentpane.inputkbdpane.togglekeys[0],1);
		assertSoon("  B  ^B  Shift",() -> pf2.getContent());
		assertSoon("  A  ^A",() -> pf1.getContent());

		click(pf1,1);
		assertSoon("  A  ^A",() -> field());
	}

	@Test
	void highFirstKeyGetsItsActiveImage() throws Exception {
		KbdPFKey high=onEdt(() -> {
			// A getCombinedType of 2 marks a high key, per KbdPFKey.
			mainfrm.g_pfkey[0]=new KbdPFKey(mainfrm,1) {
				public int getCombinedType() {
					return 2;
				}
			};
			new PFKeyConfig(mainfrm,mainfrm.g_pfkey.length);
			return mainfrm.g_pfkey[0];
		});
		assertSoon(true,() -> ((ImageIcon)high.getIcon()).getDescription().endsWith("PF01h-2.gif"));
	}
}
