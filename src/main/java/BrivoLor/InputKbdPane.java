package BrivoLor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Shows the definition of the PF key being programmed, with the Shift, Ctrl and Alt toggle keys
 * and a Clear button. Keys typed on the main frame program that PF key.
 */
public class InputKbdPane extends JPanel {
	protected PrankConfigMain mainfrm=null;
	protected JTextArea msgpane=null;
	protected ProgrammableObject progobj=null;
	protected KbdKeyListener keylistener=null;
	protected KbdToggleKey[] togglekeys=null;

	/**
	 * no, msgField and parent are not read here.
	 */
	public InputKbdPane(PrankConfigMain frm,int no,JTextComponent msgField,ProgrammableObject obj,PFKeyConfig parent) {
		mainfrm=frm;
		msgpane=new JTextArea(4,40);
		msgpane.setLineWrap(true);
		msgpane.setEditable(false);
		// typed keys are read on the main frame
		msgpane.setFocusable(false);

		JPanel keypane=new JPanel();
		int[] toggles={44,58,60};   // Shift, Ctrl, Alt
		togglekeys=new KbdToggleKey[toggles.length];
		for(int i=0;i<toggles.length;i++) {
			// no target: the toggle keys program the active PF key
			togglekeys[i]=new KbdToggleKey(mainfrm,mainfrm.g_poscodename[toggles[i]],toggles[i],msgpane,null,60,30);
			keypane.add(togglekeys[i]);
		}
		JButton btnClear=new JButton("Clear");
		btnClear.setFocusable(false);
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				progobj.clearContent();
				msgpane.setText("");
				for(int i=0;i<togglekeys.length;i++)
					togglekeys[i].reset();
				mainfrm.requestFocus();
			}
		});
		keypane.add(btnClear);

		setLayout(new BorderLayout());
		add(new JScrollPane(msgpane),BorderLayout.CENTER);
		add(keypane,BorderLayout.SOUTH);
		setProgrammableObject(obj);
	}

	/**
	 * Makes obj the key that typed keys program, one KbdKeyListener at a time, and shows its
	 * definition.
	 */
	public void setProgrammableObject(ProgrammableObject obj) {
		mainfrm.removeKeyListener(keylistener);
		progobj=obj;
		keylistener=new KbdKeyListener(mainfrm,msgpane,obj);
		mainfrm.addKeyListener(keylistener);
		msgpane.setText(obj.getContent());
	}
}
