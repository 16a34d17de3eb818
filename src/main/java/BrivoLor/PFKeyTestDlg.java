/*
 * Builds a non-modal dialog owned by the main configuration frame and shows it at once, centred on
 * the screen. Its text area is the pane PFTestKeyListener appends key labels to, reached through
 * the frame's g_pfkeytestdlg field. Clear empties that area, and Close disposes the dialog and
 * clears the field.
 */
package BrivoLor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class PFKeyTestDlg extends JDialog {

    protected InputKbdPane inputkbdpane = null;
    protected PrankConfigMain mainfrm = null;
    protected Container mainpane = null;
    protected JTextArea mainjta = null;
    protected JButton btnClear = new JButton("Clear");
    protected JButton btnClose = new JButton("Close");

    public  PFKeyTestDlg (PrankConfigMain mainfrm) {
        // The false argument makes the dialog non-modal, so the main frame keeps taking input
        // while it is open.
        super (mainfrm, "PF Keys Definition Test Panel", false);
        this.mainfrm = mainfrm;
        Container contentPane = getContentPane();
        mainjta = new JTextArea();
        // swallow F10 in the text area
        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0);
        // A WHEN_FOCUSED binding is checked before ancestor and window bindings, so while the text
        // area has focus, F10 runs this empty action and goes no further up the component tree.
        mainjta.registerKeyboardAction
                        (new ActionListener() {
                                 public void actionPerformed(ActionEvent e) {
                                 }
                        },key, JComponent.WHEN_FOCUSED);
        mainjta.setFont(new Font("Courier", Font.BOLD, 15));
        mainjta.setForeground(Color.blue);
        mainjta.setBackground(Color.lightGray);
        mainjta.setLineWrap(true);
        mainjta.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        contentPane.add(new JScrollPane(mainjta), BorderLayout.CENTER);

        Border btnBorder = BorderFactory.createRaisedBevelBorder();
        Dimension dim = new Dimension(60, 26);
        // Clear acts on mouse release, then puts focus back in the text area so the next key
        // presses land there again.
        btnClear.addMouseListener(new MouseAdapter() {
                                      public void mouseReleased(MouseEvent e) {
                                          mainjta.setText("");
                                          mainjta.requestFocus();
                                      }
                                  });
        btnClear.setBorder(btnBorder);
        btnClear.setPreferredSize(dim);
        // Clearing the frame's g_pfkeytestdlg after dispose drops its reference to the closed
        // dialog. PFTestKeyListener's constructor reads that field, so it must be set again before
        // a new listener is made.
        btnClose.addMouseListener(new MouseAdapter() {
                                      public void mouseReleased(MouseEvent e) {
                                          dispose();
                                          mainfrm.g_pfkeytestdlg = null;
                                      }
                                  });
        btnClose.setBorder(btnBorder);
        btnClose.setPreferredSize(dim);
        JPanel panel1 = new JPanel();
        panel1.setLayout(new FlowLayout());
        panel1.add(btnClear);
        panel1.add(btnClose);
        contentPane.add(panel1, BorderLayout.SOUTH);
        // The size is set before getBounds so the centring uses 420 by 360; on a 1920 by 1080
        // screen the dialog lands at x 750, y 360.
        this.setSize(420, 360);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle abounds = this.getBounds();
        this.setLocation((screenSize.width - abounds.width) / 2, (screenSize.height - abounds.height) / 2);
        this.setVisible(true);
    }

    /**
     * Focus requests on the dialog are passed to the text area, so callers that focus the dialog
     * land there.
     */
    public void requestFocus() {
        mainjta.requestFocus();
    }

}
