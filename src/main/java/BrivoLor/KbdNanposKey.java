/*
 * A 30 by 30 KbdDefiningKey drawn from icon files that keeps a text description and uses its type
 * number as both poscode and scancode; after each mouse press or release it gives focus back to
 * the main frame.
 */
package BrivoLor;

import java.awt.event.MouseEvent;
import java.io.File;

public class KbdNanposKey extends KbdDefiningKey {
	  protected String keydesc="";

	    public KbdNanposKey(PrankConfigMain mainfrm,File fileicon,int type,String name,String desc)
	    {
	    	this(mainfrm, fileicon, null, type, name, desc);
	    }
	    	
	    public KbdNanposKey(PrankConfigMain mainfrm, File fileicon,
				File filedownicon, int type, String name, String desc) {
			super(mainfrm,fileicon,filedownicon,type,null,null,30,30,true);
			keydesc=desc;
			keyname=name;
			// The int is narrowed to a byte, so 200 becomes -56.
			poscode=(byte)type;
			scancode=poscode;

		}

		protected void     setKeyDescription(String desc) {
			keydesc=desc;
		}

		protected String   getKeyDescription() {
			return keydesc;
		}

		public void mousePressed(MouseEvent e) {
			super.mousePressed(e);
			mainfrm.requestFocus();
		}

		public void mouseReleased(MouseEvent e) {
			super.mouseReleased(e);
			mainfrm.requestFocus();
		}

}
