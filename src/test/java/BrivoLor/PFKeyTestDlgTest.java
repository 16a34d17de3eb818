/*
 * Opens the PF key test panel from the Test menu and checks what it shows for typed F keys and for
 * a sent POS key. Then checks that the menu reuses an open panel and makes a new one after Close.
 */
package BrivoLor;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

class PFKeyTestDlgTest extends ProgramTestBase {

	@Test
	void testPanelShowsFKeysAndPOSKeys() throws Exception {
		JMenuItem item=onEdt(() -> mainfrm.getJMenuBar().getMenu(0).getItem(0));
		onEdt(() -> {
			item.doClick();
			return null;
		});
		PFKeyTestDlg dlg=onEdt(() -> mainfrm.g_pfkeytestdlg);
		assertSoon(true,() -> dlg.mainjta.isFocusOwner());
		type(KeyEvent.VK_F1,KeyEvent.VK_F5,KeyEvent.VK_F12);
		onEdt(() -> {
			mainfrm.system.send((byte)-30,(byte)-38,(byte)-38);
			return null;
		});
		assertSoon(" F1  F5  F12 ' POS Key 2 '",() -> dlg.mainjta.getText());

		// open: the item brings the same panel to the front
		onEdt(() -> {
			item.doClick();
			return null;
		});
		assertSoon(dlg,() -> mainfrm.g_pfkeytestdlg);
		click(dlg.btnClear,1);
		assertSoon("",() -> dlg.mainjta.getText());
		click(dlg.btnClose,1);
		assertSoon(false,() -> dlg.isDisplayable());
		onEdt(() -> {
			item.doClick();
			return null;
		});
		assertSoon(true,() -> mainfrm.g_pfkeytestdlg!=null&&mainfrm.g_pfkeytestdlg.isShowing());
		// openPFKeyTest makes a new panel only when g_pfkeytestdlg is null, so this passes only if
		// Close cleared that field.
		assertNotSame(dlg,onEdt(() -> mainfrm.g_pfkeytestdlg));
	}
}
