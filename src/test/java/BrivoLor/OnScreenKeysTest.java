/*
 * Clicks the on-screen keys and checks that they program the active PF key just as typed keys do.
 * The toggle keys alternate between press and release entries. Clear empties both the definition
 * and the field and puts the toggles back up. The POS and Virtual Key panels, opened from the
 * right-click menu, add their keys to PF1 between typed ones.
 */
package BrivoLor;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class OnScreenKeysTest extends ProgramTestBase {

	@Test
	void toggleKeysAndClear() throws Exception {
		InputKbdPane pane=mainfrm.g_pfkey[0].parentpane.inputkbdpane;
		// Index 0 is Shift, from the toggle list 44, 58, 60.
		KbdToggleKey shift=pane.togglekeys[0];
		click(shift,1);
		assertSoon("  Shift",() -> field());
		assertSoon(true,() -> mainfrm.statusline.getText().startsWith("Enter alpha key"));
		type(KeyEvent.VK_A);
		click(shift,1);
		assertSoon("  Shift  A  ^A  ^Shift",() -> field());
		assertSoon("",() -> mainfrm.statusline.getText());

		click(pane.togglekeys[1],1);
		click(find(JButton.class,b -> "Clear".equals(b.getText())),1);
		assertSoon("",() -> field());
		assertSoon(0,() -> mainfrm.g_pfkey[0].getContentSize());
		// Ctrl is up again: the next click is a press
		click(pane.togglekeys[1],1);
		assertSoon("  Ctrl",() -> field());
	}

	@Test
	void clicksInTheInputPanelsProgramTheActivePFKey() throws Exception {
		KbdPFKey pf1=mainfrm.g_pfkey[0];
		// A right click near the left edge of the key row, where no key lies, opens the popup
		// menu.
		click(pf1.parentpane.inputkbdpane.togglekeys[0].getParent(),3);
		click(find(JMenuItem.class,m -> "POS Key Input Panel".equals(m.getText())),1);
		find(KbdNanposKeyDlg.class,d -> true);
		// the panel hands the focus back to the main window
		assertSoon(true,() -> mainfrm.isFocused());
		click(mainfrm.g_nankeylst[2],1);
		assertSoon("   POS Key 3   ^ POS Key 3 ",() -> field());
		type(KeyEvent.VK_A);
		assertSoon("   POS Key 3   ^ POS Key 3   A  ^A",() -> field());

		click(pf1.parentpane.inputkbdpane.togglekeys[0].getParent(),3);
		click(find(JMenuItem.class,m -> "Virtual Key Input Panel".equals(m.getText())),1);
		find(KbdVirtualKeyDlg.class,d -> true);
		click(mainfrm.g_virkeylst[4],1);
		assertSoon("   POS Key 3   ^ POS Key 3   A  ^A  F5  ^F5",() -> field());
		// POS Key 3 is position 59, and F5 is 112+4=116.
		assertSoon(List.of((byte)59,(byte)(59|0x80),(byte)31,(byte)(31|0x80),(byte)116,(byte)(116|0x80)),() -> new ArrayList<Byte>(pf1.keycodes));
	}
}
