/*
 * Checks the state right after start: PF1 is active with its pressed image and PF2 is idle, and a
 * typed A both programs PF1 and is logged to System.out with its scan code.
 */
package BrivoLor;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class MainWindowTest extends ProgramTestBase {

	@Test
	void startsWithPF1ActiveAndLogsKeyPresses() throws Exception {
		assertSame(mainfrm.g_pfkey[0],mainfrm.g_activePFKey);
		assertTrue(((ImageIcon)mainfrm.g_pfkey[0].getIcon()).getDescription().endsWith("PF01-2.gif"));
		assertTrue(((ImageIcon)mainfrm.g_pfkey[1].getIcon()).getDescription().endsWith("PF02-1.gif"));

		PrintStream out=System.out;
		ByteArrayOutputStream log=new ByteArrayOutputStream();
		System.setOut(new PrintStream(log,true));
		try {
			type(KeyEvent.VK_A);
			assertSoon("  A  ^A",() -> field());
		} finally {
			System.setOut(out);
		}
		// 30 is 0x1E, the set-1 make code that PrankSystem gives VK_A.
		assertTrue(log.toString().contains("Scancode to Mainframe(P): 30"));
	}
}
