/*
 * Stand-in for the POS keyboard's scan-code reader (mainfrm.system), a device layer that can't be
 * had here. It watches the key events as they are dispatched and gives the PC scan code (set 1) of
 * the one being handled, looked up from its Java key code; send() delivers the bytes of a POS key
 * that a PC keyboard doesn't have.
 */
package BrivoLor;

import java.awt.Component;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

public class PrankSystem implements KeyEventDispatcher {
	// Java key code of each set-1 make code (the index); 0 where no key has that code.
	private static final int[] SET1={
		0,KeyEvent.VK_ESCAPE,KeyEvent.VK_1,KeyEvent.VK_2,KeyEvent.VK_3,KeyEvent.VK_4,KeyEvent.VK_5,KeyEvent.VK_6,
		KeyEvent.VK_7,KeyEvent.VK_8,KeyEvent.VK_9,KeyEvent.VK_0,KeyEvent.VK_MINUS,KeyEvent.VK_EQUALS,KeyEvent.VK_BACK_SPACE,KeyEvent.VK_TAB,
		KeyEvent.VK_Q,KeyEvent.VK_W,KeyEvent.VK_E,KeyEvent.VK_R,KeyEvent.VK_T,KeyEvent.VK_Y,KeyEvent.VK_U,KeyEvent.VK_I,
		KeyEvent.VK_O,KeyEvent.VK_P,KeyEvent.VK_OPEN_BRACKET,KeyEvent.VK_CLOSE_BRACKET,KeyEvent.VK_ENTER,KeyEvent.VK_CONTROL,KeyEvent.VK_A,KeyEvent.VK_S,
		KeyEvent.VK_D,KeyEvent.VK_F,KeyEvent.VK_G,KeyEvent.VK_H,KeyEvent.VK_J,KeyEvent.VK_K,KeyEvent.VK_L,KeyEvent.VK_SEMICOLON,
		KeyEvent.VK_QUOTE,KeyEvent.VK_BACK_QUOTE,KeyEvent.VK_SHIFT,KeyEvent.VK_BACK_SLASH,KeyEvent.VK_Z,KeyEvent.VK_X,KeyEvent.VK_C,KeyEvent.VK_V,
		KeyEvent.VK_B,KeyEvent.VK_N,KeyEvent.VK_M,KeyEvent.VK_COMMA,KeyEvent.VK_PERIOD,KeyEvent.VK_SLASH,0,KeyEvent.VK_MULTIPLY,
		KeyEvent.VK_ALT,KeyEvent.VK_SPACE,KeyEvent.VK_CAPS_LOCK,KeyEvent.VK_F1,KeyEvent.VK_F2,KeyEvent.VK_F3,KeyEvent.VK_F4,KeyEvent.VK_F5,
		KeyEvent.VK_F6,KeyEvent.VK_F7,KeyEvent.VK_F8,KeyEvent.VK_F9,KeyEvent.VK_F10,KeyEvent.VK_NUM_LOCK,KeyEvent.VK_SCROLL_LOCK,KeyEvent.VK_NUMPAD7,
		KeyEvent.VK_NUMPAD8,KeyEvent.VK_NUMPAD9,KeyEvent.VK_SUBTRACT,KeyEvent.VK_NUMPAD4,KeyEvent.VK_NUMPAD5,KeyEvent.VK_NUMPAD6,KeyEvent.VK_ADD,KeyEvent.VK_NUMPAD1,
		KeyEvent.VK_NUMPAD2,KeyEvent.VK_NUMPAD3,KeyEvent.VK_NUMPAD0,KeyEvent.VK_DECIMAL,0,0,0,KeyEvent.VK_F11,
		KeyEvent.VK_F12
	};
	// Extended keys give their code without the E0 prefix.
	private static final int[][] EXTENDED={
		{KeyEvent.VK_HOME,0x47},{KeyEvent.VK_UP,0x48},{KeyEvent.VK_PAGE_UP,0x49},{KeyEvent.VK_LEFT,0x4B},
		{KeyEvent.VK_RIGHT,0x4D},{KeyEvent.VK_END,0x4F},{KeyEvent.VK_DOWN,0x50},{KeyEvent.VK_PAGE_DOWN,0x51},
		{KeyEvent.VK_INSERT,0x52},{KeyEvent.VK_DELETE,0x53},{KeyEvent.VK_DIVIDE,0x35},{KeyEvent.VK_ALT_GRAPH,0x38},
		{KeyEvent.VK_WINDOWS,0x5B},{KeyEvent.VK_CONTEXT_MENU,0x5D}
	};

	private byte[] g_scancode=new byte[0];

	public PrankSystem() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
	}

	public byte[] getScanCode() {
		return g_scancode;
	}

	/**
	 * Delivers codes to the focus owner as one key release; getScanCode() returns them while it is
	 * handled.
	 */
	public void send(byte... codes) {
		Component owner=KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new SentKeyEvent(owner,codes));
	}

	public boolean dispatchKeyEvent(KeyEvent e) {
		if( e instanceof SentKeyEvent )
			g_scancode=((SentKeyEvent)e).codes;
		else if( e.getID()!=KeyEvent.KEY_TYPED )
			g_scancode=toScanCode(e);
		return false;
	}

	private static byte[] toScanCode(KeyEvent e) {
		int vk=e.getKeyCode();
		int code=0;
		for(int i=1;i<SET1.length;i++) {
			if( SET1[i]==vk )
				code=i;
		}
		for(int i=0;i<EXTENDED.length;i++) {
			if( EXTENDED[i][0]==vk )
				code=EXTENDED[i][1];
		}
		if( e.getKeyLocation()==KeyEvent.KEY_LOCATION_RIGHT ) {
			if( vk==KeyEvent.VK_SHIFT )
				code=0x36;
			if( vk==KeyEvent.VK_WINDOWS )
				code=0x5C;
		}
		if( code==0 )
			return new byte[0];
		if( e.getID()==KeyEvent.KEY_RELEASED )
			code|=0x80;
		return new byte[] { (byte)code };
	}

	private static class SentKeyEvent extends KeyEvent {
		private final byte[] codes;

		SentKeyEvent(Component owner,byte[] codes) {
			super(owner,KeyEvent.KEY_RELEASED,System.currentTimeMillis(),0,KeyEvent.VK_UNDEFINED,KeyEvent.CHAR_UNDEFINED);
			this.codes=codes;
		}
	}
}
