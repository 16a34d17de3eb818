package BrivoLor;

import javax.swing.Box;

/**
 * Lays out the PF keys in order, in rows no wider than PFKeyConfig.MAX_KEY_ROW_WIDTH.
 */
public class PFKeyBox {
	protected PrankConfigMain mainfrm=null;

	public PFKeyBox(PrankConfigMain frm) {
		mainfrm=frm;
	}

	public Box makeCombinedPFKeyBox() {
		Box box=Box.createVerticalBox();
		Box row=null;
		int width=0;
		for(int i=0;i<mainfrm.g_pfkey.length;i++) {
			int w=mainfrm.g_pfkey[i].getPreferredSize().width;
			if( row==null||width+w>PFKeyConfig.MAX_KEY_ROW_WIDTH ) {
				row=Box.createHorizontalBox();
				box.add(row);
				width=0;
			}
			row.add(mainfrm.g_pfkey[i]);
			width+=w;
		}
		return box;
	}
}
