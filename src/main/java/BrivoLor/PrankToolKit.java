package BrivoLor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PrankToolKit {

	/**
	 * A right click shows a popup menu that opens the POS Key and Virtual Key input panels for the
	 * input pane's message field and PF key.
	 */
	public static class KbdPaneMouseListener extends MouseAdapter {
		protected InputKbdPane inputkbdpane=null;

		public KbdPaneMouseListener(InputKbdPane pane) {
			inputkbdpane=pane;
		}

		public void mousePressed(MouseEvent e) {
			showPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			showPopup(e);
		}

		private void showPopup(MouseEvent e) {
			if( !e.isPopupTrigger() )
				return;
			JPopupMenu menu=new JPopupMenu();
			menu.add("POS Key Input Panel").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent a) {
					new KbdNanposKeyDlg(inputkbdpane.mainfrm,inputkbdpane.msgpane,inputkbdpane.progobj);
				}
			});
			menu.add("Virtual Key Input Panel").addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent a) {
					new KbdVirtualKeyDlg(inputkbdpane.mainfrm,inputkbdpane.msgpane,inputkbdpane.progobj);
				}
			});
			menu.show(e.getComponent(),e.getX(),e.getY());
		}
	}
}
