package BrivoLor;

import java.io.File;

/**
 * A key that a POS keyboard lacks, such as F1, built like a POS key.
 */
public class KbdVirtualKey extends KbdNanposKey {

	public KbdVirtualKey(PrankConfigMain mainfrm,File fileicon,int type,String name,String desc) {
		super(mainfrm,fileicon,type,name,desc);
	}
}
