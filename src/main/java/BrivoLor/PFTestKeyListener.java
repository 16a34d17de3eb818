/*
 * Turns key events into readable labels appended to the test dialog's text area. On press,
 * function keys F1 to F12 are recognised by their AWT key code and their name is appended. On
 * release, each byte from the system's scan-code array is checked against a set of POS key codes
 * using a two-flag state machine. An access code arms the mode, the next POS key is reported, and
 * the POS key after that disarms the mode without being reported.
 */
package BrivoLor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

public class PFTestKeyListener implements KeyListener {
    protected PrankConfigMain mainfrm = null;
    protected JTextComponent msgpane = null;
    /**
     * This flag is set once a POS key has been reported in the current mode; the next POS key then
     * ends the mode instead of being reported.
     */
    private boolean NANPOSChecked = false;
    /**
     * True between the access code and the POS key that ends the mode; while it is false, POS keys
     * append nothing.
     */
    private boolean NANPOSMode = false;

    public PFTestKeyListener(PrankConfigMain MainFrame) {
        this.mainfrm = MainFrame;
        // The dialog must already exist in the frame's g_pfkeytestdlg field, since its text area
        // is captured here once and kept even after that field is cleared.
        msgpane = mainfrm.g_pfkeytestdlg.mainjta;
        System.out.println("PFTestKeyListener");
    }

     public void keyReleased (KeyEvent k) {

        byte[] as = mainfrm.system.getScanCode();
        // Every byte of the returned array is handled in order, so several codes from one release
        // each advance the state machine; an empty array does nothing.
        for (int i=0; i<as.length; i++) {
            byte scancode= as[i];
            System.out.println("(Released)scancode: "+scancode);
            switch (scancode) {
            // All eighteen POS cases fall through to the shared block below, which picks the label
            // by matching the code a second time.
            case -39: //POS 1

            case -38: //POS 2

            case -37: //POS 3

            case -36: //POS 4

            case -35: //POS 5

            case -34: //POS 6

            case -22: //POS 7

            case -21: //POS 8

            case -20: //POS 9

            case -19: //POS 10

            case -33: //POS 11

            case -29: //POS 12

            case -27: //POS 13

            case -26: //POS 14

            case -25: //POS 15

            case -24: //POS 16

            case -18: //POS 17

            case -28: //POS 18

            {
                // A worked trace of released codes -30, -39, -38: -30 sets the mode, -39 appends '
                // POS Key 1 ' and sets the checked flag, and -38 clears both flags and appends
                // nothing. A further -39 would then be ignored until -30 comes again.
                if(NANPOSMode){
                    if(! NANPOSChecked) {
                        switch (scancode) {
                        case -39: //POS 1
                        msgpane.setText(msgpane.getText()+"' POS Key 1 '");
                        break;
                    case -38: //POS 2
                        msgpane.setText(msgpane.getText()+"' POS Key 2 '");
                        break;
                    case -37: //POS 3
                        msgpane.setText(msgpane.getText()+"' POS Key 3 '");
                        break;
                    case -36: //POS 4
                        msgpane.setText(msgpane.getText()+"' POS Key 4 '");
                        break;
                    case -35: //POS 5
                        msgpane.setText(msgpane.getText()+"' POS Key 5 '");
                        break;
                    case -34: //POS 6
                        msgpane.setText(msgpane.getText()+"' POS Key 6 '");
                        break;
                    case -22: //POS 7
                        msgpane.setText(msgpane.getText()+"' POS Key 7 '");
                        break;
                    case -21: //POS 8
                        msgpane.setText(msgpane.getText()+"' POS Key 8 '");
                        break;
                    case -20: //POS 9
                        msgpane.setText(msgpane.getText()+"' POS Key 9 '");
                        break;
                    case -19: //POS 10
                        msgpane.setText(msgpane.getText()+"' POS Key 10 '");
                        break;
                    case -33: //POS 11
                        msgpane.setText(msgpane.getText()+"' POS Key 11 '");
                        break;
                    case -29: //POS 12
                        msgpane.setText(msgpane.getText()+"' POS Key 12 '");
                        break;
                    case -27: //POS 13
                        msgpane.setText(msgpane.getText()+"' POS Key 13 '");
                        break;
                    case -26: //POS 14
                        msgpane.setText(msgpane.getText()+"' POS Key 14 '");
                        break;
                    case -25: //POS 15
                        msgpane.setText(msgpane.getText()+"' POS Key 15 '");
                        break;
                    case -24: //POS 16
                        msgpane.setText(msgpane.getText()+"' POS Key 16 '");
                        break;
                    case -18: //POS 17
                        msgpane.setText(msgpane.getText()+"' POS Key 17 '");
                        break;
                    case -28: //POS 18
                        msgpane.setText(msgpane.getText()+"' POS Key 18 '");
                        break;
                }
                        NANPOSChecked = true;
                    } else {
                        NANPOSChecked = false;
                        NANPOSMode = false;
                        System.out.println("Quit NANPOSMode");
                    }
                }
                break;
            }

            // Seeing the access code again while the mode is on changes nothing, so it neither
            // resets the checked flag nor reports a key.
            case -30://NAN POS access code

                if (!NANPOSMode) {
                    NANPOSMode = true;
                    System.out.println("Enter NANPOS Mode");
                }
                break;
            }
        }
    }

    public void keyPressed (KeyEvent k) {

        byte[] as = mainfrm.system.getScanCode();
        // Only the first scan-code byte is read, and only to be logged, so the array must hold at
        // least one byte; the label comes from the key code instead.
        byte scancode= as[0];
        System.out.println("(Pressed)scancode: "+ scancode);
        // Keys other than F1 to F12 append nothing here.
        switch (k.getKeyCode()) {
            case KeyEvent.VK_F1:
                msgpane.setText(msgpane.getText()+" F1 ");
                break;
            case KeyEvent.VK_F2:
                msgpane.setText(msgpane.getText()+" F2 ");
                break;
            case KeyEvent.VK_F3:
                msgpane.setText(msgpane.getText()+" F3 ");
                break;
            case KeyEvent.VK_F4:
                msgpane.setText(msgpane.getText()+" F4 ");
                break;
            case KeyEvent.VK_F5:
                msgpane.setText(msgpane.getText()+" F5 ");
                break;
            case KeyEvent.VK_F6:
                msgpane.setText(msgpane.getText()+" F6 ");
                break;
            case KeyEvent.VK_F7:
                msgpane.setText(msgpane.getText()+" F7 ");
                break;
            case KeyEvent.VK_F8:
                msgpane.setText(msgpane.getText()+" F8 ");
                break;
            case KeyEvent.VK_F9:
                msgpane.setText(msgpane.getText()+" F9 ");
                break;
            case KeyEvent.VK_F10:
                msgpane.setText(msgpane.getText()+" F10 ");
                break;
            case KeyEvent.VK_F11:
                msgpane.setText(msgpane.getText()+" F11 ");
                break;
            case KeyEvent.VK_F12:
                msgpane.setText(msgpane.getText()+" F12 ");
                break;
        }
    }

    public void keyTyped (KeyEvent k) {
    }
}
