/*
 * A panel that shows the frame's PF keys in a combined box along the top, with an InputKbdPane
 * built for key 0 below it. The constructor rebinds every key of g_pfkey to this panel and makes
 * each key its own only mouse listener. It then makes key 0 the frame's active PF key and gives it
 * an icon that depends on its combined type.
 */
package BrivoLor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.undo.UndoManager;

/* 
   Displays the PF key panel and an input pane for configuring PF key definitions.
*/		
public class PFKeyConfig extends JPanel {
    protected static final int MAX_MSLEN=128;
    protected static Dimension KEY_DIMENSION=new Dimension(30,30);
    protected static final int MAX_KEY_ROW_WIDTH=480;
    protected static final int KEY_PANE_HEIGHT=300;
    protected static final int MAX_NO_DEF_KEYS=32;
    
	protected PrankConfigMain mainfrm=null;
    protected UndoAction undoAction=null;
    protected RedoAction redoAction=null;
    protected UndoManager undomgr=new UndoManager();
    protected Hashtable actions=new Hashtable();
    protected KbdPFKey[] pfkey=null;
    
    // input pane that displays the programming keys
	protected InputKbdPane  inputkbdpane=null;
	// message pane
	protected JPanel messagepane=null;

    public PFKeyConfig(PrankConfigMain parent,int no) {
    	mainfrm=parent;
    	// This is the frame's own array, not a copy, so the changes below apply to g_pfkey.
    	pfkey=mainfrm.g_pfkey;
  		for(int i=0;i<pfkey.length;i++) {
  			pfkey[i].setParent(this);
  			// Every existing mouse listener is removed first, so building the panel again does not
  			// leave a key with duplicate listeners.
  			MouseListener[] listenerList = pfkey[i].getListeners(MouseListener.class);	
  			for(int j=0;j<listenerList.length;j++){
  				pfkey[i].removeMouseListener(listenerList[j]);
  			}	
  			// the key handles its own mouse events
            pfkey[i].addMouseListener(pfkey[i]);
            pfkey[i].updateIcon();
	  	}	
  		
  		Box box=new PFKeyBox(mainfrm).makeCombinedPFKeyBox();
  		JPanel bxpnl=new JPanel();
  		bxpnl.setLayout(new BoxLayout(bxpnl,BoxLayout.X_AXIS));
  		bxpnl.add(box);
  		bxpnl.add(Box.createHorizontalGlue());
  	    this.setLayout(new BorderLayout());
        this.add(bxpnl,BorderLayout.NORTH);
        if( inputkbdpane==null ){
           inputkbdpane=new InputKbdPane(mainfrm,1,null,mainfrm.g_pfkey[0],this);
	       this.add(inputkbdpane,BorderLayout.CENTER);
	       mainfrm.g_activePFKey=mainfrm.g_pfkey[0];
	       mainfrm.g_pfkey[0].updateIcon();
	       // Types 0, 1 and 2 each load their own image from the classpath; any other type keeps
	       // the icon set by updateIcon just above.
	       if( mainfrm.g_pfkey[0].getCombinedType()==0) {
	    	  mainfrm.g_pfkey[0].setIcon(new ImageIcon(getClass().getResource("/BrivoLor/KeyImage/common/PF01-2.gif")));
	       }
	       else
	          if( mainfrm.g_pfkey[0].getCombinedType()==1) 	       
	              mainfrm.g_pfkey[0].setIcon(new ImageIcon(getClass().getResource("/BrivoLor/KeyImage/common/PF01w-2.gif")));
	          else
		          if( mainfrm.g_pfkey[0].getCombinedType()==2) 	       
		              mainfrm.g_pfkey[0].setIcon(new ImageIcon(getClass().getResource("/BrivoLor/KeyImage/common/PF01h-2.gif")));	 
         }
  	     // take focus so keyboard input reaches this panel
		 this.requestFocus();
		 // validate lays out the children just added.
		 this.validate();	  	 
		 // right click 
		 addMouseListener(new PrankToolKit.KbdPaneMouseListener(inputkbdpane));
    }

}
