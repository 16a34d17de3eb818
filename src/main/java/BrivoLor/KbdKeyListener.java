/*
 * Turns the scan codes that the main frame's system object reports into entries of a
 * ProgrammableObject's definition sequence, and rewrites the message pane with the sequence text
 * after every addition. keyPressed adds each code that differs from the last one it added.
 * keyReleased clears that memory and checks whether the first code opens a POS entry mode. In that
 * mode a listed POS code is recorded over two calls to addDefiningKey: first as a press value,
 * then as the same value with bit 0x80 set, after which the mode ends. Any other code is mapped
 * through the frame's g_scan2poscode and g_poscodename tables, keeping its release bit.
 */
package BrivoLor;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

public class KbdKeyListener implements KeyListener
{
	protected InputKbdPane inputkbdpane=null;
	protected PrankConfigMain mainfrm=null;
	protected Container mainpane=null;

	protected JTextComponent	msgpane=null;
	protected ProgrammableObject bufpo=null;
	/**
	 * Last code added by keyPressed, or 0 when there is none; keyReleased resets it so the next
	 * press of the same key is recorded again.
	 */
	private byte prevcode=0;

	/**
	 * True once the press half of a POS key has been added in POS mode and its release half is
	 * still due.
	 */
	private boolean NANPOSChecked=false;
	/**
	 * Set by keyReleased when the first reported code is -30 or -14; cleared when a POS pair is
	 * finished, when the buffer is full, or after any ordinary code with a valid mapping.
	 */
	private boolean NANPOSMode=false;

   /**
    * True for the eighteen codes that addDefiningKey records as POS keys 1 to 18.
    */
   private boolean isNANPOSIdentifyCode(int pressedcode){
	   
       switch(pressedcode) {
    	   case -39:   // POS key 1
    	   case -38:   // POS key 2
    	   case -37:   // POS key 3
    	   case -36:   // POS key 4
    	   case -35:   // POS key 5
    	   case -34:   // POS key 6
    	   case -22:   // POS key 7
    	   case -21:   // POS key 8
    	   case -20:   // POS key 9
    	   case -19:   // POS key 10
    	   case -33:   // POS key 11
           case -29:   // POS key 12
    	   case -27:   // POS key 13
    	   case -26:   // POS key 14
    	   case -25:   // POS key 15
    	   case -24:   // POS key 16
    	   case -18:   // POS key 17
    	   case -28:   // POS key 18
       	   return true;
       }     
       return false;
   }
   
   /**
    * Only -30 and -14 open POS mode, and keyReleased never adds them to the sequence.
    */
   private boolean isNANPOSCode(int pressedcode){
	  
       switch(pressedcode) {
    	  case -30:
          case -14:
       	   return true;
       }     
	   return false;
   }
   
   /**
    * True only when scode repeats prevcode and is one of 42, 29, 56 or 54; keyPressed then skips
    * it.
    */
   private boolean isRepeatedToggleKey(byte scode){
	   if( scode!=prevcode)
		   return false;
   	   switch(scode) {
           case 42:
           case 29:
           case 56:
           case 54:
               return true;
       }     
       return false;
   }

   public KbdKeyListener(PrankConfigMain frm,JTextComponent pane,ProgrammableObject obj) {
	    mainfrm=frm;
	    msgpane=pane;
	    bufpo=obj;
	    prevcode=0;
   }

   /**
    * Worked trace: a held key firing pressed events with codes [5] adds 5 once and sets prevcode
    * to 5, so later events with [5] add nothing until keyReleased sets prevcode back to 0.
    */
   public void keyPressed(KeyEvent e) {
	   
	   // Codes come from mainfrm.system; the KeyEvent itself is not read.
	   byte[] scodes=mainfrm.system.getScanCode();
	   for(int i=0;i<scodes.length;i++){
		   if( isRepeatedToggleKey(scodes[i]) ) {
			      continue;   
		   }	
		   if(prevcode!=scodes[i]) {
				 addDefiningKey(scodes[i]);
			 	 prevcode=scodes[i];
		   }
	   }
   }

   public void keyReleased(KeyEvent e) {
	    prevcode=0;
	    byte[] scodes=mainfrm.system.getScanCode();
	    byte scancode;
	    
	    // An empty array gives scancode 0, which matches no POS code, so the ordinary branch runs
	    // and adds nothing.
	    if(scodes.length!=0)
	       scancode=scodes[0];
	    else scancode=0;
	    
	    	
	    // Only the first code decides the branch; e.g. [-30, -39] turns on POS mode, skips -30,
	    // and adds -39 as the first half of POS key 1.
	    if( isNANPOSIdentifyCode(scancode)||isNANPOSCode(scancode)) {
	      if( isNANPOSCode(scancode))  { 
	        NANPOSMode=true;
	        System.out.println(scancode+" appears!Enter NANPOS Mode!");	 
	      }	  
	      
	      for(int i=0;i<scodes.length;i++){
	    	if(!isNANPOSCode(scodes[i]))
		       addDefiningKey(scodes[i]);
	      }   
	    }else 
	    {
	      for(int i=0;i<scodes.length;i++){
		    addDefiningKey(scodes[i]);
		    if(prevcode==(scodes[i]&0xff&0x7f))
		        prevcode=0;
	      }
	    }
   }

   public void keyTyped(KeyEvent e) {
   }

   /**
    * Appends one code to bufpo and refreshes msgpane; POS codes arriving outside POS mode are
    * dropped without any status message.
    */
   protected void addDefiningKey(byte scode) {
	     System.out.println("scancode: "+scode);
	     if( isNANPOSIdentifyCode(scode) ){
		    if( NANPOSMode ) { 		
			  // A full buffer ends POS mode and clears the pending half, so a half-entered pair is
			  // never completed.
			  if( bufpo.getContentSize() >= bufpo.getDefSeqLimit() ) {
                 mainfrm.printStatusMsg(Color.red, bufpo.getName() +" 16 key defining is full");
		  	     NANPOSChecked=false;
			     
			     NANPOSMode=false;
			     System.out.println("Quit NANPOS Mode!");
		         return;
			   }
		  	   if( !NANPOSChecked )	{
		  	 	 mainfrm.printStatusMsg(Color.red, " pressed key is a POS key!");
		  		 
		  		 
				 // Each POS key adds its own fixed value under a label; e.g. -39 adds 14 labelled
				 // POS Key 1.
				 switch(scode) {
				   case -39:     // POS key 1
				      bufpo.addContent(" POS Key 1 ",(byte)14);
				      msgpane.setText(bufpo.getContent());
				      break;
				   case -38:     // POS key 2
					  bufpo.addContent(" POS Key 2 ",(byte)29);
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -37:     // POS key 3
					  bufpo.addContent(" POS Key 3 ",(byte)59);	
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -36:     // POS key 4
					  bufpo.addContent(" POS Key 4 ",(byte)63);	
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -35:     // POS key 5 
					  bufpo.addContent(" POS Key 5 ",(byte)66);	
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -34:     // POS key 6 
					  bufpo.addContent(" POS Key 6 ",(byte)71);
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -33:     // POS key 11
						bufpo.addContent(" POS Key 11 ",(byte)78);
						msgpane.setText(bufpo.getContent());  
					  break;
				   case -29:     // POS key 12
						bufpo.addContent(" POS Key 12 ",(byte)82);
						msgpane.setText(bufpo.getContent());  					  
					  break;
				   case -28:     // POS key 18
						bufpo.addContent(" POS Key 18 ",(byte)127);
						msgpane.setText(bufpo.getContent());  	
					  break;
				   case -27:     // POS key 13 
						bufpo.addContent(" POS Key 13 ",(byte)87);
						msgpane.setText(bufpo.getContent());  
						break;
				   case -26:     // POS key 14
						bufpo.addContent(" POS Key 14 ",(byte)88);
						msgpane.setText(bufpo.getContent());  
						break;
				   case -25:     // POS key 15 
						bufpo.addContent(" POS Key 15 ",(byte)94);	
						msgpane.setText(bufpo.getContent()); 
						break;
				   case -24:     // POS key 16 
						bufpo.addContent(" POS Key 16 ",(byte)109);	
						msgpane.setText(bufpo.getContent());  
						break;			
				   case -22:     // POS key 7
					  bufpo.addContent(" POS Key 7 ",(byte)72);
					  msgpane.setText(bufpo.getContent());
					  break;
				   case -21:     // POS key 8
						bufpo.addContent(" POS Key 8 ",(byte)73);
						msgpane.setText(bufpo.getContent()); 
					  break;
				   case -20:     // POS key 9
						bufpo.addContent(" POS Key 9 ",(byte)74);
						msgpane.setText(bufpo.getContent()); 
					  break;
				   case -19:     // POS key 10
						bufpo.addContent(" POS Key 10 ",(byte)77);
						msgpane.setText(bufpo.getContent());  
					  break;
				   case -18:     // POS key 17
						bufpo.addContent(" POS Key 17 ",(byte)111);
						msgpane.setText(bufpo.getContent());
						break;
				   default:
					  ;
				 }	
				 // The next POS code, whichever key it is, is taken as the release half.
				 NANPOSChecked=true;
		  	   }
			   else { // checked: second press adds the release code
				 // Same values with bit 0x80 set; e.g. POS key 1 gives 14|0x80 = 142, stored in
				 // the byte as -114.
				 switch(scode) {
				 	   case -39:     // POS key 1
						  bufpo.addContent(" POS Key 1 ",(byte)(14|0x80));
				          msgpane.setText(bufpo.getContent());
						  break;
					   case -38:     // POS key 2
						  bufpo.addContent(" POS Key 2 ",(byte)(29|0x80));
						  msgpane.setText(bufpo.getContent());
						  break;
					   case -37:     // POS key 3
						  bufpo.addContent(" POS Key 3 ",(byte)(59|0x80));	
						  msgpane.setText(bufpo.getContent());
						  break;
					   case -36:     // POS key 4
						  bufpo.addContent(" POS Key 4 ",(byte)(63|0x80));	
						  msgpane.setText(bufpo.getContent());
						  break;
					   case -35:     // POS key 5 
						  bufpo.addContent(" POS Key 5 ",(byte)(66|0x80));	
						  msgpane.setText(bufpo.getContent());
						  break;
					   case -34:     // POS key 6 
						  bufpo.addContent(" POS Key 6 ",(byte)(71|0x80));
						  msgpane.setText(bufpo.getContent());
						  break;				 		  
					   case -33:     // POS key 11
								bufpo.addContent(" POS Key 11 ",(byte)(78|0x80));
								msgpane.setText(bufpo.getContent());  
						  break;
					   case -29:     // POS key 12
								bufpo.addContent(" POS Key 12 ",(byte)(82|0x80));
								msgpane.setText(bufpo.getContent());  					  
						  break;
					   case -28:     // POS key 18
								bufpo.addContent(" POS Key 18 ",(byte)(127|0x80));
								msgpane.setText(bufpo.getContent());  	
						  break;
					   case -27:     // POS key 13 
						   bufpo.addContent(" POS Key 13 ",(byte)(87|0x80));
						   msgpane.setText(bufpo.getContent());  
						  break;
					   case -26:     // POS key 14
								bufpo.addContent(" POS Key 14 ",(byte)(88|0x80));
								msgpane.setText(bufpo.getContent());  
								break;
					   case -25:     // POS key 15 
								bufpo.addContent(" POS Key 15 ",(byte)(94|0x80));	
								msgpane.setText(bufpo.getContent()); 
								break;
					   case -24:     // POS key 16 
								bufpo.addContent(" POS Key 16 ",(byte)(109|0x80));	
								msgpane.setText(bufpo.getContent());  
								break;			
					   case -22:     // POS key 7
						  bufpo.addContent(" POS Key 7 ",(byte)(72|0x80));
						  msgpane.setText(bufpo.getContent());
						  break;
					   case -21:     // POS key 8
							    bufpo.addContent(" POS Key 8 ",(byte)(73|0x80));
								msgpane.setText(bufpo.getContent()); 
						  break;
					   case -20:     // POS key 9
								bufpo.addContent(" POS Key 9 ",(byte)(74|0x80));
								msgpane.setText(bufpo.getContent()); 
						  break;
					   case -19:     // POS key 10
								bufpo.addContent(" POS Key 10 ",(byte)(77|0x80));
								msgpane.setText(bufpo.getContent());  
						  break;
					   case -18:     // POS key 17
						  bufpo.addContent(" POS Key 17 ",(byte)(111|0x80));
					      msgpane.setText(bufpo.getContent());
						  break;
				   default:
					  ;
				 }	
				 NANPOSChecked=false;	 
				 
				 NANPOSMode=false;
				 System.out.println("Quit NANPOS Mode!");
			   }	
			}
	     } else {
	    	 // Masking with 0x7f drops the release bit, so press and release of one key share a
	    	 // table slot; e.g. scode -98 (0x9E) gives off 0x1E = 30.
	    	 int off=scode&0xff&0x7f; // scan code index	
		     if( off>=0&&off<=0x7f) {
			    byte poscode=mainfrm.g_scan2poscode[off];
			    // A negative table entry marks a code that may not be defined; the method returns
			    // before touching the buffer or POS mode.
			    if( poscode< 0 ) {
				  mainfrm.printStatusMsg(Color.red, " pressed key is NOT a legal definning key");
				  return;
		 	    }
				// Stores the frame in the JVM-wide system properties under the key mainfrm.
				System.getProperties().put("mainfrm", mainfrm);
			    
			    if( bufpo.getContentSize() >= bufpo.getDefSeqLimit() ) {
				  mainfrm.printStatusMsg(Color.red, bufpo.getName() +" 16 key defining is full");
				  NANPOSChecked=false;
				     
				  NANPOSMode=false;
				  System.out.println("Quit NANPOS Mode!");
				} else {
				    String keyname=mainfrm.g_poscodename[poscode];
				    // high bit set means key release
				    if( (scode&0xff&0x80)!=0) {
					    // The release flag carries over to the stored value, so -98 with table
					    // entry p stores 0x80|p.
					    bufpo.addContent(keyname,(byte)(0x80|poscode));	
					    msgpane.setText(bufpo.getContent());
				    } else {    
				       bufpo.addContent(keyname,poscode);	
				       msgpane.setText(bufpo.getContent());
				    }	
				}
				NANPOSMode=false;
				System.out.println("Quit NANPOS Mode!");	
		     } else {
			     mainfrm.printStatusMsg(Color.green, "system error: unknow input key, please try again  ");
			     return;
		     }	
	     } 		  
     }
}
