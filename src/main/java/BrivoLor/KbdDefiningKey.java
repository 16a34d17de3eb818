package BrivoLor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * An on-screen key that adds its entry to a definition: on a press with 0, on a release with 0x80.
 * Without a target it programs the active PF key, and without a message field it shows the
 * content in the input pane's.
 */
public class KbdDefiningKey extends JLabel implements MouseListener {
	protected PrankConfigMain mainfrm=null;
	// the component that the focus goes back to
	protected Component parent=null;
	protected JTextComponent msgpane=null;
	protected ProgrammableObject targetobj=null;
	protected String keyname="";
	protected byte poscode=0;
	protected byte scancode=0;
	protected Icon upimg=null;
	protected Icon downimg=null;

	// a text key, which shows its name
	public KbdDefiningKey(PrankConfigMain main,String name,int type,JTextComponent msgField,ProgrammableObject obj,int w,int h,boolean listen) {
		super(name,JLabel.CENTER);
		keyname=name;
		init(main,type,msgField,obj,w,h,listen);
	}

	// an icon key; without image files it is drawn blank
	public KbdDefiningKey(PrankConfigMain main,File fileicon,File filedownicon,int type,JTextComponent msgField,ProgrammableObject obj,int w,int h,boolean listen) {
		if( fileicon!=null )
			upimg=new ImageIcon(fileicon.getPath());
		downimg=(filedownicon!=null) ? new ImageIcon(filedownicon.getPath()) : upimg;
		setIcon(upimg);
		init(main,type,msgField,obj,w,h,listen);
	}

	private void init(PrankConfigMain main,int type,JTextComponent msgField,ProgrammableObject obj,int w,int h,boolean listen) {
		mainfrm=main;
		parent=main;
		msgpane=msgField;
		targetobj=obj;
		poscode=(byte)type;
		scancode=(byte)type;
		setBorder(BorderFactory.createRaisedBevelBorder());
		// fixed size, also in the input panels' boxes
		Dimension size=new Dimension(w,h);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
		if( listen )
			addMouseListener(this);
	}

	protected void addDefiningKey(int flag) {
		ProgrammableObject obj=(targetobj!=null) ? targetobj : mainfrm.g_activePFKey;
		JTextComponent field=(msgpane!=null) ? msgpane : mainfrm.g_activePFKey.parentpane.inputkbdpane.msgpane;
		if( obj.getContentSize() >= obj.getDefSeqLimit() ) {
			mainfrm.printStatusMsg(Color.red, obj.getName() +" 16 key defining is full");
			return;
		}
		obj.addContent(keyname,(byte)(poscode|flag));
		field.setText(obj.getContent());
	}

	public void mousePressed(MouseEvent e) {
		setIcon(downimg);
		addDefiningKey(0);
	}

	public void mouseReleased(MouseEvent e) {
		setIcon(upimg);
		addDefiningKey(0x80);
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
