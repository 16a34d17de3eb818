/*
 * Logs the first byte of the system's scan-code array on each key press and release, tagged P or
 * R, without changing the event or any text.
 */
package BrivoLor;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.JTextComponent;

public class PrankKeyListener implements KeyListener {
    protected PrankConfigMain mainfrm = null;
    protected JTextComponent msgpane = null;
    private boolean NANPOSChecked = false;
    private boolean NANPOSMode = false;

    public PrankKeyListener(PrankConfigMain MainFrame) {
        this.mainfrm = MainFrame;
        System.out.println("new KeyListener");
    }

    public void keyReleased (KeyEvent k) {
         //get the scancode
        byte[] as = mainfrm.system.getScanCode();
        // Indexing the first element needs a non-empty array; any further bytes are not logged.
        byte scancode= as[0];
        System.out.println("Scancode to Mainframe(R): "+scancode);
    }

    public void keyPressed (KeyEvent k) {
        //get the scancode
        byte[] as = mainfrm.system.getScanCode();
        byte scancode= as[0];
        System.out.println("Scancode to Mainframe(P): "+scancode);
    }

    public void keyTyped (KeyEvent k) {
    }
}
