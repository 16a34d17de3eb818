package BrivoLor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program as main does and works its window with real key presses and clicks.
 */
abstract class ProgramTestBase {
	protected Robot robot;
	protected PrankConfigMain mainfrm;

	@BeforeEach
	void startProgram() throws Exception {
		robot=new Robot();
		robot.setAutoDelay(20);
		PrankConfigMain.main(new String[0]);
		mainfrm=find(PrankConfigMain.class,f -> f.isFocused());
	}

	@AfterEach
	void closeWindows() throws Exception {
		onEdt(() -> {
			for(Window w:Window.getWindows())
				w.dispose();
			return null;
		});
	}

	protected static <T> T onEdt(Callable<T> call) throws Exception {
		Object[] result=new Object[1];
		Exception[] error=new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0]=call.call();
			} catch(Exception e) {
				error[0]=e;
			}
		});
		if( error[0]!=null )
			throw error[0];
		@SuppressWarnings("unchecked")
		T value=(T)result[0];
		return value;
	}

	// Waits up to five seconds for actual to give expected, then asserts it.
	protected static void assertSoon(Object expected,Callable<Object> actual) throws Exception {
		Object value=null;
		for(int i=0;i<100;i++) {
			value=onEdt(actual);
			if( expected.equals(value) )
				break;
			Thread.sleep(50);
		}
		assertEquals(expected,value);
	}

	// Waits up to five seconds for a showing component of that type that passes the test.
	protected static <T extends Component> T find(Class<T> type,Predicate<T> test) throws Exception {
		for(int i=0;i<100;i++) {
			T found=onEdt(() -> {
				for(Window w:Window.getWindows()) {
					T c=find(w,type,test);
					if( c!=null )
						return c;
				}
				return null;
			});
			if( found!=null )
				return found;
			Thread.sleep(50);
		}
		throw new AssertionError("no "+type.getSimpleName()+" showing");
	}

	private static <T extends Component> T find(Component c,Class<T> type,Predicate<T> test) {
		if( c.isShowing()&&type.isInstance(c)&&test.test(type.cast(c)) )
			return type.cast(c);
		if( c instanceof Container ) {
			for(Component child:((Container)c).getComponents()) {
				T found=find(child,type,test);
				if( found!=null )
					return found;
			}
		}
		return null;
	}

	protected void type(int... keycodes) {
		for(int k:keycodes) {
			robot.keyPress(k);
			robot.keyRelease(k);
		}
		robot.waitForIdle();
	}

	protected void click(Component c,int button) throws Exception {
		Point p=onEdt(() -> c.getLocationOnScreen());
		// near the left edge, where a panel shows none of its keys
		robot.mouseMove(p.x+5,p.y+c.getHeight()/2);
		int mask=InputEvent.getMaskForButton(button);
		robot.mousePress(mask);
		robot.mouseRelease(mask);
		robot.waitForIdle();
	}

	// the text of the input pane's message field
	protected String field() {
		return mainfrm.g_activePFKey.parentpane.inputkbdpane.msgpane.getText();
	}
}
