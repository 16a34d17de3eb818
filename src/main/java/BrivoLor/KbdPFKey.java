package BrivoLor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * One PF key of the PF key box. It shows its name over its image and holds its own definition; a
 * click makes it the key being programmed.
 */
public class KbdPFKey extends ProgrammableObject implements MouseListener {
	protected PrankConfigMain mainfrm=null;
	protected PFKeyConfig parentpane=null;
	protected int keyno=0;

	public KbdPFKey(PrankConfigMain frm,int no) {
		mainfrm=frm;
		keyno=no;
		setName("PF"+no);
		setText("PF"+no);
		setFont(getFont().deriveFont(10f));
		setHorizontalAlignment(JLabel.CENTER);
		setHorizontalTextPosition(JLabel.CENTER);
		setPreferredSize(PFKeyConfig.KEY_DIMENSION);
	}

	public void setParent(PFKeyConfig pane) {
		parentpane=pane;
	}

	// single key; 1 and 2 are the wide and high combined keys
	public int getCombinedType() {
		return 0;
	}

	// the idle image
	public void updateIcon() {
		loadIcon(1);
	}

	private void loadIcon(int state) {
		setIcon(new ImageIcon(getClass().getResource(String.format("/BrivoLor/KeyImage/common/PF%02d-%d.gif",keyno,state))));
	}

	public void mouseClicked(MouseEvent e) {
		KbdPFKey prevkey=mainfrm.g_activePFKey;
		mainfrm.g_activePFKey=this;
		prevkey.updateIcon();
		loadIcon(2);
		parentpane.inputkbdpane.setProgrammableObject(this);
		mainfrm.requestFocus();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
