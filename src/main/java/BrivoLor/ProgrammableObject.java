package BrivoLor;

import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Holds one key's definition: an ordered list of entries, each a key name and a one-byte code,
 * where a code with 0x80 set marks a release.
 */
public class ProgrammableObject extends JLabel {
	protected ArrayList<String> keynames=new ArrayList<String>();
	protected ArrayList<Byte> keycodes=new ArrayList<Byte>();

	public void addContent(String keyname,byte code) {
		keynames.add(keyname);
		keycodes.add(code);
	}

	public void clearContent() {
		keynames.clear();
		keycodes.clear();
	}

	public int getContentSize() {
		return keynames.size();
	}

	public int getDefSeqLimit() {
		return PFKeyConfig.MAX_NO_DEF_KEYS;
	}

	/**
	 * Each entry as two spaces and its name, with ^ before the name of a release.
	 */
	public String getContent() {
		StringBuffer buf=new StringBuffer();
		for(int i=0;i<keynames.size();i++) {
			buf.append((keycodes.get(i)&0x80)!=0 ? "  ^" : "  ");
			buf.append(keynames.get(i));
		}
		return buf.toString();
	}
}
