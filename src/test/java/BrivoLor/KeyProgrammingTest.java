/*
 * Drives the main window with the robot and with PrankSystem.send, and checks what reaches PF1,
 * the key that is active at start, both as field text and as raw keycodes. Each typed key adds a
 * press entry with its position code and a release entry with 0x80 set. POS keys arrive only as
 * sent byte groups. A key with no position code, or any key once the definition is full, adds
 * nothing and leaves a red status message.
 */
package BrivoLor;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeyProgrammingTest extends ProgramTestBase {

	@Test
	void typedKeysProgramTheActivePFKey() throws Exception {
		KbdPFKey pf1=mainfrm.g_pfkey[0];
		type(KeyEvent.VK_A);
		robot.keyPress(KeyEvent.VK_SHIFT);
		type(KeyEvent.VK_B);
		robot.keyRelease(KeyEvent.VK_SHIFT);
		// Position codes from initKeyTables: A is 31, Shift 44, and B 50 (Z at 46 plus four).
		assertSoon("  A  ^A  Shift  B  ^B  ^Shift",() -> field());
		assertSoon(List.of((byte)31,(byte)(31|0x80),(byte)44,(byte)50,(byte)(50|0x80),(byte)(44|0x80)),() -> new ArrayList<Byte>(pf1.keycodes));
	}

	@Test
	void heldToggleKeyIsAddedOnce() throws Exception {
		robot.keyPress(KeyEvent.VK_CONTROL);
		// the key repeat of the held key
		onEdt(() -> {
			mainfrm.dispatchEvent(new KeyEvent(mainfrm,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),KeyEvent.CTRL_DOWN_MASK,KeyEvent.VK_CONTROL,KeyEvent.CHAR_UNDEFINED,KeyEvent.KEY_LOCATION_LEFT));
			return null;
		});
		robot.keyRelease(KeyEvent.VK_CONTROL);
		// The repeated press must not add a second Ctrl.
		assertSoon("  Ctrl  ^Ctrl",() -> field());
	}

	@Test
	void posKeysGoThroughNanposMode() throws Exception {
		KbdPFKey pf1=mainfrm.g_pfkey[0];
		onEdt(() -> {
			// a POS code outside NANPOS mode adds nothing
			mainfrm.system.send((byte)-39);
			mainfrm.system.send((byte)-30,(byte)-39,(byte)-39);
			mainfrm.system.send((byte)-14,(byte)-38,(byte)-38);
			return null;
		});
		// Each POS name carries its own spaces, so getContent's two spaces plus " POS Key 1 " give
		// three leading spaces.
		assertSoon("   POS Key 1   ^ POS Key 1    POS Key 2   ^ POS Key 2 ",() -> field());
		assertSoon(List.of((byte)14,(byte)(14|0x80),(byte)29,(byte)(29|0x80)),() -> new ArrayList<Byte>(pf1.keycodes));
		// NANPOS mode has ended: an ordinary key is added as usual
		type(KeyEvent.VK_A);
		// The four POS entries plus A's press and release.
		assertSoon(4+2,() -> pf1.getContentSize());
	}

	@Test
	void illegalKeyAndFullDefinitionAddNothing() throws Exception {
		KbdPFKey pf1=mainfrm.g_pfkey[0];
		// VK_WINDOWS maps to make code 0x5B, whose g_scan2poscode entry stays -1.
		type(KeyEvent.VK_WINDOWS);
		assertSoon(" pressed key is NOT a legal definning key",() -> mainfrm.statusline.getText());
		assertSoon(Color.red,() -> mainfrm.statusline.getForeground());
		assertSoon(0,() -> pf1.getContentSize());

		onEdt(() -> {
			for(int i=0;i<pf1.getDefSeqLimit();i++)
				pf1.addContent("A",(byte)31);
			return null;
		});
		type(KeyEvent.VK_B);
		assertSoon("PF1 16 key defining is full",() -> mainfrm.statusline.getText());
		onEdt(() -> {
			mainfrm.printStatusMsg("");
			mainfrm.system.send((byte)-30,(byte)-39,(byte)-39);
			return null;
		});
		assertSoon("PF1 16 key defining is full",() -> mainfrm.statusline.getText());
		assertSoon(32,() -> pf1.getContentSize());
	}
}
