/*
 * A defining key that flips between up and down on each click, swapping icons. It passes 0 to the
 * superclass addDefiningKey when it goes down and 0x80 when it comes back up. Every click, press
 * and release returns focus to the parent.
 */
package BrivoLor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.text.JTextComponent;

public class KbdToggleKey extends KbdDefiningKey implements MouseListener {
	 
  private final boolean BTN_DOWN=true;
  private final boolean BTN_UP=false;

  /**
   * BTN_UP (false) or BTN_DOWN (true); reset puts it back to up without calling addDefiningKey.
   */
  private boolean status=BTN_UP;
  	  
  public KbdToggleKey(PrankConfigMain main,String keyname,int type,JTextComponent msgField,ProgrammableObject targetobj) {
  	  this(main,keyname, type,msgField,targetobj,30,30);
  }

  public KbdToggleKey(PrankConfigMain main,String keyname,int type,JTextComponent msgField,ProgrammableObject targetobj,int w,int h) {
	    super(main,keyname,type,msgField,targetobj,w,h,false);
	    status=BTN_UP;
	    addMouseListener(this);
  }

  public KbdToggleKey(PrankConfigMain main,File fileicon,File filedownicon,int type,JTextComponent msgpane,ProgrammableObject targetobj,int w,int h) {
	    super(main,fileicon,filedownicon,type,msgpane,targetobj,w,h,false);
	  status=BTN_UP;
	  addMouseListener(this);	
 }    	

  public void mouseClicked(MouseEvent e) {
  	if( status==BTN_UP ) {
  		status=BTN_DOWN;
     	setIcon(downimg);
     	super.addDefiningKey(0);
     	// The second click replaces this prompt with an empty message.
     	mainfrm.printStatusMsg("Enter alpha key or Save ,In order to complete the key programming, please re-enter the marked keys again");
  	} else {
	   status=BTN_UP;	
	   setIcon(upimg);
       super.addDefiningKey(0x80);
	   mainfrm.printStatusMsg("");
  	}
  	
  	parent.requestFocus();
  }

  public void	mousePressed(MouseEvent e) {
  	parent.requestFocus();
  }

  public void   mouseReleased(MouseEvent e) {
    parent.requestFocus();  	
  }

  public void   mouseEntered(MouseEvent e) {
      ;
  }
 
  public void   mouseExited(MouseEvent e) {
      ;	
  }		

  // reset key status
  public void   reset() {
	   status=BTN_UP;
	   setIcon(upimg);
  }
 
 }
