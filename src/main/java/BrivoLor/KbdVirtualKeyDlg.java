/*
 * A non-modal dialog listing the main frame's g_virkeylst keys with a description label beside
 * each, one pair to a row inside a scrolled GridBagLayout panel. The two constructors differ only
 * in their owner, and both hand off to init, which builds, sizes and shows the dialog at once.
 * When the dialog gains focus it passes focus straight back to the main frame.
 */
package BrivoLor;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public class KbdVirtualKeyDlg extends JDialog implements FocusListener{
	protected InputKbdPane  inputkbdpane=null;
	protected PrankConfigMain mainfrm=null;
    protected Container mainpane=null;
    protected JTextComponent  parmsgpane=null; 
    protected ProgrammableObject progobj=null;
    protected InputKbdPane  keyparent=null;   // parent kbd pane

    protected KbdVirtualKey[] virkeylst=null;
    // the desciption field after each virtual key
    protected JLabel[]    vkdesclst=null;
    
    protected JButton addnewVirKey=null;
    protected JButton deleteVirKey=null;
    protected JButton modifyVirKey=null;
    
    protected int novkey=0;


    public KbdVirtualKeyDlg(PrankConfigMain parent,JDialog alert,JTextComponent msgpane,ProgrammableObject obj) {
	    super(alert, "Virtual Key Input Panel", false);	
        init(parent,msgpane,obj);
    }

    public KbdVirtualKeyDlg(PrankConfigMain parent,JTextComponent msgpane,ProgrammableObject obj) {
	    super(parent, "Virtual Key Input Panel", false);	
        init(parent,msgpane,obj);
    }

	public void init(PrankConfigMain parent,JTextComponent msgpane,ProgrammableObject obj) {
    	mainfrm=parent;
      Container contentPane = getContentPane();
      // create virtual key text-descriptions
      JLabel[]    desclst=new JLabel[mainfrm.g_virkeylst.length];
        
      // Label i is made from key i's description, keeping the two arrays parallel for
      // addLabelTextRows.
      for(int i=0;i<mainfrm.g_virkeylst.length;i++) {
    	desclst[i]=new JLabel(mainfrm.g_virkeylst[i].getKeyDescription());
	  }  
	  
      JPanel messagearea=new JPanel();
      GridBagLayout subpanelLayout = new GridBagLayout();
      messagearea.setLayout(subpanelLayout);
	 
      // keys with their descriptions
	  addLabelTextRows(mainfrm.g_virkeylst,desclst,subpanelLayout,messagearea);
		      
      contentPane.add(new JScrollPane(messagearea));
      // focusGained sends the focus back to the main frame
      addFocusListener(this);

      // pack then resizes the dialog to its preferred size, so of these bounds only the 500, 100
      // position is kept.
      setBounds(500, 100, 800, 600);
      pack();
      setVisible(true);
     
	}

    private void addLabelTextRows(JComponent[] labels,
                                  JComponent[] textFields,
                                  GridBagLayout gridbag,
                                  Container container) {
      GridBagConstraints c=new GridBagConstraints();
      c.anchor = GridBagConstraints.EAST;
      c.insets = new Insets(1,6,0,0);
      // One row per key: the key is placed as the next-to-last cell anchored east and its label as
      // the closing cell anchored west, so five keys give five rows.
      for (int i = 0; i < labels.length; i++) {
        c.anchor = GridBagConstraints.EAST;
        c.gridwidth = GridBagConstraints.RELATIVE;
        // NONE leaves each component at its preferred size instead of stretching it across the
        // cell.
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        gridbag.setConstraints(labels[i], c);
        container.add(labels[i]);

        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        gridbag.setConstraints(textFields[i], c);
        container.add(textFields[i]);
      }
    }

    public boolean isManagingFocus() {
        return true;
    }

	public void focusGained(FocusEvent e) {
		mainfrm.requestFocus();
	}

	public void focusLost(FocusEvent e) {
		;
	}
			
 	 	
}
