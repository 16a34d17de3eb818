/*
 * A non-modal dialog that lists the main frame's g_nankeylst keys, each beside a label holding its
 * description, two pairs to a row inside a scrolled GridBagLayout panel. The two constructors
 * differ only in the owner window, and both go straight to init, which builds, sizes and shows the
 * dialog. Whenever the dialog itself gains focus it hands focus back to the main frame.
 */
package BrivoLor;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

public class KbdNanposKeyDlg extends JDialog implements FocusListener{
	protected InputKbdPane  inputkbdpane=null;
	protected PrankConfigMain mainfrm=null;
    protected Container mainpane=null;
    protected JTextComponent  parmsgpane=null; 
    protected ProgrammableObject progobj=null;
    protected InputKbdPane  keyparent=null;   // parent kbd pane

    protected KbdNanposKey[] virkeylst=null;
    // the desciption field after each key
    protected JLabel[]    vkdesclst=null;
    
    protected JButton addnewVirKey=null;
    protected JButton deleteVirKey=null;
    protected JButton modifyVirKey=null;
    
    protected int novkey=0;


    public KbdNanposKeyDlg(PrankConfigMain parent,JDialog alert,JTextComponent msgpane,ProgrammableObject obj) {
	    super(alert, "POS Key Input Panel", false);	
        init(parent,msgpane,obj);
    }

    public KbdNanposKeyDlg(PrankConfigMain parent,JTextComponent msgpane,ProgrammableObject obj) {
	    super(parent, "POS Key Input Panel", false);	
        init(parent,msgpane,obj);
    }

	public void init(PrankConfigMain parent,JTextComponent msgpane,ProgrammableObject obj) {
    	mainfrm=parent;
      Container contentPane = getContentPane();
      // create POS key text-descriptions
      JLabel[]    desclst=new JLabel[mainfrm.g_nankeylst.length];
        
      // Label i is built from key i, so the two arrays stay parallel for the layout.
      for(int i=0;i<mainfrm.g_nankeylst.length;i++) {
    	desclst[i]=new JLabel(mainfrm.g_nankeylst[i].getKeyDescription());
	  }  
	  
      JPanel messagearea=new JPanel();
      GridBagLayout subpanelLayout = new GridBagLayout();
      messagearea.setLayout(subpanelLayout);
	 
      // keys with their descriptions
	  addLabelTextRows(mainfrm.g_nankeylst,desclst,subpanelLayout,messagearea);
		      
      contentPane.add(new JScrollPane(messagearea));
      // focusGained sends the focus back to the main frame
      addFocusListener(this);

      // pack runs next and resizes the dialog to its preferred size, so only the 500, 100 position
      // survives from these bounds.
      setBounds(500, 100, 800, 600);
      pack();
      // Showing happens inside init, so constructing the dialog puts it on screen at once.
      setVisible(true);
     
	}

    // places two key/description pairs per row
    private void addLabelTextRows(JComponent[] labels,
                                  JComponent[] textFields,
                                  GridBagLayout gridbag,
                                  Container container) {
      GridBagConstraints c=new GridBagConstraints();
      c.anchor = GridBagConstraints.CENTER;
      c.insets = new Insets(1,6,0,0);
      // Each pass consumes two entries, since i also steps after the left half; e.g. six keys give
      // rows (0,1), (2,3) and (4,5).
      for (int i = 0; i < labels.length; i++) {
        c.anchor = GridBagConstraints.EAST;
        // RELATIVE makes the left box the next-to-last cell of its row, anchored east.
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        Box box=new Box(BoxLayout.X_AXIS);
        box.add(labels[i]);
        box.add(textFields[i]);
        gridbag.setConstraints(box, c);
        container.add(box);
        i++;
        
        c.anchor = GridBagConstraints.WEST;
        // REMAINDER makes the right box close the row, so the next pass starts a new one.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        Box box2=new Box(BoxLayout.X_AXIS);
        box2.add(labels[i]);
        box2.add(textFields[i]);
        gridbag.setConstraints(box2, c);
        container.add(box2);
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
